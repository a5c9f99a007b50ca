/*
 * Splash screen that reads widget extras from the launching intent, waits three seconds and then
 * picks the next screen. With location permission granted it shows an interstitial ad and, when
 * the ad manager runs the callback, opens either the scan web page (from a widget) or MainAty;
 * without it, it opens CheckAty. The handler delay is tied to the activity's lifetime through
 * onDestroy.
 */
package com.free.wifimaster.acts;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.wifimaster.wifi.free.booster.R;

import app.ads.AdLog;
import app.ads.AdManager;
import app.config.AppConfig;

public class SplashAty extends BaseAty {

    /**
     * Both values come from a bundle stored under the "bundle" key; without it fromWidget stays
     * false and scanType stays null.
     */
    public boolean fromWidget = false;
    public String scanType;
    /**
     * Bound to the main looper so navigateNext runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_splash);
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            fromWidget = bundle.getBoolean(AppConfig.reminderKey, false);
            scanType = bundle.getString(AppConfig.typeKey);
            AdLog.logDebug(SplashAty.class.getSimpleName() + " widget-->" + fromWidget);
            AdLog.logDebug(SplashAty.class.getSimpleName() + " type-->" + scanType);
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                navigateNext();
            }
        }, 3000L);
    }

    @Override
    public void onDestroy() {
        // Leaving before the three seconds pass opens no next screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public final void navigateNext() {
        // Checked again when the delay ends, so a permission granted or revoked meanwhile is taken
        // into account.
        int permissionCheck = ContextCompat.checkSelfPermission(SplashAty.this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            AdManager.getInstance().showInterstitial(this, new Runnable() {
                        @Override
                        public void run() {
                            if (fromWidget) {
                                WebAty.jumpTo(SplashAty.this, WebAty.PageType.SCAN, scanType);
                            } else {
                                startActivity(new Intent(SplashAty.this, MainAty.class));
                            }
                            // Called inside the ad callback, so the splash stays open until the ad
                            // manager runs it.
                            finish();
                        }
                    });

        } else {
            startActivity(new Intent(SplashAty.this, CheckAty.class));
            finish();
        }
    }
}
