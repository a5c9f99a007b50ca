// Stand-in for the TradPlus SDK's PushCenter.
package com.tradplus.ads.pushcenter;

import android.content.Context;
import android.util.Log;

import com.tradplus.ads.pushcenter.reqeust.BaseRequest;

/**
 * There is no event server here: messages are only logged.
 */
public class PushCenter {
    private static PushCenter instance;

    public static synchronized PushCenter getInstance() {
        if (instance == null) {
            instance = new PushCenter();
        }
        return instance;
    }

    public void sendMessageToCenter(Context context, BaseRequest request, String type) {
        Log.i("PushCenter", request.event + " luid=" + request.luid + " ec=" + request.ec + " fill=" + request.fill);
    }
}
