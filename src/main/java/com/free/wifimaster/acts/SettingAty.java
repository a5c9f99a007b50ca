/*
 * Settings screen that uses the layout's toolbar as the action bar and shows the up arrow.
 */
package com.free.wifimaster.acts;

import androidx.appcompat.widget.Toolbar;

import com.wifimaster.wifi.free.booster.R;

public class SettingAty extends BaseAty {

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_setting);
    }

    @Override
    public void initViews() {
        super.initViews();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was called on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
