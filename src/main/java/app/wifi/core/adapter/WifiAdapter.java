/*
 * Backs a RecyclerView with a list of WifiInfo networks. setData replaces the whole list and
 * redraws every row. Each bind sets the network's name and a signal icon chosen from its RSSI. The
 * bind also attaches a click handler that passes that row's network to the listener.
 */
package app.wifi.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wifimaster.wifi.free.booster.R;

import app.reminder.ReminderHelper;
import app.wifi.core.manager.WifiInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per network: its name and signal icon. A tap hands the row's network to the listener.
 */
public class WifiAdapter extends RecyclerView.Adapter<WifiAdapter.WifiHolder> {
    /**
     * Starts empty, so the list shows no rows until setData is called.
     */
    public List<WifiInfo> data = new ArrayList<>();
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(WifiInfo wifi);
    }

    public static class WifiHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView levelIcon;

        public WifiHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.wifi_item_name);
            levelIcon = itemView.findViewById(R.id.wifi_item_level);
        }
    }

    public void setData(List<WifiInfo> wifis) {
        // The list is kept as given, not copied. Later changes to it show only after another
        // notify. A null list would fail in getItemCount.
        this.data = wifis;
        notifyDataSetChanged();
    }

    /**
     * Must be set before any row is tapped, since the click handler calls it without a null check.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public WifiHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new WifiHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wifi, parent, false));
    }

    @Override
    public void onBindViewHolder(WifiHolder holder, int position) {
        // The network is captured at bind time, so a tap reports the row's network as it was when
        // last bound.
        final WifiInfo wifi = data.get(position);
        holder.nameText.setText(wifi.name());
        ReminderHelper.setWifiLevelIcon(holder.levelIcon, ReminderHelper.getSignalLevel(wifi.getRssi()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(wifi);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
