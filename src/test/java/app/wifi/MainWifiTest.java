/*
 * Tests MainAty's network list and its tap dialogs against Robolectric's WifiManager, with
 * disconnect() replaced by a counting shadow. Helpers queue scan results, save configurations and
 * set the current connection. They also start the activity after installing the scans, and find
 * list rows by name. The first test covers deduplication, dropping of hidden networks, signal
 * icons, the connected header and what a disconnect broadcast does. The second covers the dialogs
 * for connected, saved, WPA, WEP and open networks.
 */
package app.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.free.wifimaster.acts.MainAty;
import com.wifimaster.wifi.free.booster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The shadows setting makes every WifiManager in these tests use the recording shadow.
 */
@RunWith(RobolectricTestRunner.class)
// A taller screen, so that the list lays out all five rows of the tap test.
@Config(shadows = MainWifiTest.RecordingWifiManager.class, qualifiers = "h1000dp")
public class MainWifiTest {

    // WifiManager.disconnect() does nothing under Robolectric, so this shadow records the call.
    @Implements(WifiManager.class)
    public static class RecordingWifiManager extends ShadowWifiManager {
        /**
         * Public so the tests can read it directly.
         */
        public int disconnects;

        @Implementation
        protected boolean disconnect() {
            disconnects++;
            return true;
        }
    }

    WifiManager wifiManager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
    /**
     * The cast holds only because the class-level config registers this shadow.
     */
    RecordingWifiManager shadow = (RecordingWifiManager) Shadow.extract(wifiManager);
    List<ScanResult> scans = new ArrayList<>();

    void scan(String ssid, String caps, int level) {
        // The last character of the BSSID comes from the list size, so up to ten results get
        // distinct BSSIDs; 2412 MHz is 2.4 GHz channel 1.
        scans.add(ShadowScanResult.newInstance(ssid, "00:00:00:00:00:0" + scans.size(), caps, level, 2412));
    }

    int save(String ssid) {
        WifiConfiguration config = new WifiConfiguration();
        // Configured SSIDs are stored in double quotes.
        config.SSID = "\"" + ssid + "\"";
        // Returns the network id the shadow assigned, used later to mark the connection or check
        // enabling.
        return wifiManager.addNetwork(config);
    }

    void connectTo(String ssid, int networkId) {
        android.net.wifi.WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setNetworkId(networkId);
        shadow.setConnectionInfo(info);
    }

