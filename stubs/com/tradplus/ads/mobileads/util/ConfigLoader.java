// Stand-in for the TradPlus SDK's ConfigLoader.
package com.tradplus.ads.mobileads.util;

import android.content.Context;

import com.tradplus.ads.network.OnConfigListener;
import com.tradplus.ads.volley.VolleyError;

/**
 * There is no config server here: every request fails.
 */
public class ConfigLoader {
    public OnConfigListener onConfigListener;

    public ConfigLoader(Context context, String adUnitId, String placementId, long delay) {
    }

    public void start(boolean useCache) {
        refresh();
    }

    public void refresh() {
        if (onConfigListener != null) {
            onConfigListener.onFailed(new VolleyError());
        }
    }
}
