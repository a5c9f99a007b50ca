/*
 * Receives the network list, one entry per SSID with the connected entry marked.
 */
package app.wifi.core.manager;

import java.util.List;

public interface WifiScanCallback {
    void onScanned(List<WifiInfo> wifis);
}