    MainAty start() {
        // Scans are installed before the activity is built, and the looper is idled afterwards, so
        // the first list fill sees them.
        shadow.setScanResults(scans);
        MainAty aty = Robolectric.buildActivity(MainAty.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return aty;
    }

    View row(MainAty aty, String name) {
        // Only the rows currently laid out as children are searched, which is why the class asks
        // for a taller screen.
        for (int i = 0; i < aty.wifiList.getChildCount(); i++) {
            View row = aty.wifiList.getChildAt(i);
            if (((TextView) row.findViewById(R.id.wifi_item_name)).getText().toString().equals(name)) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    Dialog tap(MainAty aty, String name) {
        row(aty, name).performClick();
        return ShadowDialog.getLatestDialog();
    }

    String text(TextView view) {
        return view.getText().toString();
    }

    int iconOf(View view) {
        // Identifies which drawable resource the icon was created from.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    int number(TextView view, String unit) {
        // Strips the unit suffix, e.g. "85ms" becomes 85.
        return Integer.parseInt(text(view).replace(unit, ""));
    }

    @Test
    public void listShowsNetworksAndConnectedStatus() {
        // Makes the shadow's signal-level calculation return the highest level whatever the rssi,
        // so both icons expect level 3.
        ShadowWifiManager.setSignalLevelInPercent(1f);
        scan("Home", "[WPA2-PSK-CCMP][ESS]", -70);
        // An empty SSID is a hidden network.
        scan("", "[ESS]", -40);
        scan("Cafe", "[ESS]", -60);
        scan("Home", "[WPA2-PSK-CCMP][ESS]", -50);
        connectTo("Home", save("Home"));
        MainAty aty = start();

        // The hidden network is dropped and Home is listed once, at its strongest.
        assertEquals(2, aty.wifiList.getChildCount());
        // Only Home was scanned at -50, so entry 0 is Home, kept at its stronger reading.
        assertEquals(-50, aty.adapter.data.get(0).getRssi());
        assertEquals(R.drawable.app_wifi_level_3, iconOf(row(aty, "Cafe").findViewById(R.id.wifi_item_level)));
        assertEquals("Home", text(aty.wifiNameText));
        assertEquals(aty.getString(R.string.main_status_connect), text(aty.wifiStatusText));
        assertEquals(R.drawable.app_wifi_level_3, iconOf(aty.wifiLevelIcon));
        int latency = number(aty.latencyText, "ms");
        int loss = number(aty.percentText, "%");
        // Latency must fall in 60–109 ms and loss in 5–12 %.
        assertTrue(latency >= 60 && latency <= 109 && loss >= 5 && loss <= 12);

        // A blank connection plus a network-state broadcast switches the header to "--", the
        // disconnected status and the level 0 icon.
        shadow.setConnectionInfo(ShadowWifiInfo.newInstance());
        aty.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("--", text(aty.wifiNameText));
        assertEquals(aty.getString(R.string.main_status_disconnect), text(aty.wifiStatusText));
        assertEquals(R.drawable.app_wifi_level_0, iconOf(aty.wifiLevelIcon));
    }

    @Test
    public void tappingNetworksConnectsForgetsAndDisconnects() {
        scan("Home", "[WPA2-PSK-CCMP][ESS]", -50);
        scan("Saved", "[WPA2-PSK-CCMP][ESS]", -60);
        scan("Locked", "[WPA2-PSK-CCMP][ESS]", -60);
        scan("Old", "[WEP][ESS]", -60);
        scan("Open", "[ESS]", -60);
        connectTo("Home", save("Home"));
        int savedId = save("Saved");
        MainAty aty = start();

        // Connected wins over saved: confirm disconnects.
        Dialog dialog = tap(aty, "Home");
        assertEquals("Home", text((TextView) dialog.findViewById(R.id.tv_content)));
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals(1, shadow.disconnects);

        // Confirming a saved network enables its saved id, while cancelling its dialog forgets the
        // configuration.
        tap(aty, "Saved").findViewById(R.id.tv_confirm).performClick();
        assertEquals(savedId, (int) shadow.getLastEnabledNetwork().first);
        tap(aty, "Saved").findViewById(R.id.tv_cancel).performClick();
        assertNull(shadow.getWifiConfiguration(savedId));

        // For a WPA network, the typed password is stored quoted as the pre-shared key, with
        // WPA_PSK key management.
        dialog = tap(aty, "Locked");
        ((EditText) dialog.findViewById(R.id.et_password)).setText("secret");
        dialog.findViewById(R.id.tv_confirm).performClick();
        WifiConfiguration locked = shadow.getWifiConfiguration(shadow.getLastEnabledNetwork().first);
        assertEquals("\"Locked\"", locked.SSID);
        assertEquals("\"secret\"", locked.preSharedKey);
        assertTrue(locked.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));

        // For WEP, the key goes quoted into wepKeys[0], with no pre-shared key, key management
        // NONE and shared authentication.
        dialog = tap(aty, "Old");
        ((EditText) dialog.findViewById(R.id.et_password)).setText("wep12");
        dialog.findViewById(R.id.tv_confirm).performClick();
        WifiConfiguration wep = shadow.getWifiConfiguration(shadow.getLastEnabledNetwork().first);
        assertEquals("\"wep12\"", wep.wepKeys[0]);
        assertNull(wep.preSharedKey);
        assertTrue(wep.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
        assertTrue(wep.allowedAuthAlgorithms.get(WifiConfiguration.AuthAlgorithm.SHARED));

        // An open network connects on confirm with key management NONE.
        tap(aty, "Open").findViewById(R.id.tv_confirm).performClick();
        WifiConfiguration open = shadow.getWifiConfiguration(shadow.getLastEnabledNetwork().first);
        assertEquals("\"Open\"", open.SSID);
        assertTrue(open.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
        // Four remain: Home, Locked, Old and Open; Saved was forgotten.
        assertEquals(4, wifiManager.getConfiguredNetworks().size());
    }
}
