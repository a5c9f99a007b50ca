// Stand-in for the TradPlus ad SDK's TPNative (no reachable registry serves the SDK): every load is
// filled with a blank ad on the main looper; showAd puts the renderer's layout into the container
// and reports the impression.
package com.tradplus.ads.open.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.open.LoadAdEveryLayerListener;

public class TPNative {
    public NativeAdListener adListener;
    public LoadAdEveryLayerListener allAdLoadListener;
    // The loaded blank ad; null before the fill.
    public TPAdInfo adInfo;

    public TPNative(Context context, String adUnitId) {
    }

    public void setAdListener(NativeAdListener listener) {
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
                    adListener.onAdLoaded(adInfo, new TPBaseAd());
                }
            }
        });
    }

    public void showAd(ViewGroup container, TPNativeAdRender renderer, String sceneId) {
        container.removeAllViews();
        container.addView(renderer.createAdLayoutView());
        if (adListener != null) {
            adListener.onAdImpression(adInfo);
        }
    }
}
