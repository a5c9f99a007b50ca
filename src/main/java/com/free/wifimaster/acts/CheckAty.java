/*
 * Asks for fine location permission when the next button is tapped and, once it is granted, opens
 * MainAty and closes itself; a denial leaves the user on this screen.
 */
package com.free.wifimaster.acts;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.wifimaster.wifi.free.booster.R;

public class CheckAty extends BaseAty {

    /**
     * Passed to requestPermissions and checked again in the result callback, so results for other
     * requests are ignored.
     */
    public int requestCode = 1001;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_check);
    }

    @Override
    public void initViews() {
        super.initViews();
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.requestCode) {
            // With only one permission requested, MainAty is started at most once; if the request
            // is cancelled the arrays are empty and nothing happens.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(getActivity(), MainAty.class));
                    finish();
                }
            }
        }
    }
}
