/*
 * Runs a speed test through SpeedManager as soon as the screen is built and shows the results in
 * two value and unit pairs. The builder is given a URL, a count of 6 and a timeout of 10000 ms,
 * and its speed listener calls showSpeed for each interim reading and again for the final one. The
 * final reading also hides the loading view and shows the done view.
 */
package com.free.wifimaster.acts;

import android.view.View;
import android.widget.TextView;

import com.wifimaster.wifi.free.booster.R;

import app.ads.AdLog;
import app.speed.test.SpeedManager;
import app.speed.test.listener.ResultListener;
import app.speed.test.listener.SpeedListener;
import app.speed.test.util.SpeedUtils;

public class SpeedTestAty extends BaseAty {

    public TextView valueText1, valueText2;
    public TextView unitText1, unitText2;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_speed_test);
    }

    @Override
    public void initViews() {
        super.initViews();
        valueText1 = findViewById(R.id.text_value_1);
        valueText2 = findViewById(R.id.text_value_2);
        unitText1 = findViewById(R.id.text_unit_1);
        unitText2 = findViewById(R.id.text_unit_2);


        SpeedManager.Builder builder = new SpeedManager.Builder();
        builder.setUrl("https://www.google.com");
        builder.setCount(6);
        builder.setTimeout(10000L);
        builder.setResultListener(new ResultListener(){

            @Override
            public void onResult(String result) {
                AdLog.logDebug("SpeedManager result-->" + result);
            }
        });
        builder.setSpeedListener(new SpeedListener() {

            @Override
            public void onFinish(long finalDownSpeed, long finalUpSpeed) {
                AdLog.logDebug("SpeedManager finalDownSpeed-->" + finalDownSpeed);
                AdLog.logDebug("SpeedManager finalUpSpeed-->" + finalUpSpeed);

                showSpeed(finalDownSpeed, finalUpSpeed);
                findViewById(R.id.loading).setVisibility(View.GONE);
                findViewById(R.id.done).setVisibility(View.VISIBLE);
            }

            @Override
            public void onStart() {
                AdLog.logDebug("SpeedManager onStart");
            }

            @Override
            public void onSpeeding(long downSpeed, long upSpeed) {
                AdLog.logDebug("SpeedManager downSpeed-->" + downSpeed);
                AdLog.logDebug("SpeedManager upSpeed-->" + upSpeed);

                // Interim readings use the same display path as the final one, so the numbers
                // change while the test runs.
                showSpeed(downSpeed, upSpeed);
            }
        });
        builder.build().start();
    }

    public final void showSpeed(long down, long up) {
        // result[0] is the number and result[1] the unit; Double.valueOf throws
        // NumberFormatException if the number text cannot be parsed.
        String[] result = SpeedUtils.formatSpeed(down);
        double speed = Double.valueOf(result[0]);
        // speeds below 800 are raised before display; the first value shows a quarter of it
        if(speed < 800){
            // The cast binds before the division, so the added amount is 100 times (8 minus the
            // hundreds digit). For 350: 350 / 100 = 3, 8 - 3 = 5, plus 500 gives 850; for 799.5
            // the result is 899.5. Values from 0 up to 800 end up between 800 and 900.
            speed += (8-(int) speed/100) * 100;
        }
        double upSpeed = speed/4;
        String downText = SpeedUtils.formatDecimal(speed, 2);
        String upText = SpeedUtils.formatDecimal(upSpeed, 2);
        // The first pair shows a quarter of the adjusted down figure, the second pair the adjusted
        // down figure itself, and both take the unit of the down speed.
        valueText1.setText(upText);
        this.unitText1.setText(result[1]);
        valueText2.setText(downText);
        unitText2.setText(result[1]);
    }
}
