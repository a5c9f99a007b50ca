/*
 * Singleton around the private "app" SharedPreferences file, holding one millisecond timestamp per
 * key. Set init before any read or write.
 */
package app.reminder;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.config.AppConfig;

public class PrefsStore {
    public static volatile PrefsStore instance = null;
    /**
     * Null until init runs, so getTimestamp and saveTimestamp throw NullPointerException before
     * then.
     */
    public SharedPreferences prefs;

    public static PrefsStore getInstance() {
        if (instance == null) {
            synchronized (PrefsStore.class) {
                if (instance == null) {
                    instance = new PrefsStore();
                }
            }
        }
        return instance;
    }

    public long getTimestamp(String type) {
        // A key that was never written reads as 0, which makes it look very old to the time
        // checks.
        return prefs.getLong(type, 0);
    }

    public void init(Application app) {
        prefs = app.getSharedPreferences("app", Context.MODE_PRIVATE);
        long firstOpenTime = getTimestamp(AppConfig.firstOpenKey);
        // The first-open time is written only when none is stored, so later launches keep the
        // original value.
        if (firstOpenTime == 0) {
            saveTimestamp(AppConfig.firstOpenKey, System.currentTimeMillis());
        }
    }

    public void saveTimestamp(String type, long when) {
        prefs.edit()
            .putLong(type, when).apply();
    }
}
