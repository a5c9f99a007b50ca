// Stand-in for the TradPlus SDK's TPNetworkError.
package com.tradplus.ads.network;

import com.tradplus.ads.volley.VolleyError;

public class TPNetworkError extends VolleyError {
    public enum Reason {
        WARMING_UP,
        NO_FILL
    }

    public Reason reason;

    public Reason getReason() {
        return reason;
    }
}
