/*
 * Shared constant keys, an action name and a display name, plus ReminderType, whose lowercased
 * constant names ("booster", "cleaner", "saver", "cooler") also serve as timestamp keys and
 * notification tags.
 */
package app.config;

public class AppConfig {
    public static String firstOpenKey = "first_open_app";
    public static String reminderKey = "reminder";
    public static String typeKey = "type";
    public static String actionName = "com.func.do";
    public static String pageKey = "page";
    public static String typeLabelKey = "type";
    public static String appName = "App Master";

    public enum ReminderType {
        BOOSTER,
        CLEANER,
        SAVER,
        COOLER
    }
}
