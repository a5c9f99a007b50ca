/*
 * Keeps one cached ad and one in-flight loader per format, interstitial and native, on top of the
 * TradPlus loaders. Each show method has three paths: a cached ad is used at once; a load already
 * running gets its callback swapped so the new caller is served when it ends; otherwise a new
 * loader starts. A null close action or container turns a call into a cache fill, which preload
 * uses once the SDK has started. The loading flags keep a second load from starting while one
 * runs, and the impression callback of a fresh load empties the cache so a shown ad is not reused.
 */
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.tradplus.ads.open.TradPlusSdk;

public class AdManager {
    /**
     * Built lazily by getInstance; volatile so the double-checked locking there publishes a fully
     * built object.
     */
    public static volatile AdManager instance;
    public InterstitialLoader interstitialAd;
    public NativeLoader nativeAd;
    
    /**
     * Loader of the latest load request, kept while it runs so a later caller can swap its
     * callback.
     */
    public InterstitialLoader loadedInterstitial;
    /**
     * True from the start of a load until its callback reports loaded or failed.
     */
    public boolean interstitialLoading = false;
    
    public NativeLoader loadedNative;
    public boolean nativeLoading = false;

    public static AdManager getInstance() {
        if(instance == null){
            synchronized (AdManager.class) {
                if(instance == null){
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    public void preload(Activity activity){
        // Until the SDK reports it is initialized, nothing is requested.
        if(!TradPlusSdk.getIsInit()){
            return;
        }
        // A null close action makes showInterstitial load into the cache without showing.
        if(interstitialAd==null && !interstitialLoading){
            showInterstitial(activity,null);
        }
        if(nativeAd==null && !nativeLoading){
            showNative(activity,null);
        }
    }

    public void showInterstitial(Activity activity,Runnable onClose){

        // A cached ad is shown at once and leaves the cache, even when it is no longer ready, so
        // the next preload loads a fresh one. With a null onClose this is only a preload request,
        // and the cache is left untouched.
        if(interstitialAd!=null){
            if(onClose!=null) {
                InterstitialLoader cached = interstitialAd;
                interstitialAd = null;
                cached.show(activity,onClose);
            }
            return;
        }

        if(interstitialLoading){
            if(onClose!=null){
                // The new callback replaces the one given at load time, so on success the ad is
                // shown rather than cached; a caller with a null onClose keeps the original
                // callback, so the load still fills the cache.
                loadedInterstitial.setCallback(new AdCallback() {
                    @Override
                    public void onLoaded() {
                        interstitialLoading = false;
                        loadedInterstitial.show(activity,onClose);
                    }
                    @Override
                    public void onFailed(String error) {
                        interstitialLoading = false;
                        // On failure the caller still continues, as if the ad had closed.
                        onClose.run();
                    }
                    @Override
                    public void onShown() {

                    }
                });
            }
            return;
        }

        // Set before the load starts so a call arriving while the SDK works takes the in-flight
        // branch above.
        interstitialLoading = true;
        AdLog.logDebug("loadInterstitial-->"+(onClose==null));
        loadedInterstitial = new InterstitialLoader();
        loadedInterstitial.load(activity, new AdCallback() {
            @Override
            public void onLoaded() {
                interstitialLoading = false;
                if(onClose!=null){
                    loadedInterstitial.show(activity,onClose);
                }else {
                    interstitialAd = loadedInterstitial;
                    AdLog.logDebug("cache mLoadInterstitialAD-->"+(loadedInterstitial==null));
                }
            }

            @Override
            public void onFailed(String error) {
                interstitialLoading = false;
                if(onClose!=null){
                    onClose.run();
                }
            }

            @Override
            public void onShown() {
                // Clears the cache after an impression so the next preload fetches a new ad.
                interstitialAd = null;
            }
        });
    }
    
    public void showNative(Activity activity,ViewGroup adContainer){
        if(nativeAd!=null){
            // Unlike the interstitial path, a cached native ad stays in nativeAd after showing; it
            // leaves only through the impression callback of its load.
            if(adContainer!=null) {
                nativeAd.show(activity,adContainer);
            }
            return;
        }

        if(nativeLoading){
            if(adContainer!=null){
                // With a container, the running native load is redirected to show into it when
                // done; a failure only clears the flag, as there is no close action to run.
                loadedNative.setCallback(new AdCallback() {
                    @Override
                    public void onLoaded() {
                        nativeLoading = false;
                        loadedNative.show(activity,adContainer);
                    }
                    @Override
                    public void onFailed(String error) {
                        nativeLoading = false;
                    }
                    @Override
                    public void onShown() {

                    }
                });
            }
            return;
        }
        nativeLoading = true;
        AdLog.logDebug("loadNative---->"+(adContainer==null));
        loadedNative = new NativeLoader();
        loadedNative.load(activity, new AdCallback() {
            @Override
            public void onLoaded() {
                nativeLoading = false;
                if(adContainer!=null){
                    loadedNative.show(activity,adContainer);
                }else {
                    nativeAd = loadedNative;
                    AdLog.logDebug("cache mLoadNativeAD");
                }
            }

            @Override
            public void onFailed(String error) {
                nativeLoading = false;
            }

            @Override
            public void onShown() {
                // Both references are dropped after an impression, so the next preload or show
                // starts a new load.
                nativeAd = null;
                loadedNative = null;
            }
        });
    }
}
