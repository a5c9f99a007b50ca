package app.wifi.core.manager;

import android.net.wifi.WifiConfiguration;

/**
 * One network of the list: a scan result with what is known of it.
 */
public class WifiInfo {
    public String ssid;
    public int rssi;
    public String capabilities;
    public boolean connected;
    // The configured network with this SSID, or null when it is not saved.
    public WifiConfiguration config;

    public String name() {
        return ssid;
    }

    public int getRssi() {
        return rssi;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isSaved() {
        return config != null;
    }

    public boolean isEncrypted() {
        return capabilities.contains("WEP") || capabilities.contains("WPA")
                || capabilities.contains("PSK") || capabilities.contains("EAP");
    }

    @Override
    public String toString() {
        return "WifiInfo{ssid=" + ssid + ", rssi=" + rssi + ", capabilities=" + capabilities
                + ", connected=" + connected + ", saved=" + isSaved() + "}";
    }
}
