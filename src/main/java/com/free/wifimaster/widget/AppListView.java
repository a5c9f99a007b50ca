/*
 * Shows a four-column grid with one cell for each activity that answers the launcher intent, drawn
 * as an icon above a one-line label. Nothing appears until loadApps runs. It queries the package
 * manager once and stores the result in apps. It then installs an adapter and a click handler, and
 * both read apps and actionListener on every call. The type argument is only written to the debug
 * log, and a tap on any cell calls the same listener.
 */
package com.free.wifimaster.widget;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.ads.AdLog;
import app.reminder.DensityUtil;

/**
 * A grid of the installed apps that have a launcher entry.
 */
public class AppListView extends GridView {

    /**
     * Called on a tap on any cell; it gets no position, so the listener cannot tell which app was
     * chosen.
     */
    public interface OnActionListener {
        void onAction();
    }

    /**
     * Null until loadApps runs; the adapter below reads this field on every call rather than
     * keeping its own list.
     */
    public List<ResolveInfo> apps;
    public OnActionListener actionListener;

    public AppListView(Context context) {
        super(context);
        // Four cells per row.
        setNumColumns(4);
    }

    public void loadApps(String type, OnActionListener listener) {
        this.actionListener = listener;
        final PackageManager pm = getContext().getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Flags 0 adds no filtering, so a package with several launcher activities yields several
        // entries.
        apps = pm.queryIntentActivities(intent, 0);
        AdLog.logDebug("loadApps " + type + " count " + apps.size());

        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return apps.size();
            }

            @Override
            public Object getItem(int position) {
                return apps.get(position);
            }

            @Override
            public long getItemId(int position) {
                // The position doubles as the id; the ids are not stable across reloads.
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled view is always one built below, so the cast holds, child 0 is the
                // icon and child 1 is the label.
                LinearLayout item = (LinearLayout) convertView;
                if (item == null) {
                    item = new LinearLayout(getContext());
                    item.setOrientation(LinearLayout.VERTICAL);
                    item.setGravity(Gravity.CENTER_HORIZONTAL);
                    // The icon is a square 48 dp on a side, converted to pixels for this screen by
                    // DensityUtil.
                    int size = DensityUtil.dpToPx(getContext(), 48.0F);
                    item.addView(new ImageView(getContext()), new LinearLayout.LayoutParams(size, size));
                    TextView label = new TextView(getContext());
                    label.setSingleLine(true);
                    label.setGravity(Gravity.CENTER);
                    item.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                // New and recycled cells alike are rebound here, loading the icon and label from
                // the package manager each time.
                ResolveInfo info = apps.get(position);
                ((ImageView) item.getChildAt(0)).setImageDrawable(info.loadIcon(pm));
                ((TextView) item.getChildAt(1)).setText(info.loadLabel(pm));
                return item;
            }
        });

        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position and view are ignored; every tap triggers the same action.
                actionListener.onAction();
            }
        });
    }
}
