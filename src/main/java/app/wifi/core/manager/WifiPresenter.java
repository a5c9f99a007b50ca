/*
 * Connects the app's Wi-Fi screen to WifiManager. All three callbacks must be registered before
 * start, since the receiver and deliver call them without null checks. start listens for scan,
 * network and adapter-state broadcasts, requests a scan and delivers at once from the results
 * already cached. Adapter-state broadcasts go to the state callback, and every other broadcast
 * rebuilds and redelivers the list. The connect, forget and disconnect methods act on WifiManager
 * directly. connect and forget need a saved network, while new networks are added before they are
 * enabled.
 */
package app.wifi.core.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import app.ads.AdLog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads scan results, saved networks and the current connection from WifiManager and hands them
 * to the registered callbacks.
 */
public class WifiPresenter {
    public Context context;
    public WifiManager wifiManager;
    public WifiScanCallback scanCallback;
    public ConnectionCallback connectionCallback;
    public StateCallback stateCallback;

    /**
     * ENABLING, DISABLING and UNKNOWN states fall through both branches and are ignored.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
                if (state == WifiManager.WIFI_STATE_ENABLED) {
                    stateCallback.onStateChanged(WifiEvent.ENABLED);
                } else if (state == WifiManager.WIFI_STATE_DISABLED) {
                    stateCallback.onStateChanged(WifiEvent.DISABLED);
                }
            } else {
                // Both scan results and network state changes rebuild the full list and resend the
                // connection flag.
                deliver();
            }
        }
    };

    public WifiPresenter(Context context) {
        this.context = context;
        this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public void registerScanCallback(WifiScanCallback callback) {
        this.scanCallback = callback;
    }

    public void registerConnectionCallback(ConnectionCallback callback) {
        this.connectionCallback = callback;
    }

    public void registerStateCallback(StateCallback callback) {
        this.stateCallback = callback;
    }

    /**
     * The startScan result is ignored. The list is sent once from cached results and again when
     * SCAN_RESULTS_AVAILABLE_ACTION arrives.
     */
    public void start() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        context.registerReceiver(receiver, filter);
        wifiManager.startScan();
        deliver();
    }

    /**
     * The list goes first, so the connection callback finds the connected entry already set.
     */
    public void deliver() {
        android.net.wifi.WifiInfo connection = wifiManager.getConnectionInfo();
        // INVALID_NETWORK_ID, -1, marks no connection. Otherwise the SSID comes back wrapped in
        // quotes, as in "\"Home\"".
        String connectedSsid = connection.getNetworkId() == WifiConfiguration.INVALID_NETWORK_ID ? null : connection.getSSID();
        scanCallback.onScanned(getWifis(connectedSsid));
        // True whenever the network id is valid, even if that network was missing from the scan
        // list.
        connectionCallback.onConnectionChanged(connectedSsid != null);
    }

    /**
     * Results with no SSID are left out, and each SSID is kept once, at its strongest.
     */
    public List<WifiInfo> getWifis(String connectedSsid) {
        // LinkedHashMap keeps each SSID at its first-seen place, and put on an existing key does
        // not move it. Scans of A at -70, B at -60 and A at -50 give [A at -50, B at -60].
        Map<String, ScanResult> strongest = new LinkedHashMap<>();
        for (ScanResult result : wifiManager.getScanResults()) {
            if (TextUtils.isEmpty(result.SSID)) {
                continue;
            }
            ScanResult kept = strongest.get(result.SSID);
            // Levels are dBm, so the less negative value is stronger. When two results tie, the
            // first is kept.
            if (kept == null || result.level > kept.level) {
                strongest.put(result.SSID, result);
            }
        }

        List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        List<WifiInfo> wifis = new ArrayList<>();
        for (ScanResult result : strongest.values()) {
            WifiInfo wifi = new WifiInfo();
            wifi.ssid = result.SSID;
            wifi.rssi = result.level;
            wifi.capabilities = result.capabilities;
            // WifiManager gives connection and configured SSIDs in quotes.
            wifi.connected = quote(result.SSID).equals(connectedSsid);
            // The loop does not stop at the first match, so if two configurations share an SSID,
            // the last one wins.
            for (WifiConfiguration config : configs) {
                if (quote(result.SSID).equals(config.SSID)) {
                    wifi.config = config;
                }
            }
            wifis.add(wifi);
        }
        return wifis;
    }

    public String quote(String text) {
        return "\"" + text + "\"";
    }

    /**
     * Needs a saved network, since wifi.config must not be null.
     */
    public void connect(WifiInfo wifi) {
        AdLog.logDebug("connect " + wifi.name());
        wifiManager.enableNetwork(wifi.config.networkId, true);
    }

    public void connectOpen(WifiInfo wifi) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = quote(wifi.name());
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        addAndEnable(config);
    }

    public void connectWithPassword(WifiInfo wifi, String password) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = quote(wifi.name());
        // Only a "WEP" capability selects WEP. Every other network gets a WPA pre-shared key.
        if (wifi.capabilities.contains("WEP")) {
            // A key of 10, 26 or 58 hex digits is given as typed; any other key is ASCII, quoted.
            config.wepKeys[0] = password.matches("([0-9A-Fa-f]{10}|[0-9A-Fa-f]{26}|[0-9A-Fa-f]{58})") ? password : quote(password);
            config.wepTxKeyIndex = 0;
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
        } else {
            // A passphrase is stored in quotes, so abc12345 becomes "\"abc12345\"".
            config.preSharedKey = quote(password);
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        }
        addAndEnable(config);
    }

    public void addAndEnable(WifiConfiguration config) {
        // addNetwork returns -1 when adding fails. That id is logged and then passed to
        // enableNetwork.
        int networkId = wifiManager.addNetwork(config);
        AdLog.logDebug("addNetwork " + config.SSID + " -> " + networkId);
        wifiManager.enableNetwork(networkId, true);
    }

    /**
     * Needs a saved network. It removes the configuration by its id.
     */
    public void forget(WifiInfo wifi) {
        wifiManager.removeNetwork(wifi.config.networkId);
    }

    /**
     * Drops the current connection. Saved configurations stay in place.
     */
    public void disconnect() {
        wifiManager.disconnect();
    }
}
