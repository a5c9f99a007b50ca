// Stand-in for the TradPlus SDK's TradPlusView.
package com.tradplus.ads.mobileads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.tradplus.ads.common.AdFormat;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad view: its AdLoader fetches the waterfall, each source is loaded through a
 * CustomEventBannerAdapter, and the loaded view becomes its only child.
 */
public class TradPlusView extends FrameLayout {
    public final AdLoader adLoader;
    public String adType = "";
    public String channelName = "";
    public AdFormat adFormat = AdFormat.BANNER;
    public int adWidth;
    public int adHeight;
    public Integer adTimeoutDelay;
    public String requestId;
    public String adLayoutName;
    public String adLayoutNameEx;
    public String adLayoutNativeBannerName;
    public Map<String, Object> localExtras = new HashMap<>();
    public boolean autorefreshEnabled;
    public boolean loadFirstNetworkAd = true;
    public boolean ready;
    public boolean fluteViewReady;
    public boolean txadnetExpressAd;
    public SplashAdViewListener splashAdViewListener;
    public DrawNativeListVideoViewListener drawNativeListVideoViewListener;

    public interface SplashAdViewListener {
        void onADDismissed();

        void onADTick(long millisUntilFinished);
    }

    public interface DrawNativeListVideoViewListener {
    }

    public TradPlusView(Context context) {
        super(context);
        adLoader = new AdLoader(context, this);
    }

    public AdLoader getAdViewController() {
        return adLoader;
    }

    public void loadAd() {
        AdLoader.checkAndLoad(adLoader);
    }

    public void loadCustomEvent(String adapterClassName, Map<String, String> serverExtras) {
        new CustomEventBannerAdapter(this, adapterClassName, serverExtras, adLoader.uniqueId).startLoad();
    }

    public void setAdContentView(View view) {
        adLoader.mainHandler.post(new AdViewAttacher(adLoader, view));
    }

    public String getAdUnitId() {
        return adLoader.adUnitId;
    }

    public String getAdType() {
        return adType;
    }

    public String getChannelName() {
        return channelName;
    }

    public AdFormat getAdFormat() {
        return adFormat;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public Integer getAdTimeoutDelay() {
        return adTimeoutDelay;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getAdLayoutName() {
        return adLayoutName;
    }

    public String getAdLayoutNameEx() {
        return adLayoutNameEx;
    }

    public String getAdLayoutNativeBannerName() {
        return adLayoutNativeBannerName;
    }

    public Map<String, Object> getLocalExtras() {
        return localExtras;
    }

    public boolean getAutorefreshEnabled() {
        return autorefreshEnabled;
    }

    public void setAutorefreshEnabled(boolean enabled) {
        autorefreshEnabled = enabled;
    }

    public boolean isLoadFirstNetworkAd() {
        return loadFirstNetworkAd;
    }

    public void setLoadFirstNetworkAd(boolean loadFirstNetworkAd) {
        this.loadFirstNetworkAd = loadFirstNetworkAd;
    }

    public boolean isReady() {
        return ready;
    }

    public void setFluteViewReady(boolean ready) {
        fluteViewReady = ready;
    }

    public boolean isTxadnetExpressAd() {
        return txadnetExpressAd;
    }

    public SplashAdViewListener getSplashAdViewListener() {
        return splashAdViewListener;
    }

    public DrawNativeListVideoViewListener getDrawNativeListVideoViewListener() {
        return drawNativeListVideoViewListener;
    }

    // The SDK reports these events to its servers and the app's listener; neither is here.
    public void nativeAdLoaded() {
    }

    public void trackReq() {
    }

    public void trackNativeImpression() {
    }

    public void registerClick() {
    }

    public void onAdsSourceLoaded(Object object) {
    }

    public void adPresentedOverlay() {
    }

    public void adClosed() {
    }
}
