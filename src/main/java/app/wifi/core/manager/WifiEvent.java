/*
 * The only two adapter states the presenter reports. Enabling and disabling are not reported.
 */
package app.wifi.core.manager;

public enum WifiEvent {
    ENABLED,
    DISABLED
}
