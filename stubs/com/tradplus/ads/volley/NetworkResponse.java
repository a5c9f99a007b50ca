// Stand-in for the TradPlus SDK's NetworkResponse.
package com.tradplus.ads.volley;

public class NetworkResponse {
    public int statusCode;
}
