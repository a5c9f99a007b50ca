/*
 * Plain Activity that only sets the remind layout, without BaseAty's initLayout and initViews
 * steps.
 */
package com.free.wifimaster.acts;

import android.app.Activity;
import android.os.Bundle;

import com.wifimaster.wifi.free.booster.R;

public class RemindAty extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remind);
    }

}
