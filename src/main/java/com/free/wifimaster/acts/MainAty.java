/*
 * Main screen that lists scanned Wi-Fi networks and shows the connected network's name, status,
 * signal icon, latency and loss figures. A presenter from WifiPresenterFactory does the Wi-Fi work
 * and reports back through the scan, connection and state callbacks this class implements. Tapping
 * a list item opens a dialog chosen by the network's state, and the dialog's buttons call back
 * into the presenter. Scan results update connectedWifi and the adapter, while connection changes
 * clear connectedWifi when disconnected and redraw the status area.
 */
package com.free.wifimaster.acts;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wifimaster.wifi.free.booster.R;

import app.ads.AdLog;
import app.wifi.core.adapter.WifiAdapter;
import app.core.common.dialog.ConnectedDialog;
import app.core.common.dialog.NoPassDialog;
import app.core.common.dialog.PasswordDialog;
import app.core.common.dialog.SavedDialog;
import app.wifi.core.manager.ConnectionCallback;
import app.wifi.core.manager.StateCallback;
import app.wifi.core.manager.WifiEvent;
import app.wifi.core.manager.WifiInfo;
import app.wifi.core.manager.WifiPresenter;
import app.wifi.core.manager.WifiPresenterFactory;
import app.wifi.core.manager.WifiScanCallback;
import app.reminder.ReminderHelper;

import java.util.List;
import java.util.Random;

public class MainAty extends BaseAty implements WifiScanCallback, ConnectionCallback, StateCallback {

    public WifiPresenter presenter;
    public WifiAdapter adapter = new WifiAdapter();

    public TextView latencyText;
    public TextView speedTestText;
    public TextView percentText;
    public TextView wifiNameText;
    public TextView wifiStatusText;
    public ImageView wifiLevelIcon;
    public RecyclerView wifiList;

    public ImageView securityButton;
    public ImageView settingButton;

    /**
     * Set from scan results and cleared only when a disconnect is reported; refreshWifiStatus
     * reads it to pick what to show.
     */
    public WifiInfo connectedWifi;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initViews() {
        latencyText = findViewById(R.id.main_text_1);
        speedTestText = findViewById(R.id.main_text_2);
        percentText = findViewById(R.id.main_text_3);
        wifiNameText = findViewById(R.id.wifi_name);
        wifiStatusText = findViewById(R.id.wifi_status);
        wifiLevelIcon = findViewById(R.id.wifi_level);
        wifiList = findViewById(R.id.rc_list);

        securityButton = findViewById(R.id.menu_security);
        settingButton = findViewById(R.id.menu_setting);

        presenter = WifiPresenterFactory.create(getActivity());
        wifiList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        wifiList.setAdapter(adapter);

        // Callbacks are registered before presenter.start is called, so the first results reach
        // this screen.
        presenter.registerScanCallback(this);
        presenter.registerConnectionCallback(this);
        presenter.registerStateCallback(this);

        adapter.setOnItemClickListener(new WifiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(WifiInfo wifi) {
                // Checks run in this order, so a connected network gets the disconnect dialog even
                // if it is also saved, and a saved one is offered connect or forget whether or not
                // it is encrypted.
                if (wifi.isConnected()) {
                    ConnectedDialog dialog = new ConnectedDialog(getActivity());
                    dialog.setMessage(wifi.name());
                    dialog.setConfirmListener(() -> disconnect());
                    dialog.show();
                } else if (wifi.isSaved()) {
                    SavedDialog dialog = new SavedDialog(getActivity());
                    dialog.setMessage(wifi.name());
                    dialog.setConfirmListener(() -> connect(wifi));
                    dialog.setCancelListener(() -> forget(wifi));
                    dialog.show();
                } else if (wifi.isEncrypted()) {
                    // Unlike the other dialogs this one is given no network name; the typed
                    // password goes straight to connectWithPassword.
                    PasswordDialog dialog = new PasswordDialog(getActivity());
                    dialog.setConfirmListener(password -> connectWithPassword(wifi, password));
                    dialog.show();
                } else {
                    NoPassDialog dialog = new NoPassDialog(getActivity());
                    dialog.setMessage(wifi.name());
                    dialog.setConfirmListener(() -> connectOpen(wifi));
                    dialog.show();
                }
            }

            private void disconnect() {
                presenter.disconnect();
            }

            private void connect(WifiInfo wifi) {
                presenter.connect(wifi);
            }

            private void forget(WifiInfo wifi) {
                presenter.forget(wifi);
            }

            private void connectOpen(WifiInfo wifi) {
                presenter.connectOpen(wifi);
            }

            private void connectWithPassword(WifiInfo wifi, String password) {
                presenter.connectWithPassword(wifi, password);
            }
        });

