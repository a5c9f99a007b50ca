/*
 * Builds and posts the app's two notifications. The ongoing one (id 1) uses notify_main with one
 * button per NotifyItem. Each button opens SplashAty with a bundle flagged as a reminder and
 * carrying that item's tag, and shows a red dot only if the item was not marked in the last ten
 * minutes. The reminder (id 1001, channel "1001") is posted only when ReminderHelper finds an idle
 * type, and it opens SplashAty with that type. Both read timestamps through PrefsStore, so
 * PrefsStore.init must run before either is built.
 */
package app.reminder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.free.wifimaster.acts.SplashAty;
import com.wifimaster.wifi.free.booster.R;

import app.config.AppConfig;
import app.config.NotifyItem;

public class NotificationHelper {
    /**
     * Volatile so that, with the double-checked locking in getInstance, other threads see a fully
     * built instance.
     */
    public static volatile NotificationHelper instance = null;

    public static NotificationHelper getInstance() {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from creating two helpers.
                if (instance == null) {
                    instance = new NotificationHelper();
                }
            }
        }
        return instance;
    }

    public Notification buildNotification(Context context, String text) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later the text is also passed as the channel id, besides being used
            // as ticker and title.
            builder = new Notification.Builder(context, text);
        } else {
            builder = new Notification.Builder(context);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_PUBLIC);
        }
        builder.setSmallIcon(R.drawable.app_notify);
        builder.setTicker(text);
        builder.setContentTitle(text);
        builder.setOngoing(true);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notify_main);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setCustomContentView(remoteViews);
        } else {
            builder.setContent(remoteViews);
        }
        // Each item gets its own PendingIntent, keyed by its request code. FLAG_UPDATE_CURRENT
        // replaces the extras of an existing one with the same code, so rebuilding refreshes them.
        for (NotifyItem item : NotifyItem.values()) {
            Intent itemIntent = new Intent(context, SplashAty.class);
            itemIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            bundle.putBoolean(AppConfig.reminderKey, true);
            bundle.putString(AppConfig.typeKey, item.getTag());
            // The extras go into a nested Bundle stored under the extra name "bundle", not
            // directly on the intent.
            itemIntent.putExtra("bundle", bundle);
            PendingIntent intent = PendingIntent.getActivity(context, item.getRequestCode(),
                    itemIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(item.getClickViewId(), intent);
            // Hide the red dot for features used in the last ten minutes
            boolean recentlyShown = ReminderHelper.wasRecentlyShown(item.getTag());
            remoteViews.setViewVisibility(item.getRedViewId(),
                    recentlyShown ? View.GONE : View.VISIBLE);
        }
        builder.setWhen(System.currentTimeMillis());
        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setAutoCancel(false);
        // Request code 0 differs from the reminder's 1001, so neither overwrites the other's extras.
        Intent mainIntent = new Intent(context, SplashAty.class);
        // CLEAR_TASK together with NEW_TASK replaces any existing task of the app with a fresh
        // SplashAty when the notification body is tapped.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        builder.setContentIntent(PendingIntent.getActivity(context, 0, mainIntent,
                PendingIntent.FLAG_UPDATE_CURRENT));
        return builder.build();
    }

    public void showReminderNotification(Context context) {
        // Returns early when every type was marked within the last ten minutes. Otherwise the
        // first idle type, in ReminderType order, is the one opened.
        String type = ReminderHelper.findIdleType();
        if (type == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(context, "1001");
        } else {
            builder = new Notification.Builder(context);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_PUBLIC);
        }
        builder.setSmallIcon(R.drawable.app_notify);
        builder.setTicker("App Reminder");
        builder.setContentTitle("App Reminder");
        builder.setOngoing(true);
        RemoteViews viewSmall = new RemoteViews(context.getPackageName(), R.layout.notify_layout);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setCustomContentView(viewSmall);
        } else {
            builder.setContent(viewSmall);
        }
        builder.setWhen(System.currentTimeMillis());
        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setAutoCancel(false);
        Intent mainIntent = new Intent(context, SplashAty.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(AppConfig.reminderKey, true);
        bundle.putString(AppConfig.typeKey, type);
        mainIntent.putExtra("bundle", bundle);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 1001 with FLAG_UPDATE_CURRENT lets each new reminder overwrite the type
        // extra of the previous pending intent.
        builder.setContentIntent(PendingIntent.getActivity(context, 1001, mainIntent,
                PendingIntent.FLAG_UPDATE_CURRENT));

        // On Android O and later the channel must exist before notify. Creating it again with the
        // same id on each call is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel =
                    new NotificationChannel("1001", "App Reminder",
                            NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
        }
        // Always id 1001, so a new reminder replaces the previous one instead of stacking.
        manager.notify(1001, builder.build());
    }

    public void showOngoingNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            // Posting under id 1 again replaces the current ongoing notification, which redraws
            // the red dots from the latest timestamps. Nothing is posted if the service lookup
            // returns null.
            manager.notify(1, getInstance().buildNotification(context, AppConfig.appName));
        }
    }


}
