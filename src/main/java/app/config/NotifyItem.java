/*
 * Ties each of the four notification buttons to its click view, its red-dot view, a tag and a
 * PendingIntent request code. The tags equal the lowercased ReminderType names, so they also key
 * the stored timestamps.
 */
package app.config;

import com.wifimaster.wifi.free.booster.R;

public enum NotifyItem {
    RAM(R.id.notify_boost, R.id.notify_boost_red, "booster", 101),
    JUNK(R.id.notify_clean, R.id.notify_clean_red, "cleaner", 102),
    BATTERY(R.id.notify_battery, R.id.notify_battery_red, "saver", 103),
    CPU(R.id.notify_cool, R.id.notify_cool_red, "cooler", 104);

    public int clickViewId;

    public int redViewId;

    public String tag;

    /**
     * The codes 101 to 104 are distinct, so each button keeps its own PendingIntent. Intents that
     * differ only in extras would otherwise share one and overwrite each other's type.
     */
    public int requestCode;

    NotifyItem(int clickViewId, int redViewId, String tag, int requestCode) {
        this.clickViewId = clickViewId;
        this.redViewId = redViewId;
        this.tag = tag;
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getTag() {
        return tag;
    }

    public int getClickViewId() {
        return clickViewId;
    }

    public int getRedViewId() {
        return redViewId;
    }
}
