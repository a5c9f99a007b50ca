// Stand-in for the TradPlus SDK's VolleyError.
package com.tradplus.ads.volley;

public class VolleyError extends Exception {
    public NetworkResponse networkResponse;
}
