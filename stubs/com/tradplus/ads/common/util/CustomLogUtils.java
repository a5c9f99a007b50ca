// Stand-in for the TradPlus SDK's CustomLogUtils.
package com.tradplus.ads.common.util;

import android.util.Log;

public class CustomLogUtils {
    private static CustomLogUtils instance;

    public enum TradPlusLog {
        LOAD_START,
        LOAD_LOADING_ADS,
        LOAD_ADAPTER,
        LOAD_ADAPTER_EXCEPTION,
        LOAD_TIMEOUT,
        LOAD_FAILED_NOTHING,
        LOAD_FAILED_FREQUENCYLIMIT,
        NOTFOUNT_ADAPTER,
        SHOW_NETWORK,
        REFRESH_TIME
    }

    public static synchronized CustomLogUtils getInstance() {
        if (instance == null) {
            instance = new CustomLogUtils();
        }
        return instance;
    }

    public void log(TradPlusLog event, String message) {
        Log.i("TradPlus", event + ": " + message);
    }

    public void log(String message, TradPlusLog event) {
        log(event, message);
    }
}
