// Stand-in for the TradPlus SDK's LogUtil.
package com.tradplus.ads.common.util;

import android.util.Log;

public class LogUtil {
    public static void show(String message) {
        Log.i("TradPlus", message);
    }

    public static void show(String message, Object detail) {
        Log.i("TradPlus", message + " " + detail);
    }

    public static void ownShow(String message, String tag) {
        Log.i(tag, message);
    }
}
