/*
 * Long-running foreground service. On creation it makes the notification channel where needed,
 * posts the notification with id 1 and registers one receiver. The receiver listens for the app's
 * own action and for the screen turning on, and passes both to onIntent. The app action re-posts
 * the ongoing notification. Screen-on, when ReminderHelper allows it, runs a task that logs device
 * info, opens RemindAty and shows the reminder notification. The receiver is removed in onDestroy.
 */
package com.free.wifimaster.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import com.free.wifimaster.acts.RemindAty;

import java.util.concurrent.ThreadPoolExecutor;

import app.config.AppConfig;
import app.listener.IntentListener;
import app.reminder.ExecutorUtil;
import app.reminder.NotificationHelper;
import app.reminder.ReminderHelper;

/**
 * Foreground service that keeps the shortcut notification posted and starts the reminder when
 * the screen turns on.
 */
public class MasterService extends Service implements IntentListener {
    public BroadcastReceiver receiver;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service is only started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // buildNotification uses AppConfig.appName as its channel id but does not create it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists changes nothing harmful, so repeated onCreate
            // calls are fine.
            NotificationChannel channel = new NotificationChannel(AppConfig.appName,
                    AppConfig.appName, NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE))
                    .createNotificationChannel(channel);
        }
        // A foreground notification id must not be 0. Id 1 is the one this service's notification
        // uses.
        startForeground(1, NotificationHelper.getInstance().buildNotification(this, AppConfig.appName));
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onIntent(intent);
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(AppConfig.actionName);
        // ACTION_SCREEN_ON reaches only receivers registered at runtime, which is why this
        // receiver is registered in code.
        filter.addAction(Intent.ACTION_SCREEN_ON);
        registerReceiver(receiver, filter);
    }

    @Override
    public void onIntent(Intent intent) {
        // Any other action is ignored, and screen-on is skipped whenever shouldStartIntent returns
        // false.
        if (AppConfig.actionName.equals(intent.getAction())) {
            // Posted again so the used function's red dot hides.
            NotificationHelper.getInstance().showOngoingNotification(this);
        } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())
                && ReminderHelper.shouldStartIntent()) {
            ThreadPoolExecutor executor = ExecutorUtil.createExecutor();
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    ExecutorUtil.logDeviceInfo();
                    Intent remindIntent = new Intent(MasterService.this, RemindAty.class);
                    // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service
                    // context.
                    remindIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(remindIntent);
                    NotificationHelper.getInstance().showReminderNotification(MasterService.this);
                }
            });
            // The task still runs; shutdown lets the pool's thread end after it.
            executor.shutdown();
        }
    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered against this same service context. onCreate always
        // registers it, so it is present here.
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
