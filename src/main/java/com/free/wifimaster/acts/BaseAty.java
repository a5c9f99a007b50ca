/*
 * Base screen for the app's activities: onCreate sets the content view through initLayout before
 * initViews runs, so subclasses can look up views in initViews.
 */
package com.free.wifimaster.acts;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseAty extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public abstract void initLayout();

    public void initViews() {
    }

    /**
     * Returns this, so anonymous listeners inside subclasses can pass the activity where their own
     * this would be the listener.
     */
    public Activity getActivity() {
        return this;
    }

}
