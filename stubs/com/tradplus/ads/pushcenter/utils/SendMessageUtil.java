// Stand-in for the TradPlus SDK's SendMessageUtil.
package com.tradplus.ads.pushcenter.utils;

import android.content.Context;
import android.util.Log;

/**
 * There is no event server here: messages are only logged.
 */
public class SendMessageUtil {
    private static SendMessageUtil instance;

    public static synchronized SendMessageUtil getInstance() {
        if (instance == null) {
            instance = new SendMessageUtil();
        }
        return instance;
    }

    public void sendLoadAdStart(Context context, String adUnitId, String requestId) {
        Log.i("SendMessageUtil", "load ad start " + adUnitId + " " + requestId);
    }

    public void sendLoadAdNetworkStart(Context context, String adUnitId, String as, String asu, int apid, String requestId) {
        Log.i("SendMessageUtil", "load network start " + adUnitId + " " + as + " " + asu + " " + apid + " " + requestId);
    }

    public void sendAllLoadNetworkAdEnd(Context context, String adUnitId, String ec, String requestId) {
        Log.i("SendMessageUtil", "all network loads end " + adUnitId + " ec=" + ec + " " + requestId);
    }
}
