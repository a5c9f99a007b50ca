/*
 * Tests the app's startup. It covers the first-open timestamp, the service start, SDK start on the
 * first activity, preloading on later ones, and tracking of started activities. It also checks
 * where SplashAty leads after three seconds and how CheckAty handles the location permission
 * result. setUp takes the application Robolectric has already created and drops the AdManager
 * singleton so ad state starts empty.
 */
package com.free.wifimaster.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.free.wifimaster.MasterApp;
import com.free.wifimaster.service.MasterService;
import com.tradplus.ads.open.TradPlusSdk;
import com.wifimaster.wifi.free.booster.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.ads.AdManager;
import app.ads.AnalyticsTracker;
import app.config.AppConfig;
import app.reminder.PrefsStore;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    MasterApp app;

    @Before
    public void setUp() {
        app = (MasterApp) RuntimeEnvironment.getApplication();
        AdManager.instance = null;
    }

    @Test
    public void startRecordsFirstOpenStartsServiceAndAdsAndTracksActivities() {
        // The application's onCreate has already run, so the first-open time must be set.
        assertTrue(PrefsStore.getInstance().getTimestamp(AppConfig.firstOpenKey) > 0);
        assertEquals(MasterService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // The first activity starts the SDK and preloads nothing; later ones preload once it is up.
        TradPlusSdk.isInit = false;
        app.sdkInitialized = false;
        // Only created and started, so the later stop() removes it from the tracked set.
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).create().start();
        assertTrue(app.hasActivities());
        ShadowLooper.idleMainLooper();
        assertTrue(app.sdkInitialized);
        // No interstitial load was attempted for the first activity.
        assertNull(AdManager.getInstance().loadedInterstitial);
        Robolectric.buildActivity(Activity.class).create();
        ShadowLooper.idleMainLooper();
        assertNotNull(AdManager.getInstance().interstitialAd);
        assertNotNull(AdManager.getInstance().nativeAd);
        // The second activity was only created, never started, so stopping the first leaves none
        // tracked.
        first.stop();
        assertFalse(app.hasActivities());

        // A second start keeps the first-open time and initialises the analytics again.
        PrefsStore.getInstance().saveTimestamp(AppConfig.firstOpenKey, 1000L);
        // Dropped so the check below proves onCreate builds the analytics again.
        AnalyticsTracker.instance = null;
        app.onCreate();
        assertEquals(1000L, PrefsStore.getInstance().getTimestamp(AppConfig.firstOpenKey));
        assertNotNull(AnalyticsTracker.getInstance().analytics);
    }

    /**
     * Checks that nothing starts at 2900 ms and that by 3000 ms the splash has finished; returns
     * the intent it started.
     */
    Intent splashLeadsTo(Intent launch) {
        SplashAty splash = Robolectric.buildActivity(SplashAty.class, launch).setup().get();
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void splashOpensPermissionMainOrScanPageAfterThreeSeconds() {
        // Without location permission, the splash opens the permission screen.
        assertEquals(CheckAty.class.getName(), splashLeadsTo(new Intent()).getComponent().getClassName());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Cleared so that the interstitial-closed log can only come from this splash run.
        ShadowLog.clear();
        assertEquals(MainAty.class.getName(), splashLeadsTo(new Intent()).getComponent().getClassName());
        assertTrue(ShadowLog.getLogsForTag("AD SDK").stream().anyMatch(l -> l.msg.equals("ADInterstitial onAdClosed")));

        // A reminder bundle with a type routes to the web page in scan mode, carrying the type as
        // its label.
        Bundle bundle = new Bundle();
        bundle.putBoolean(AppConfig.reminderKey, true);
        bundle.putString(AppConfig.typeKey, "cleaner");
        Intent scan = splashLeadsTo(new Intent().putExtra("bundle", bundle));
        assertEquals(WebAty.class.getName(), scan.getComponent().getClassName());
        assertEquals("scan", scan.getStringExtra(AppConfig.pageKey));
        assertEquals("cleaner", scan.getStringExtra(AppConfig.typeLabelKey));
    }

    @Test
    public void permissionScreenOpensMainOnlyWhenGranted() {
        CheckAty check = Robolectric.buildActivity(CheckAty.class).setup().get();
        check.findViewById(R.id.next).performClick();
        String[] asked = shadowOf(check).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked[0]);
        // Drains anything already started so that later null checks see only the effects of the
        // permission results.
        shadowOf(check).getNextStartedActivity();

        // An empty result (a cancelled request) and a denial both leave the screen open with
        // nothing started.
        check.onRequestPermissionsResult(check.requestCode, new String[0], new int[0]);
        check.onRequestPermissionsResult(check.requestCode, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(check).getNextStartedActivity());
        assertFalse(check.isFinishing());

        check.onRequestPermissionsResult(check.requestCode, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MainAty.class.getName(), shadowOf(check).getNextStartedActivity().getComponent().getClassName());
        assertTrue(check.isFinishing());
    }
}
