// Stand-in for the TradPlus SDK's OnConfigListener.
package com.tradplus.ads.network;

import com.tradplus.ads.network.response.ConfigResponse;
import com.tradplus.ads.volley.VolleyError;

public interface OnConfigListener {
    void onSuccess(ConfigResponse response);

    void onFailed(VolleyError error);
}
