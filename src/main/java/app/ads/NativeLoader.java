/*
 * Wraps one TradPlus native ad for AdManager, in the same way InterstitialLoader wraps an
 * interstitial. load builds the SDK object for a random unit and starts it; onAdLoaded records the
 * network id, which show hands to a new NativeAdRenderer before drawing the ad into the given
 * container. On impression the renderer's bindViews runs and the callback's onShown lets AdManager
 * drop its cache. The load, failure, impression, show-failure and click handlers call super first,
 * then log through AnalyticsTracker.
 */
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.open.LoadAdEveryLayerListener;
import com.tradplus.ads.open.nativead.NativeAdListener;
import com.tradplus.ads.open.nativead.TPNative;

import java.util.Random;

public class NativeLoader extends NativeAdListener implements LoadAdEveryLayerListener {

    /**
     * Set in onAdLoaded from the SDK's ad info; null until then.
     */
    public String adNetworkId;
    public AdCallback callback;
    public TPNative nativeAd;
    /**
     * Renderer of the latest show; onAdImpression calls bindViews on it, so show must come before
     * the impression.
     */
    public NativeAdRenderer mAdRenderer;

    private static final String[] TP_UNIT_IDS = {
        "CC4F1AFAF41C5E4D140A18F9CC18D413",
        "CC4F1AFAF41C5E4D140A18F9CC18D413",
        "EAA6F87EF864BBBD8969F66716C3B80F"
    };

    // Picks one of the ad unit IDs at random
    public String get_unid_id(){
        int ind = new Random(System.currentTimeMillis()).nextInt(3);
        return TP_UNIT_IDS[ind];
    }

    public void load(Activity activity, AdCallback listener){
        this.callback = listener;
        nativeAd = new TPNative(activity, get_unid_id());
        nativeAd.setAdListener(this);
        nativeAd.setAllAdLoadListener(this);
        nativeAd.loadAd();

    }

    public void setCallback(AdCallback listener){
        this.callback = listener;
    }

    /**
     * Relies on a finished load: nativeAd is null before load, and adNetworkId is only filled in
     * onAdLoaded. The renderer gets the id.
     */
    public void show(Activity activity,ViewGroup adContainer){
        mAdRenderer = new NativeAdRenderer(activity,adNetworkId);
        nativeAd.showAd(adContainer, mAdRenderer, null);
        AdLog.logDebug("adSourceId-->"+adNetworkId);
    }

    @Override
    public void onAdLoaded(TPAdInfo tpAdInfo, TPBaseAd tpBaseAd) {
        super.onAdLoaded(tpAdInfo, tpBaseAd);
        // Stored before callback.onLoaded, because that callback may call show at once, which
        // reads adNetworkId.
        adNetworkId = tpAdInfo.adNetworkId;
        AdLog.logDebug("ADNative onAdLoaded -->"+tpAdInfo.adSourceName);
        if(callback!=null){
            callback.onLoaded();
        }
        AnalyticsTracker.getInstance().logEvent("load","native", tpAdInfo.adSourceName);
    }

    @Override
    public void onAdLoadFailed(TPAdError tpAdError) {
        super.onAdLoadFailed(tpAdError);
        AdLog.logDebug("ADNative onAdLoadFailed-->"+tpAdError.getErrorMsg());
        if(callback!=null){
            callback.onFailed(tpAdError.getErrorMsg());
        }
        // Whole-load failures use a fixed network name; per-layer failures below use each source's
        // own name.
        AnalyticsTracker.getInstance().logError("native","tapdaq",tpAdError.getErrorMsg());
    }

    @Override
    public void onAdImpression(TPAdInfo tpAdInfo) {
        super.onAdImpression(tpAdInfo);
        AdLog.logDebug("ADNative onAdImpression");

        // Views are disabled only once the ad has an impression, after show has rendered the
        // layout.
        mAdRenderer.bindViews();
        if(callback!=null){
            callback.onShown();
        }
        AnalyticsTracker.getInstance().logEvent("show","native", tpAdInfo.adSourceName);

    }

    @Override
    public void onAdShowFailed(TPAdError tpAdError, TPAdInfo tpAdInfo) {
        super.onAdShowFailed(tpAdError, tpAdInfo);
        AdLog.logDebug("ADNative onAdShowFailed-->"+tpAdError.getErrorMsg());

        // Show failures are only logged; the callback is not told, so AdManager's flags and cache
        // stay as they were.
        AnalyticsTracker.getInstance().logError("native","tapdaq",tpAdError.getErrorMsg());
    }

    @Override
    public void onAdClicked(TPAdInfo tpAdInfo) {
        super.onAdClicked(tpAdInfo);
        AdLog.logDebug("ADNative onAdClicked");

        AnalyticsTracker.getInstance().logEvent("click","native", tpAdInfo.adSourceName);
    }

    @Override
    public void onAdAllLoaded(boolean b) {

    }

    @Override
    public void onBiddingStart(TPAdInfo tpAdInfo) {

    }

    @Override
    public void onBiddingEnd(TPAdInfo tpAdInfo) {

    }

    @Override
    public void onLoadAdStart(TPAdInfo tpAdInfo) {

    }

    @Override
    public void oneLayerLoaded(TPAdInfo tpAdInfo) {

    }

    @Override
    public void oneLayerLoadFailed(TPAdError tpAdError, TPAdInfo tpAdInfo) {
        AdLog.logDebug("ADNative oneLayerLoadFailed-->"+tpAdInfo.adSourceName+"==>"+tpAdError.getErrorMsg());
        // Logged as a native error under the failing layer's source name.
        AnalyticsTracker.getInstance().logError("native",tpAdInfo.adSourceName,tpAdError.getErrorMsg());

    }
}