        presenter.start();

        securityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), WebAty.class));
            }
        });

        settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), SettingAty.class));
            }
        });

        speedTestText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), SpeedTestAty.class));
            }
        });
    }

    /**
     * The figure is drawn at random from a band chosen by signal level: level 3 gives 60 to 109
     * ms, 2 gives 100 to 149, 1 gives 210 to 259, and any other level 300 to 399. For example,
     * level 2 with nextInt returning 17 shows 117ms.
     */
    public final void showLatency(int level) {
        int latency;
        if (level == 3) {
            latency = 60 + new Random().nextInt(50);
        } else if (level == 2) {
            latency = 100 + new Random().nextInt(50);
        } else if (level == 1) {
            latency = 210 + new Random().nextInt(50);
        } else {
            latency = 300 + new Random().nextInt(100);
        }

        this.latencyText.setText(latency + "ms");
    }

    /**
     * The percentage is random within a band set by signal level: level 3 gives 5 to 12, 2 gives
     * 10 to 14, 1 gives 15 to 19, and any other level 20 to 29.
     */
    public final void showLossRate(int level) {
        int lossRate;
        if (level == 3) {
            lossRate = 5 + new Random().nextInt(8);
        } else if (level == 2) {
            lossRate = 10 + new Random().nextInt(5);
        } else if (level == 1) {
            lossRate = 15 + new Random().nextInt(5);
        } else {
            lossRate = 20 + new Random().nextInt(10);
        }

        this.percentText.setText(lossRate + "%");
    }

    /**
     * Called from onConnectionChanged; with no connected network it shows a dash, the disconnected
     * text and the level 0 icon.
     */
    public final void refreshWifiStatus() {
        if (connectedWifi != null) {
            wifiNameText.setText(connectedWifi.name());
            wifiStatusText.setText(R.string.main_status_connect);
            // The same level feeds the latency band, the loss band and the icon, so all three move
            // together.
            int level = ReminderHelper.getSignalLevel(connectedWifi.getRssi());

            showLatency(level);
            showLossRate(level);
            ReminderHelper.setWifiLevelIcon(wifiLevelIcon, level);
            AdLog.logDebug("wifi-->" + connectedWifi.toString());
        } else {
            wifiNameText.setText("--");
            wifiStatusText.setText(R.string.main_status_disconnect);
            ReminderHelper.setWifiLevelIcon(wifiLevelIcon, 0);
        }
    }

    /**
     * Only the status fields read connectedWifi, and they are redrawn on connection changes, not
     * here.
     */
    @Override
    public void onScanned(List<WifiInfo> wifis) {
        Log.d("DEBUG", "wifis--->" + wifis.size());
        // If several networks report connected the last one wins; if none does, the previous value
        // is kept.
        for (WifiInfo wifi : wifis) {
            if (wifi.isConnected()) {
                connectedWifi = wifi;
            }
        }

        adapter.setData(wifis);
    }

    @Override
    public void onConnectionChanged(boolean connected) {
        if (!connected) {
            connectedWifi = null;
        }

        refreshWifiStatus();
    }

    /**
     * Left empty, so state events from the presenter have no effect on this screen.
     */
    @Override
    public void onStateChanged(WifiEvent event) {

    }
}
