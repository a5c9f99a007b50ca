package com.tradplus.ads.mobileads;

import android.content.Context;
import android.view.View;

import com.tradplus.ads.base.common.TPError;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A network adapter as the SDK's caller supplies one: answers with a new view unless told not to,
 * fails the sources whose adsource_Id is in failing, throws for those in throwing and never
 * answers for those in silent.
 */
public class TestNetworkAdapter extends CustomEventAdView {
    public static boolean answer = true;
    public static int loads;
    public static int invalidated;
    public static Map<String, String> serverExtras;
    public static View view;
    public static final Set<String> failing = new HashSet<>();
    public static final Set<String> throwing = new HashSet<>();
    public static final Set<String> silent = new HashSet<>();

    public static void reset(boolean answers) {
        answer = answers;
        loads = 0;
        invalidated = 0;
        view = null;
        failing.clear();
        throwing.clear();
        silent.clear();
    }

    @Override
    public void loadAdView(Context context, CustomEventAdViewListenerImpl listener, Map<String, Object> localExtras, Map<String, String> serverExtras) {
        loads++;
        TestNetworkAdapter.serverExtras = serverExtras;
        if (throwing.contains(serverExtras.get("adsource_Id"))) {
            throw new IllegalStateException("adapter not set up");
        } else if (failing.contains(serverExtras.get("adsource_Id"))) {
            listener.onAdViewFailed(new TPError("no fill"));
        } else if (answer && !silent.contains(serverExtras.get("adsource_Id"))) {
            view = new View(context);
            listener.onAdViewLoaded(view);
        }
    }

    @Override
    public void onInvalidate() {
        invalidated++;
    }
}
