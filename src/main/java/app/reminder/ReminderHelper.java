/*
 * Static helpers for reminders and screens. Timestamps from PrefsStore, keyed by lowercased
 * ReminderType names, decide which type is idle (unmarked for over 10 or 120 minutes), whether its
 * red dot hides, and whether reminders may start. markShownAndBroadcast updates a timestamp and
 * announces the change. The remaining methods make windows immersive and map Wi-Fi signal strength
 * to icons.
 */
package app.reminder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.free.wifimaster.MasterApp;
import com.wifimaster.wifi.free.booster.R;

import app.ads.AdLog;
import app.config.AppConfig;

import java.util.Locale;

public class ReminderHelper {

    public static void applyWindowStyle(Window window) {
        applyImmersiveStyle(window);
    }

    /**
     * Four levels give a result from 0 to 3, one per icon.
     */
    public static int getSignalLevel(int rssi) {
        return WifiManager.calculateSignalLevel(rssi, 4);
    }

    /**
     * Scans BOOSTER, CLEANER, SAVER and COOLER in that order and returns the first lowercased name
     * last marked over 600,000 ms ago, or null if none is. A type never marked reads 0 and counts
     * as idle. For example, booster marked 4 minutes ago and cleaner never marked gives "cleaner".
     */
    public static String findIdleType() {
        long now = System.currentTimeMillis();
        AppConfig.ReminderType[] values = AppConfig.ReminderType.values();
        for (AppConfig.ReminderType value : values) {
            String type = value.name().toLowerCase();
            if (now - PrefsStore.getInstance().getTimestamp(type) > 1000 * 60 * 10) {
                return type;
            }
        }
        return null;
    }

    /**
     * Same scan with a 7,200,000 ms (120-minute) threshold.
     */
    public static String findLongIdleType() {
        long now = System.currentTimeMillis();
        AppConfig.ReminderType[] values = AppConfig.ReminderType.values();
        for (AppConfig.ReminderType value : values) {
            String type = value.name().toLowerCase();
            if (now - PrefsStore.getInstance().getTimestamp(type) > 1000 * 60 * 120) {
                return type;
            }
        }
        return null;
    }

    public static void setupSystemUiListener(final Activity activity) {
        applyImmersiveStyle(activity.getWindow());
        // The system clears hidden-navigation flags when the bars come back, so the listener
        // re-applies them on each visibility change.
        activity.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(
                new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        applyWindowStyle(activity.getWindow());
                    }
                });
    }

    public static boolean isNewUser() {
        // True for 120 minutes after the first-open time recorded by PrefsStore.init, with the
        // boundary included.
        return System.currentTimeMillis() - PrefsStore.getInstance().getTimestamp(AppConfig.firstOpenKey) <= 1000 * 60 * 120;
    }

    public static boolean shouldStartIntent() {
        // The checks run in order, and the first one that fails is logged and returns false. The
        // order is: new user, MasterApp reporting activities, device language, isOrigin, then no
        // type idle for over two hours.
        if (isNewUser()) {
            AdLog.logDebug("startIntent isNewUser");
            return false;
        }
        if (MasterApp.getInstance().hasActivities()) {
            AdLog.logDebug("startIntent isForeground");
            return false;
        }
        // Reminders are only started for languages other than Chinese and English
        String language = Locale.getDefault().getLanguage();
        if (language.equals(new Locale("zh").getLanguage()) || language.equals(new Locale("en").getLanguage())) {
            AdLog.logDebug("language is not support");
            return false;
        }
        if (isOrigin()) {
            AdLog.logDebug("startIntent isOrigin");
            return false;
        }
        if (findLongIdleType() == null) {
            AdLog.logDebug("no reminder");
            return false;
        }
        return true;
    }

    public static boolean wasRecentlyShown(String type) {
        // Uses strict less-than, while findIdleType uses strict greater-than, so a type marked
        // exactly ten minutes ago is neither recent nor idle.
        return System.currentTimeMillis() - PrefsStore.getInstance().getTimestamp(type) < 1000 * 60 * 10;
    }

    public static boolean isOrigin() {
        return false;
    }

    public static void applyImmersiveStyle(Window win) {
        // SYSTEM_UI_FLAG_IMMERSIVE keeps the navigation bar hidden through touches until the user
        // swipes it in.
        win.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            win.setNavigationBarColor(Color.parseColor("#1bb5d7"));
        }
    }

    public static void setWifiLevelIcon(ImageView imageView, int level) {
        // Levels 1 to 3 each pick their own icon. Level 0 and any other value fall back to the
        // level-0 icon.
        if (level == 3) {
            imageView.setImageResource(R.drawable.app_wifi_level_3);
        } else if (level == 2) {
            imageView.setImageResource(R.drawable.app_wifi_level_2);
        } else if (level == 1) {
            imageView.setImageResource(R.drawable.app_wifi_level_1);
        } else {
            imageView.setImageResource(R.drawable.app_wifi_level_0);
        }
    }

    public static void markShownAndBroadcast(Context context, String type) {
        // After this the type counts as recently shown for ten minutes. Its red dot hides in the
        // next ongoing notification built, and findIdleType skips it.
        PrefsStore.getInstance().saveTimestamp(type, System.currentTimeMillis());
        context.sendBroadcast(new Intent(AppConfig.actionName));
    }

}
