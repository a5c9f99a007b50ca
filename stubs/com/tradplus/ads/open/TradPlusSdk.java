// Stand-in for the TradPlus ad SDK's TradPlusSdk (no reachable registry serves the SDK):
// initSdk contacts nothing and completes on the main looper.
package com.tradplus.ads.open;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TradPlusSdk {

    public interface TradPlusInitListener {
        void onInitSuccess();
    }

    public static boolean isInit = false;
    public static TradPlusInitListener initListener;

    public static void initSdk(Context context, String appId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                isInit = true;
                if (initListener != null) {
                    initListener.onInitSuccess();
                }
            }
        });
    }

    public static void setTradPlusInitListener(TradPlusInitListener listener) {
        initListener = listener;
    }

    public static boolean getIsInit() {
        return isInit;
    }
}
