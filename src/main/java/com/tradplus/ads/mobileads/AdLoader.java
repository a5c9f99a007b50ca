/*
 * Drives one ad unit's load. It first gets a config in one of three ways: fetched through
 * ConfigLoader, restored from the "flute" SharedPreferences cache, or stored beforehand through
 * setConfig() for interstitial types. It then turns the config's waterfall of ad sources into a
 * queue. checkAndLoad() checks the unit id, context, network and native size, startLoading()
 * blocks overlapping loads, and requestConfig() picks the config path, after which
 * saveFrequencyConfig() records frequency data and calls loadWaterfall(). loadWaterfall() builds a
 * string map of server extras from the queue head and hands it, with an adapter class name from
 * AdKeyUtil, to the TradPlusView; loadNextWaterfall() drops the head and loads the next source the
 * same way. destroy() cancels the config request and nulls the view and context, which the delayed
 * reloads check before running.
 */
package com.tradplus.ads.mobileads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.tradplus.ads.base.common.TPError;
import com.tradplus.ads.common.AdFormat;
import com.tradplus.ads.common.ClientMetadata;
import com.tradplus.ads.common.JSONHelper;
import com.tradplus.ads.common.Preconditions;
import com.tradplus.ads.common.VisibleForTesting;
import com.tradplus.ads.common.util.CustomLogUtils;
import com.tradplus.ads.common.util.DeviceUtils;
import com.tradplus.ads.common.util.FrequencyUtils;
import com.tradplus.ads.common.util.LogUtil;
import com.tradplus.ads.common.util.Utils;
import com.tradplus.ads.mobileads.util.ConfigLoader;
import com.tradplus.ads.mobileads.util.TradPlusDataConstants;
import com.tradplus.ads.mobileads.util.TradPlusInterstitialConstants;
import com.tradplus.ads.network.FSAdRequest;
import com.tradplus.ads.network.OnConfigListener;
import com.tradplus.ads.network.TPNetworkError;
import com.tradplus.ads.network.response.ConfigResponse;
import com.tradplus.ads.pushcenter.PushCenter;
import com.tradplus.ads.pushcenter.reqeust.LoadRequest;
import com.tradplus.ads.pushcenter.utils.PushMessageUtils;
import com.tradplus.ads.pushcenter.utils.SendMessageUtil;
import com.tradplus.ads.volley.NetworkResponse;
import com.tradplus.ads.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class AdLoader {

    private final static FrameLayout.LayoutParams wrapLayoutParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    private final static FrameLayout.LayoutParams fillLayoutParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);

    public final long uniqueId;

    private final static WeakHashMap<View, Boolean> attachedViews = new WeakHashMap<>();

    public TradPlusView adView;
    public String adsourcePlacementId;
    public String placementId;
    public String adUnitId;
    public Context context;
    public int adWidth;
    public int adHeight;
    /**
     * True from startLoading() until cancelRequest() or loadNextWaterfall() clears it. Because
     * loadWaterfall() itself calls cancelRequest(), the flag only covers the config step, so only
     * a checkAndLoad() during that step is turned away.
     */
    private boolean loading;
    /**
     * Makes destroy() run once; it is set last, after the view and context are nulled.
     */
    private boolean destroyed;
    public String sessionId;
    public String extraId;
    public String userId;
    public String trackingTag;
    /**
     * Last ad size written by putBannerSize() for a banner head source with a non-zero size.
     */
    private int adSize;

    /**
     * Working queue of ad sources; index 0 is the source being loaded, and loadNextWaterfall()
     * removes entries from the front.
     */
    public ArrayList<ConfigResponse.WaterfallBean> waterfall;
    public int selectedIndex;
    public ConfigResponse config;
    private FSAdRequest configRequest;
    private boolean loadRequested;
    /**
     * cacheNum comes from a status-0 config in saveFrequencyConfig(); loadWaterfall() caps it by
     * the queue length to get loadCount.
     */
    private int cacheNum;
    private Integer loadCount;

    public Map<String, Object> extras = new HashMap<>();
    /**
     * Refresh delay in milliseconds, copied from the config by loadWaterfall(). A positive value
     * makes requestConfig() reuse the current config instead of fetching, and lets banners post a
     * full reload after that many milliseconds.
     */
    private long refreshTime;
    /**
     * Calls checkAndLoad(); destroy() removes any pending post of it from mainHandler.
     */
    private final Runnable loadRunnable;
    /**
     * Index into the config's waterfall, read by loadWaterfall() for interstitial types; it must
     * be in range because the log line there calls get(position).
     */
    public int position;

    public boolean enabled;
    public boolean active = true;
    public boolean sendEvents = true;

    @VisibleForTesting
    public int loadStage = 1;

    /**
     * Static forwards to the private checkAndLoad() and refreshConfig(). setConfig stores the
     * config and returns it; interstitial types rely on this, because requestConfig() skips the
     * fetch for them and uses the stored config as is.
     */
    public static void checkAndLoad(AdLoader adLoader) {
        adLoader.checkAndLoad();
    }

    public static ConfigResponse setConfig(AdLoader adLoader, ConfigResponse config) {
        adLoader.config = config;
        return config;
    }

    public static void refreshConfig(AdLoader adLoader) {
        adLoader.refreshConfig();
    }

    public AdLoader(final Context context, final TradPlusView adView) {
        this.context = context;
        this.adView = adView;
        this.selectedIndex = -1;

        this.uniqueId = Utils.generateUniqueId();

        this.loadRunnable = new Runnable() {
            @Override
            public void run() {
                checkAndLoad();
            }
        };
        // Bound to the main looper, so the reloads posted by loadWaterfall() and
        // loadNextWaterfall() run on the UI thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.waterfall = new ArrayList<>();
    }

    private void checkAndLoad() {
        // Set before any check, so it records the request even when one of the checks below stops
        // it.
        loadRequested = true;

        if (TextUtils.isEmpty(adUnitId)) {
            LogUtil.show("Can't load an ad in this ad view because the ad unit ID is not set. Did you forget to call setAdUnitId()?");
            return;
        }
        if (context == null) {
            return;
        }
        if (!DeviceUtils.isNetworkAvailable(context)) {
            LogUtil.show("Can't load an ad because there is no network connectivity.");
            return;
        }

        // Native formats need both sizes non-zero; for example, 300x0 is rejected with a log and
        // no load.
        if (adView != null && adView.getAdFormat() == AdFormat.NATIVE &&
                !(adWidth != 0 && adHeight != 0)) {
            LogUtil.show("Can't load an ad because there is no adSize.");
            return;
        }

        startLoading();
    }

    private void startLoading() {
        if (loading) {
            if (!TextUtils.isEmpty(adUnitId)) {
                LogUtil.show("Already loading an ad for " + adUnitId + ", wait to finish.");
            }
            return;
        }
        loading = true;
        // The view is marked not ready before any config work starts for the new load.
        adView.setFluteViewReady(false);
        requestConfig();
    }

    private void cancelRequest() {
        // Clearing the flag lets a later checkAndLoad() start a fresh load. The request is
        // cancelled only if it is not already cancelled, and is dropped either way.
        loading = false;
        if (configRequest != null) {
            if (!configRequest.isCanceled()) {
                configRequest.cancel();
            }
            configRequest = null;
        }
    }

    private void requestConfig() {
        if (adView == null || context == null) {
            LogUtil.show("Can't load an ad in this ad view because it was destroyed.");
            cancelRequest();
            return;
        }
        if (!isInterstitialAd()) {
            // refreshTime is only set by loadWaterfall(), so a positive value means a config has
            // already been used. For example, 30000 rebuilds the queue from the current config
            // with no fetch, while 0 or a negative value fetches.
            if (refreshTime != 0 && refreshTime >= 0) {
                loadWaterfall();
            } else {
                LogUtil.ownShow("config request unitid = " + adUnitId, "TradPlus");
                // Fresh fetch. On success, the config is replaced, its header-bidding sources are
                // removed, and refreshConfig() saves frequency data and loads. On failure, the
                // cached config is tried instead.
                ConfigLoader request = new ConfigLoader(context, adUnitId, "", 0L);
                request.onConfigListener = new OnConfigListener() {
                    @Override
                    public void onFailed(VolleyError error) {
                        tryRestoreCache(AdLoader.this);
                    }

                    @Override
                    public void onSuccess(ConfigResponse response) {
                        if (response != null) {
                            config = response;
                            removeHeaderBiddingWaterfall(AdLoader.this);
                            refreshConfig(AdLoader.this);
                        } else {
                            onLoadFailed();
                        }
                    }
                };
                request.start(true);
            }
        } else {
            // Reached only when a config is already present and its ad type is interstitial, so
            // that config is used without fetching.
            refreshConfig();
        }
    }

    private void refreshConfig() {
        // Loading starts on the current config first, and only afterwards is its age checked. With
        // expires 600 (seconds), a config created 700000 ms ago is past 600000 ms and is
        // re-fetched through refresh(). The result replaces config for the next load but does not
        // restart the current one.
        saveFrequencyConfig();
        if (System.currentTimeMillis() - config.getCreateTime() >= config.getExpires() * 1000) {
            ConfigLoader request = new ConfigLoader(context, adUnitId, "", 0L);
            request.onConfigListener = new OnConfigListener() {
                @Override
                public void onFailed(VolleyError error) {
                    // A failed background refresh still falls back to tryRestoreCache(), which
                    // runs loadWaterfall() again if a cached config exists.
                    tryRestoreCache(AdLoader.this);
                }

                @Override
                public void onSuccess(ConfigResponse response) {
                    if (response != null) {
                        config = response;
                        removeHeaderBiddingWaterfall(AdLoader.this);
                    }
                }
            };
            request.refresh();
        }
    }

    private boolean isInterstitialAd() {
        // False when no config is set, since getAdType() then returns an empty string.
        if (TextUtils.isEmpty(getAdType()))
            return false;
        if (TradPlusInterstitialConstants.isInterstitialExt(getAdType())) {
            return true;
        }
        return false;
    }

    public final TradPlusView getAdView() {
        return this.adView;
    }

    public Handler mainHandler;

    public final void setIdentifiers(String sessionId, String trackingTag, String userId) {
        this.sessionId = sessionId;
        this.trackingTag = trackingTag;
        this.userId = userId;
    }

    public final void destroy() {
        // Runs once. Reload runnables already posted by loadWaterfall() or loadNextWaterfall()
        // stay queued, but they find adView null and do nothing.
        if (destroyed) {
            return;
        }
        if (configRequest != null) {
            configRequest.cancel();
            configRequest = null;
        }

        active = false;

        mainHandler.removeCallbacks(loadRunnable);

        // An empty string is stored under the unit id in the shared frequency cache. Any exception
        // here is ignored so the rest of the teardown still runs.
        try {
            LruCache<String, String> frequencyCache = TradPlus.getFrequencyCache();
            if (frequencyCache != null) {
                frequencyCache.put(adUnitId, "");
            }
        } catch (Exception e) {

        }

        adView = null;
        context = null;
        destroyed = true;
    }

    public final void refresh() {
        // Dropping the current request and the loading flag first means startLoading() cannot turn
        // this reload away; retryLoad() on its own leaves the flag as it is.
        cancelRequest();
        retryLoad();
    }

    public final void onLoadFailed() {
        // Only cancels the config request and clears loading; this method notifies no listener.
        cancelRequest();
    }

    public final void retryLoad() {
        loadStage = 1;
        checkAndLoad();
    }

    /**
     * A TPNetworkError's reason is checked first. With no network response, the message depends on
     * current connectivity. A status of 400 or more, for example 404 or 503, gives the connect
     * message; any other status, for example 302, is unspecified.
     */
    @VisibleForTesting
    public static TPError toTPError(VolleyError error, Context context) {
        NetworkResponse networkResponse = error.networkResponse;

        if (error instanceof TPNetworkError) {
            switch (((TPNetworkError) error).getReason()) {
                case WARMING_UP:
                    return new TPError("Ad unit is warming up. Try again in a few minutes.");
                case NO_FILL:
                    return new TPError("No ads found.");
                default:
                    return new TPError("Unspecified error.");
            }
        }
        if (networkResponse == null) {
            return !DeviceUtils.isNetworkAvailable(context) ?
                    new TPError("No internet connection detected.") :
                    new TPError("Unspecified error.");
        }
        if (networkResponse.statusCode >= 400) {
            return new TPError("Unable to connect to TradPlus adserver.");
        }
        return new TPError("Unspecified error.");
    }

    public final boolean loadNextWaterfall() {
        // Cleared first, so whichever branch follows, a later checkAndLoad() is not blocked.
        loading = false;
        // The size check is greater than 1, so a queue of one or no sources ends the waterfall.
        // For example, [A, B, C] becomes [B, C] and B loads, while [C] goes to the end branch and
        // returns false.
        if (waterfall != null && waterfall.size() > 1) {
            waterfall.remove(0);
            // The new head's config fields are copied first, so the fixed keys put afterwards win
            // on any clash. Unlike loadWaterfall(), no video, rendering or direction keys are
            // added, and there is no frequency check or load event.
            Map map = JSONHelper.beanToMap(waterfall.get(0).getConfig());
            Map localExtras = new HashMap<>();
            for (String key : (Set<String>) map.keySet()) {
                localExtras.put(key, map.get(key));
            }
            if (config.getAdcolonyZ() != null) {
                localExtras.put("adcolonyZ", config.getAdcolonyZ());
            }
            ConfigResponse.WaterfallBean waterfallBean = waterfall.get(0);
            ConfigResponse.WaterfallBean.ConfigBean configBean = waterfallBean.getConfig();
            localExtras.put("adsource_placement_id", waterfallBean.getAdsource_placement_id());
            localExtras.put("adsource_Id", waterfallBean.getId());
            // The content is passed as html_data only when it contains this device's advertising
            // id or uuid.
            if (configBean != null && !TextUtils.isEmpty(configBean.getContent())) {
                ClientMetadata instance = ClientMetadata.getInstance(context);
                String advertisingId = instance.getAdvertisingId();
                String uuId = instance.getUuId();
                String content = configBean.getContent();
                if (content.contains(advertisingId) || content.contains(uuId)) {
                    localExtras.put("html_data", waterfallBean.getConfig().getContent());
                }
            }
            // The rewarded info is read unconditionally, so the config must carry it.
            localExtras.put("currencyName", config.getRewardedInfo().getMonetaryName());
            localExtras.put("amount", config.getRewardedInfo().getMonetary() + "");

            putBannerSize(config, waterfall, localExtras);
            if ("banner".equals(config.getAdType()) && refreshTime > 0) {
                Log.d("refreshTime", "load Fail refreshTime  == " + refreshTime);
                localExtras.put("refreshTime", String.valueOf(refreshTime));
            }
            Log.i("splash", "loadFailUrl getAdType: " + config.getAdType());
            // Splash and native types take their adapter type from getNativeAdapterType(), with
            // "-ad" appended for source id "16" on a native type when the view's express-ad check
            // is false; every other type uses resolveAdType().
            if (!TradPlusInterstitialConstants.isSplashType(config.getAdType()) && !TradPlusInterstitialConstants.isNativeType(config.getAdType())) {
                loadCustomEvent(this.adView, AdKeyUtil.getClassName(waterfall.get(0).getName(), resolveAdType()), localExtras);

            } else {
                if (waterfall.get(0).getId().equals("16") && TradPlusInterstitialConstants.isNativeType(config.getAdType()) && !adView.isTxadnetExpressAd()) {
                    loadCustomEvent(this.adView, AdKeyUtil.getClassName(waterfall.get(0).getName(), getNativeAdapterType() + "-ad"), localExtras);

                } else {
                    loadCustomEvent(this.adView, AdKeyUtil.getClassName(waterfall.get(0).getName(), getNativeAdapterType()), localExtras);
                }

            }
            return true;
        } else {
            // Waterfall exhausted. Banner, native and splash report the end of network loads with
            // code "11", unless destroy() has cleared the view.
            if (adView != null && (this.adView.getAdType().equals("banner") || this.adView.getAdType().equals("native") || this.adView.getAdType().equals("splash"))) {
                SendMessageUtil.getInstance().sendAllLoadNetworkAdEnd(context, adView.getAdUnitId(), "11", adView.getRequestId());
            }

            // A banner with a positive refreshTime, for example 30000, posts a full reload 30
            // seconds later. The runnable rechecks adView in case destroy() has run since.
            if ("banner".equals(config.getAdType()) && refreshTime > 0 && adView != null) {
                Log.d("refreshTime", "All Ads load Fail, refresh time start: " + refreshTime);
                CustomLogUtils.getInstance().log(CustomLogUtils.TradPlusLog.REFRESH_TIME, adView.getAdUnitId() + ",Time:" + refreshTime);
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (adView != null) {
                            adView.loadAd();
                        }
                    }
                }, refreshTime);
            }
            return false;
        }
    }

    private void loadWaterfall() {
        loadStage = 1;
        refreshTime = config.getRefreshTime();
        // cancelRequest() clears loading here, so the next checkAndLoad() can proceed while the
        // first source is still loading.
        cancelRequest();

        waterfall.clear();
        // Non-interstitial types queue every config source in order. Interstitial types queue only
        // the one source matched by findWaterfallBean(), which is a new empty bean when nothing
        // matches; the two calls each search again.
        if (!isInterstitialAd()) {
            for (int i = 0; i < config.getWaterfall().size(); i++) {
                isCnSource(config.getWaterfall().get(i).getId());
                Log.i("filterCNSource", "loadCustomEvent:T ");
                waterfall.add(config.getWaterfall().get(i));
            }
        } else {
            LogUtil.show("tradplus", "position = " + position + " waterfall = " + config.getWaterfall().get(position).getName());
            isCnSource(findWaterfallBean(config).getId());
            waterfall.add(findWaterfallBean(config));
        }

        // An empty config waterfall ends the load here with no event and no callback.
        if (waterfall.size() <= 0) {
            return;
        }
        int adSourceSize = waterfall.size();
        // loadCount is the smaller of cacheNum and the queue length; for example, cacheNum 2 with
        // 5 sources gives 2, and cacheNum 7 gives 5.
        if (cacheNum < adSourceSize) {
            loadCount = cacheNum;
        } else {
            loadCount = adSourceSize;
        }

        Map map = new HashMap<>();
        if (config.getAdcolonyZ() != null) {
            map.put("adcolonyZ", config.getAdcolonyZ());
        }
        // Only the head source's fields go into the extras. Its config fields are copied after the
        // first key, so a same-named config field would replace it, and the fixed keys below
        // overwrite any config field of the same name.
        if (waterfall != null && waterfall.get(0) != null) {
            if (waterfall.get(0).getConfig() != null) {
                Map configMap = JSONHelper.beanToMap(waterfall.get(0).getConfig());
                for (String key : (Set<String>) configMap.keySet()) {
                    map.put(key, configMap.get(key));
                }
            }

            ConfigResponse.WaterfallBean waterfallBean = waterfall.get(0);
            map.put("auto_play_video", String.valueOf(waterfallBean.getAuto_play_video()));
            map.put("video_mute", String.valueOf(waterfallBean.getVideo_mute()));
            map.put("video_max_time", String.valueOf(waterfallBean.getVideo_max_time()));
            map.put("is_template_rendering", String.valueOf(waterfallBean.getIs_template_rendering()));
            map.put("direction", String.valueOf(waterfallBean.getDirection()));
            map.put("adsource_placement_id", waterfallBean.getAdsource_placement_id());
            map.put("adsource_Id", waterfallBean.getId());
            if (waterfallBean.getConfig() != null) {
                map.put("app_signature", waterfallBean.getConfig().getApp_signature());
            }

            ConfigResponse.WaterfallBean.ConfigBean configBean = waterfallBean.getConfig();
            // Same html_data rule as in loadNextWaterfall().
            if (configBean != null && !TextUtils.isEmpty(configBean.getContent())) {
                ClientMetadata instance = ClientMetadata.getInstance(context);
                String advertisingId = instance.getAdvertisingId();
                String uuId = instance.getUuId();
                String content = configBean.getContent();
                if (content.contains(advertisingId) || content.contains(uuId)) {
                    map.put("html_data", waterfallBean.getConfig().getContent());
                }
            }
        }

        map.put("currencyName", this.config.getRewardedInfo().getMonetaryName());
        map.put("amount", config.getRewardedInfo().getMonetary() + "");

        if ("banner".equals(config.getAdType()) && refreshTime > 0) {
            Log.d("refreshTime", "Load Success refreshTime == " + refreshTime);
            map.put("refreshTime", String.valueOf(refreshTime));
        }

        // These three types send the load-start event before any frequency check, so it goes out
        // even when the load is stopped below.
        if ("banner".equals(config.getAdType()) || "native".equals(config.getAdType()) || "splash".equals(config.getAdType())) {
            CustomLogUtils.getInstance().log(CustomLogUtils.TradPlusLog.LOAD_START, adUnitId);
            SendMessageUtil.getInstance().sendLoadAdStart(context, adUnitId, adView.getRequestId());
        }
        putBannerSize(config, waterfall, map);

        Log.i("AdType", " AdType: " + config.getAdType());
        if (!TradPlusInterstitialConstants.isSplashType(config.getAdType()) && !TradPlusInterstitialConstants.isNativeType(config.getAdType())) {
            // Interstitial, interstitial-video and offerwall stop silently when the frequency
            // limit is hit, with no event and no retry; otherwise the head source loads at once.
            if (config.getAdType().equals("interstitial-video") || config.getAdType().equals("interstitial") || config.getAdType().equals("offerwall")) {
                if (!FrequencyUtils.getInstance().needFrequencyShow(context, adUnitId, TradPlusDataConstants.CACHETRADPLUSTYPE)) {
                    return;
                }
                CustomLogUtils.getInstance().log(getAdName() + " ", CustomLogUtils.TradPlusLog.LOAD_LOADING_ADS);
                loadCustomEvent(this.adView, AdKeyUtil.getClassName(waterfall.get(0).getName(), resolveAdType()), map);

            } else {
                // Other types, such as banner: within the frequency limit, a head source id of "0"
                // sends a load event with code "9" and stops. Over the limit, code "4" is sent,
                // and a positive refreshTime posts a retry of the whole load. Otherwise code "1"
                // is sent and the head source loads.
                if (FrequencyUtils.getInstance().needFrequencyShow(context, adUnitId, TradPlusDataConstants.CACHETRADPLUSTYPE)) {
                    if (waterfall.get(0).getId().equals("0")) {
                        LoadRequest request = new LoadRequest(context, PushMessageUtils.PushStatus.EV_LOAD_AD.getValue());
                        request.setLuid(adUnitId);
                        request.setRequestId(adView.getRequestId());
                        request.setEc("9");
                        PushCenter.getInstance().sendMessageToCenter(context, request, TradPlusDataConstants.CACHETRADPLUSTYPE);

                        if (adView != null) {
                            CustomLogUtils.getInstance().log(CustomLogUtils.TradPlusLog.LOAD_FAILED_NOTHING, adUnitId);
                        }
                        return;
                    }
                } else {
                    LoadRequest request = new LoadRequest(context, PushMessageUtils.PushStatus.EV_LOAD_AD.getValue());
                    request.setLuid(adUnitId);
                    request.setRequestId(adView.getRequestId());
                    request.setEc("4");
                    PushCenter.getInstance().sendMessageToCenter(context, request, TradPlusDataConstants.CACHETRADPLUSTYPE);

                    if (adView != null) {

                        CustomLogUtils.getInstance().log(CustomLogUtils.TradPlusLog.LOAD_FAILED_FREQUENCYLIMIT, adUnitId);
                    }
                    if (refreshTime > 0) {
                        if (adView != null) {
                            Log.d("refreshTime", "frequency limited refresh Time : " + refreshTime);
                            CustomLogUtils.getInstance().log(CustomLogUtils.TradPlusLog.REFRESH_TIME, adView.getAdUnitId() + ",Time:" + refreshTime);
                            mainHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (adView != null) {
                                        adView.loadAd();
                                    }
                                }
                            }, refreshTime);
                        }
                    }
                    return;
                }

                LoadRequest request = new LoadRequest(context, PushMessageUtils.PushStatus.EV_LOAD_AD.getValue());
                request.setLuid(adUnitId);
                request.setRequestId(adView.getRequestId());
                request.setEc("1");
                PushCenter.getInstance().sendMessageToCenter(context, request, TradPlusDataConstants.CACHETRADPLUSTYPE);

                CustomLogUtils.getInstance().log("Banner: " + adUnitId, CustomLogUtils.TradPlusLog.LOAD_LOADING_ADS);
                // Unlike loadNextWaterfall(), which uses resolveAdType() for these types, the
                // class name here takes the raw config ad type.
                loadCustomEvent(this.adView, AdKeyUtil.getClassName(waterfall.get(0).getName(), config.getAdType()), map);
            }
        } else {
            // Splash and native types send the same codes as banner, but never post a retry when
            // the limit is hit.
            if (FrequencyUtils.getInstance().needFrequencyShow(context, adUnitId, TradPlusDataConstants.CACHETRADPLUSTYPE)) {
                if (waterfall.get(0).getId().equals("0")) {
                    LoadRequest request = new LoadRequest(context, PushMessageUtils.PushStatus.EV_LOAD_AD.getValue());
                    request.setLuid(adUnitId);
                    request.setRequestId(adView.getRequestId());
                    request.setEc("9");
                    PushCenter.getInstance().sendMessageToCenter(context, request, TradPlusDataConstants.CACHETRADPLUSTYPE);

                    if (adView != null) {
                        CustomLogUtils.getInstance().log(CustomLogUtils.TradPlusLog.LOAD_FAILED_NOTHING, adUnitId);
                    }
                    return;
                }
            } else {
                LoadRequest request = new LoadRequest(context, PushMessageUtils.PushStatus.EV_LOAD_AD.getValue());
                request.setLuid(adUnitId);
                request.setRequestId(adView.getRequestId());
                request.setEc("4");
                PushCenter.getInstance().sendMessageToCenter(context, request, TradPlusDataConstants.CACHETRADPLUSTYPE);

                if (adView != null) {
                    CustomLogUtils.getInstance().log(CustomLogUtils.TradPlusLog.LOAD_FAILED_FREQUENCYLIMIT, adUnitId);
                }
                return;
            }


            LoadRequest request = new LoadRequest(context, PushMessageUtils.PushStatus.EV_LOAD_AD.getValue());
            request.setLuid(adUnitId);
            request.setRequestId(adView.getRequestId());
            request.setEc("1");
            PushCenter.getInstance().sendMessageToCenter(context, request, TradPlusDataConstants.CACHETRADPLUSTYPE);

            CustomLogUtils.getInstance().log("Native: " + adUnitId, CustomLogUtils.TradPlusLog.LOAD_LOADING_ADS);
            // Same "-ad" suffix rule as in loadNextWaterfall().
            if (waterfall.get(0).getId().equals("16") && TradPlusInterstitialConstants.isNativeType(config.getAdType()) && !adView.isTxadnetExpressAd()) {
                loadCustomEvent(this.adView, AdKeyUtil.getClassName(waterfall.get(0).getName(), getNativeAdapterType() + "-ad"), map);
            } else {
                loadCustomEvent(this.adView, AdKeyUtil.getClassName(waterfall.get(0).getName(), getNativeAdapterType()), map);
            }
        }
    }

    /**
     * Builds the adapter type from the config type and the head source's flags, in order.
     * "-fullscreen" is added when full_screen_video is 1; a source type of 1 or 2 then replaces
     * the whole value with "interstitial" or "interstitial-video"; then ad_format 2 adds "-image"
     * and 1 adds "-interVideo". For example, "interstitial" with full screen 1 and format 2 gives
     * "interstitial-fullscreen-image". The result is empty when config is null.
     */
    private String resolveAdType() {
        if (config != null && waterfall != null && waterfall.get(0) != null) {
            String adType = config.getAdType();
            if (waterfall.get(0).getFull_screen_video() == 1) {
                adType = adType + "-fullscreen";
            }

            if (waterfall.get(0).getSigmob_type() == 1) {
                adType = "interstitial";
            } else if (waterfall.get(0).getSigmob_type() == 2) {
                adType = "interstitial-video";
            }
            if (waterfall.get(0).getAd_format() == 2) {
                adType = adType + "-image";
            } else if (waterfall.get(0).getAd_format() == 1) {
                adType = adType + "-interVideo";
            }
            return adType;

        }
        return "";
    }


    private String getNativeAdapterType() {
        if (config == null || TextUtils.isEmpty(config.getAdType())) {
            return "";
        }
        String adType = config.getAdType();
        String adapterAdType = adType;
        Log.i("native-banner", "adapterAdType: " + config.getSecType() + "::" + waterfall.get(0).getId());
        // The first matching rule wins. Secondary type 2 adds "-banner" only for source id "1" or
        // "33", and secondary type 3 adds "-draw-list". The rendering flag and source ids "17" and
        // "19" add a "template-" or "render-" prefix, but never for splash types. For example,
        // "native" with secondary type 0 and rendering 1 gives "template-native".
        if (config.getSecType() == 2 && (waterfall.get(0).getId().equals("1") || waterfall.get(0).getId().equals("33"))) {
            adapterAdType = config.getAdType() + "-banner";
        } else if (config.getSecType() == 3) {
            adapterAdType = config.getAdType() + "-draw-list";
        } else if (waterfall.get(0).getIs_template_rendering() == 1 && !TradPlusInterstitialConstants.isSplashType(adType)) {
            adapterAdType = "template-" + config.getAdType();
        } else if (waterfall.get(0).getIs_template_rendering() == 2 && !TradPlusInterstitialConstants.isSplashType(adType)) {
            adapterAdType = "render-" + config.getAdType();
        } else if (waterfall.get(0).getId().equals("17") && !TradPlusInterstitialConstants.isSplashType(adType)) {
            adapterAdType = "template-" + config.getAdType();
        } else if (waterfall.get(0).getId().equals("19") && !TradPlusInterstitialConstants.isSplashType(adType)) {
            adapterAdType = "render-" + config.getAdType();
        }

        Log.i("CustomEvent", "CustomEventBannerAdapter adapterAdType: " + adView.getAdLayoutName() + "::" + adView.getAdLayoutNameEx());
        Log.i("native-banner", "adapterAdType: " + adapterAdType);
        return adapterAdType;
    }

    /**
     * Only status 0 stores cacheNum and the frequency data and then starts the waterfall. Any
     * other status, or an exception, ends the load as failed.
     */
    private void saveFrequencyConfig() {
        if (config == null) {
            return;
        }

        try {
            if (config != null) {
                if (config.getStatus() == 0) {
                    // cacheNum must be set before loadWaterfall() computes loadCount from it.
                    cacheNum = config.getCacheNum();

                    FrequencyUtils.getInstance().saveFrequency(context, config.getFrequency(), adUnitId, TradPlusDataConstants.CACHETRADPLUSTYPE);
                    FrequencyUtils.getInstance().saveFrequencyLoadTime(context, adUnitId, TradPlusDataConstants.CACHETRADPLUSTYPE);
                    loadWaterfall();
                } else {
                    onLoadFailed();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            onLoadFailed();
        }
    }

    /**
     * A non-empty cached entry under the ad unit id is parsed into the config, whose
     * header-bidding entries are removed as for a fetched one, and loadWaterfall() runs on it. Any
     * exception, such as a null context after destroy, cancels the request.
     */
    public static void tryRestoreCache(AdLoader adLoader) {
        try {
            SharedPreferences sharedPreferences = adLoader.context.getSharedPreferences("flute", Context.MODE_PRIVATE);
            String cacheConfig = sharedPreferences.getString(adLoader.adUnitId, "");
            if (cacheConfig == null || cacheConfig.length() <= 0) {
                adLoader.cancelRequest();
            } else {
                adLoader.config = new Gson().fromJson(cacheConfig, ConfigResponse.class);
                removeHeaderBiddingWaterfall(adLoader);
                adLoader.loadWaterfall();
            }
        } catch (Exception e) {
            adLoader.cancelRequest();
        }
    }

    // Only logs the source id; no source is filtered.
    private static boolean isCnSource(String sourceId) {
        Log.i("filterCNSource", "filterCNSource: " + sourceId);
        return false;
    }

    /**
     * Removes header-bidding entries from the config's own list in place, so config itself
     * changes. The index is not advanced after a removal because the next entry shifts into that
     * slot. For example, [A(hb), B(hb), C] removes A, then B at the same index, and keeps C.
     */
    public static void removeHeaderBiddingWaterfall(AdLoader adLoader) {
        int i = 0;
        while (i < adLoader.config.getWaterfall().size()) {
            ConfigResponse.WaterfallBean bean = adLoader.config.getWaterfall().get(i);
            if (TradPlusInterstitialConstants.isHeaderBiddingType(bean.getNew_sort_type())) {
                adLoader.config.getWaterfall().remove(i);
                continue;
            }
            i++;
        }
    }

    /**
     * A source with a placement id in its config is matched only against placementId. A source
     * without one is matched on adsource_placement_id against adsourcePlacementId, and is skipped
     * if that id is empty. The first match wins, and no match gives a new empty bean rather than
     * null.
     */
    public final ConfigResponse.WaterfallBean findWaterfallBean(ConfigResponse config) {
        int i = 0;
        ConfigResponse.WaterfallBean bean = null;
        while (i < config.getWaterfall().size()) {
            if (config.getWaterfall().get(i).getConfig().getPlacementId() != null) {
                if (config.getWaterfall().get(i).getConfig().getPlacementId().equals(placementId)) {
                    bean = config.getWaterfall().get(i);
                    break;
                }
            } else {

                if (TextUtils.isEmpty(config.getWaterfall().get(i).getAdsource_placement_id())) {
                    i++;
                    continue;
                }

                if (config.getWaterfall().get(i).getAdsource_placement_id().equals(adsourcePlacementId)) {
                    bean = config.getWaterfall().get(i);
                    break;
                }
            }
            i++;
        }

        if (bean == null) {
            return new ConfigResponse.WaterfallBean();
        }
        return bean;
    }

    @VisibleForTesting
    private static void loadCustomEvent(final TradPlusView tradPlusView, String customEventAdapterType,
                                        final Map<String, String> serverExtras) {
        // serverExtras is checked for null before the view. A null view, as after destroy(), only
        // logs and loads nothing.
        Preconditions.checkNotNull(serverExtras);

        if (tradPlusView == null) {
            LogUtil.show("Can't load an ad in this ad view because it was destroyed.");
            return;
        }
        tradPlusView.loadCustomEvent(customEventAdapterType, serverExtras);
    }

    /**
     * Banner only. A non-zero ad_size adds keys suffixed with the config placement id: for
     * placement "p1" with size 3, the key is "ad_sizep1" with value "3". Width and height are
     * added only when both are non-zero; for example, 320 and 50 give "ad_size_info_xp1" and
     * "ad_size_info_yp1".
     */
    private void putBannerSize(ConfigResponse config, ArrayList<ConfigResponse.WaterfallBean> waterfall, Map<String, String> map) {
        if ("banner".equals(config.getAdType())) {
            if (waterfall.get(0).getAd_size() != 0) {
                String placementId = waterfall.get(0).getConfig().getPlacementId();
                adSize = waterfall.get(0).getAd_size();
                map.put("ad_size" + placementId, String.valueOf(adSize));
                Log.d("banner size", "ad_size ==" + adSize + "，placementID == " + placementId);


                Integer x = waterfall.get(0).getAd_size_info().getX();
                Integer y = waterfall.get(0).getAd_size_info().getY();

                if (x != 0 && y != 0) {
                    map.put("ad_size_info_x" + placementId, String.valueOf(x));
                    map.put("ad_size_info_y" + placementId, String.valueOf(y));
                    Log.d("banner size_info", "width ==" + x + " , height ==" + y + "，placementID == " + placementId);

                }

            }
        }
    }

    public final int getAdSourceId() {
        if (waterfall.size() > 0) {
            String adsourcePlacementId = waterfall.get(0).getAdsource_placement_id();
            // Integer.parseInt throws NumberFormatException when the head source's
            // adsource_placement_id is not numeric.
            int adsource_pId = Integer.parseInt(adsourcePlacementId);
            Log.i("adsource_pIdTest", "getAdSourceId: " + adsource_pId);
            return adsource_pId;
        }
        return 0;
    }

    public final String getAdType(){
        if(config == null){
            return "";
        }
        return config.getAdType();
    }

    public final String getAdName() {
        if (waterfall != null && waterfall.size() > 0) {
            return waterfall.get(0).getName();
        }
        return "";
    }

    public final ConfigResponse.WaterfallBean getFirstWaterfall() {
        if (waterfall != null && waterfall.size() > 0) {
            return waterfall.get(0);
        }
        return null;
    }

    public final String getFirstWaterfallId() {
        if (waterfall != null && waterfall.size() > 0 && waterfall.get(0).getId() != null) {
            return waterfall.get(0).getId();
        }
        return "";
    }

    /**
     * Empty when the queue is empty or the head source's config has no placement id.
     */
    public final String getPlacementId2() {
        String placementId2 = "";
        if (waterfall.size() > 0) {
            placementId2 = waterfall.get(0).getConfig().getPlacementId();
            if (placementId2 == null) {
                placementId2 = "";
            }
        }
        return placementId2;
    }
}
