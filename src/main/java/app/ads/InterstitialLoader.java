/*
 * Wraps one TradPlus interstitial for AdManager. load creates the SDK object for a randomly chosen
 * unit, registers this object as both the ad listener and the per-layer listener, and starts
 * loading; SDK events are then forwarded to the current AdCallback and recorded by
 * AnalyticsTracker. setCallback can swap that callback while the load runs, and show stores the
 * close action that onAdClosed later runs.
 */
package app.ads;

import android.app.Activity;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.LoadAdEveryLayerListener;
import com.tradplus.ads.open.interstitial.InterstitialAdListener;
import com.tradplus.ads.open.interstitial.TPInterstitial;

import java.util.Random;

public class InterstitialLoader implements InterstitialAdListener, LoadAdEveryLayerListener {

    public TPInterstitial mTPInter;
    public AdCallback callback;
    /**
     * Set by show and run from onAdClosed.
     */
    public Runnable closeAction;

    private static final String[] TP_UNIT_IDS = {
        "7BD100D1E7C6D089234EDF1BEC08918F",
        "58E04A7505479E00D1FF577B636ACF88",
        "5666092F5A05E3E3F63EA9489D743349"
    };

    // Picks one of the ad unit IDs at random
    public String get_unid_id(){
        // nextInt(3) yields 0, 1 or 2, matching the three unit IDs; because the seed is the clock,
        // two loaders built in the same millisecond pick the same one.
        int ind = new Random(System.currentTimeMillis()).nextInt(3);
        return TP_UNIT_IDS[ind];
    }

    public void load(Activity activity, AdCallback listener){
        this.callback = listener;
        mTPInter = new TPInterstitial(activity, get_unid_id());
        mTPInter.setAdListener(this);
        mTPInter.setAllAdLoadListener(this);
        mTPInter.loadAd();
    }

    public void setCallback(AdCallback listener){
        this.callback = listener;
    }

    /**
     * Must follow load, since mTPInter is null before it. When the ad is no longer ready, for
     * example because it expired, nothing is shown and onClose runs at once.
     */
    public void show(Activity activity, Runnable onClose){
        closeAction = onClose;
        if (mTPInter.isReady()) {
            mTPInter.showAd(activity, null);
        } else {
            onClose.run();
        }
    }

    @Override
    public void onAdLoaded(TPAdInfo tpAdInfo) {
        AdLog.logDebug("ADInterstitial onAdLoaded-->"+tpAdInfo.adSourceName);
        if(callback!=null){
            callback.onLoaded();
        }
        // Logged as a load event for format "full" under the source name the SDK reports.
        AnalyticsTracker.getInstance().logEvent("load","full", tpAdInfo.adSourceName);
    }

    @Override
    public void onAdClosed(TPAdInfo tpAdInfo) {
        AdLog.logDebug("ADInterstitial onAdClosed");
        // This is how the caller's continuation runs after a normal close; an ad that is not ready
        // runs it directly in show instead.
        if(closeAction!=null) closeAction.run();
    }

    @Override
    public void onAdImpression(TPAdInfo tpAdInfo) {
        AdLog.logDebug("ADInterstitial onAdImpression");
        if(callback!=null){
            // onShown lets AdManager drop its cached reference once the ad has an impression.
            callback.onShown();
        }
        AnalyticsTracker.getInstance().logEvent("show","full", tpAdInfo.adSourceName);
    }

    @Override
    public void onAdFailed(TPAdError tpAdError) {
        AdLog.logDebug("ADInterstitial onAdFailed-->"+tpAdError.getErrorMsg());

        if(callback!=null){
            callback.onFailed(tpAdError.getErrorMsg());
        }
        // Whole-load failures are logged under a fixed network name, while oneLayerLoadFailed logs
        // each failure under its own source name.
        AnalyticsTracker.getInstance().logError("full","tapdaq",tpAdError.getErrorMsg());
    }

    @Override
    public void onAdClicked(TPAdInfo tpAdInfo) {
        AdLog.logDebug("ADInterstitial onAdClicked");
        AnalyticsTracker.getInstance().logEvent("click","full", tpAdInfo.adSourceName);
    }

    @Override
    public void onAdVideoError(TPAdInfo tpAdInfo) {
        AdLog.logDebug("ADInterstitial onAdVideoError");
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
        AdLog.logDebug("ADInterstitial oneLayerLoadFailed-->"+tpAdInfo.adSourceName+"==>"+tpAdError.getErrorMsg());

        // Logged as a "full" error under the failing layer's source name.
        AnalyticsTracker.getInstance().logError("full",tpAdInfo.adSourceName,tpAdError.getErrorMsg());
    }

    @Override
    public void onAdAllLoaded(boolean isAllFailed) {

    }
}
