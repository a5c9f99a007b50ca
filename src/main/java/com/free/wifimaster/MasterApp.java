/*
 * Holds the process-wide application state: a static instance, the list of activities currently
 * started, and whether the ad SDK has reported a successful init. It registers itself for activity
 * lifecycle callbacks in onCreate, so each activity's creation either retries SDK init or, once
 * init has succeeded, preloads ads for that activity. On startup it also sets up preferences,
 * starts the foreground service and runs the ad initializer, in that order.
 */
package com.free.wifimaster;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.free.wifimaster.service.MasterService;
import com.tradplus.ads.open.TradPlusSdk;

import androidx.multidex.MultiDexApplication;

import app.ads.AdInitializer;
import app.ads.AdLog;
import app.ads.AdManager;
import app.reminder.PrefsStore;

import java.util.ArrayList;
import java.util.List;

public class MasterApp extends MultiDexApplication implements Application
        .ActivityLifecycleCallbacks {
    /**
     * Set to true only inside the init-success callback, so every activity created before that
     * callback arrives calls initSdk again.
     */
    public boolean sdkInitialized = false;//tradPlus sdk已经初始化

    //管理应用的activity对象
    public List<Activity> activities = new ArrayList<>();
    /**
     * Assigned in onCreate; getAppContext throws a NullPointerException if it is called before
     * that.
     */
    public static MasterApp instance;

    public static MasterApp getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public boolean hasActivities() {
        return activities.size() > 0;
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        if (!sdkInitialized) {
            TradPlusSdk.initSdk(activity, "YOUR_TRADPLUS_APP_ID");
            // The listener is attached after initSdk is called, and each retry attaches a new one.
            TradPlusSdk.setTradPlusInitListener(new TradPlusSdk.TradPlusInitListener() {
                @Override
                public void onInitSuccess() {
                    AdLog.logDebug("TradPlusSdk onInitSuccess");
                    sdkInitialized = true;
                }
            });
        } else {
            // Runs only after a successful init, so ads are preloaded for every activity created
            // from then on.
            AdManager.getInstance().preload(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activities.add(activity);

    }

    @Override
    public void onActivityStopped(Activity activity) {
        activities.remove(activity);

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so the static accessors already return this object during the setup calls
        // below.
        instance = this;
        PrefsStore.getInstance().init(this);
        this.registerActivityLifecycleCallbacks(this);

        //启动service
        Intent intent = new Intent(this, MasterService.class);
        // On Android 8 and later this starts the service as a foreground service, which must then
        // call startForeground within the platform's time limit.
        ContextCompat.startForegroundService(this, intent);

        AdInitializer.getInstance().init(this);
    }
}
