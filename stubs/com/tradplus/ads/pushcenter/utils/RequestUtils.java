// Stand-in for the TradPlus SDK's RequestUtils.
package com.tradplus.ads.pushcenter.utils;

public class RequestUtils {
    private static RequestUtils instance;

    public static synchronized RequestUtils getInstance() {
        if (instance == null) {
            instance = new RequestUtils();
        }
        return instance;
    }

    // Milliseconds since the given time.
    public long countRuntime(long startTime) {
        return System.currentTimeMillis() - startTime;
    }
}
