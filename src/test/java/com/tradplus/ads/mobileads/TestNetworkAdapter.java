package com.tradplus.ads.mobileads;

import android.content.Context;
import android.view.View;

import java.util.Map;

/**
 * A network adapter as the SDK's caller supplies one: answers with a new view unless told not to.
 */
public class TestNetworkAdapter extends CustomEventAdView {
    public static boolean answer = true;
    public static int loads;
    public static int invalidated;
    public static Map<String, String> serverExtras;
    public static View view;

    public static void reset(boolean answers) {
        answer = answers;
        loads = 0;
        invalidated = 0;
        view = null;
    }

    @Override
    public void loadAdView(Context context, CustomEventAdViewListenerImpl listener, Map<String, Object> localExtras, Map<String, String> serverExtras) {
        loads++;
        TestNetworkAdapter.serverExtras = serverExtras;
        if (answer) {
            view = new View(context);
            listener.onAdViewLoaded(view);
        }
    }

    @Override
    public void onInvalidate() {
        invalidated++;
    }
}
