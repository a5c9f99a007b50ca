// Stand-in for the TradPlus SDK's FrequencyUtils.
package com.tradplus.ads.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps each ad unit's cap (shows allowed, 0 for none) and show count.
 */
public class FrequencyUtils {
    private static FrequencyUtils instance;

    public static synchronized FrequencyUtils getInstance() {
        if (instance == null) {
            instance = new FrequencyUtils();
        }
        return instance;
    }

    private SharedPreferences prefs(Context context, String type) {
        return context.getSharedPreferences("tp_frequency_" + type, Context.MODE_PRIVATE);
    }

    public void saveFrequency(Context context, int cap, String adUnitId, String type) {
        prefs(context, type).edit().putInt("cap_" + adUnitId, cap).apply();
    }

    public void saveFrequencyLoadTime(Context context, String adUnitId, String type) {
        prefs(context, type).edit().putLong("load_" + adUnitId, System.currentTimeMillis()).apply();
    }

    public int getFrequencyShowCount(Context context, String adUnitId, String type) {
        return prefs(context, type).getInt("count_" + adUnitId, 0);
    }

    public void saveFrequencyShowCount(Context context, int count, String adUnitId, String type) {
        prefs(context, type).edit().putInt("count_" + adUnitId, count).apply();
    }

    public boolean needFrequencyShow(Context context, String adUnitId, String type) {
        int cap = prefs(context, type).getInt("cap_" + adUnitId, 0);
        return cap <= 0 || getFrequencyShowCount(context, adUnitId, type) < cap;
    }
}
