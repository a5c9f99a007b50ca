/*
 * Receives Wi-Fi being switched fully on or off. Intermediate states are not reported.
 */
package app.wifi.core.manager;

public interface StateCallback {
    void onStateChanged(WifiEvent event);
}
