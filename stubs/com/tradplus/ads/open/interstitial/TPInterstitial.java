// Stand-in for the TradPlus ad SDK's TPInterstitial (no reachable registry serves the SDK): every
// load is filled with a blank ad on the main looper; showing it has nothing to display, so it
// reports the impression and then the close.
package com.tradplus.ads.open.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.LoadAdEveryLayerListener;

public class TPInterstitial {
    public InterstitialAdListener adListener;
    public LoadAdEveryLayerListener allAdLoadListener;
    // The loaded blank ad; null before the fill and after it is shown.
    public TPAdInfo adInfo;

    public TPInterstitial(Context context, String adUnitId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        adListener = listener;
    }

    public void setAllAdLoadListener(LoadAdEveryLayerListener listener) {
        allAdLoadListener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adInfo = TPAdInfo.blank();
                if (allAdLoadListener != null) {
                    allAdLoadListener.oneLayerLoaded(adInfo);
                }
                if (adListener != null) {
                    adListener.onAdLoaded(adInfo);
                }
            }
        });
    }

    public boolean isReady() {
        return adInfo != null;
    }

    public void showAd(Activity activity, String sceneId) {
        TPAdInfo shown = adInfo;
        if (shown == null) {
            return;
        }
        adInfo = null;
        if (adListener != null) {
            adListener.onAdImpression(shown);
            adListener.onAdClosed(shown);
        }
    }
}
