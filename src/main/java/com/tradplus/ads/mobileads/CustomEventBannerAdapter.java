/*
 * Loads one ad from a network adapter chosen by class name and relays that adapter's callbacks to
 * the owning TradPlusView. The constructor creates the adapter through AdapterFactory and builds
 * the local extras: ad unit, layouts, size and privacy flags. startLoad then arms a load timeout
 * and calls the adapter's loadAdView with this object as listener. The load callbacks cancel the
 * timeout and fill in and send loadRequest through PushCenter. On success the view is shown and a
 * BannerVisibilityTracker is started for impressions; on failure the waterfall moves to its next
 * source. After destroy the destroyed flag makes the load, click, source, expand, collapse and
 * failure callbacks return at once, while the splash callbacks still forward.
 */
package com.tradplus.ads.mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tradplus.ads.base.common.TPError;
import com.tradplus.ads.common.Preconditions;
import com.tradplus.ads.common.util.CustomLogUtils;
import com.tradplus.ads.common.util.CustomLogUtils.TradPlusLog;
import com.tradplus.ads.common.util.DeviceUtils;
import com.tradplus.ads.common.util.FrequencyUtils;
import com.tradplus.ads.common.util.LogUtil;
import com.tradplus.ads.common.util.ReflectionTarget;
import com.tradplus.ads.mobileads.factories.AdapterFactory;
import com.tradplus.ads.mobileads.util.TradPlusDataConstants;
import com.tradplus.ads.pushcenter.PushCenter;
import com.tradplus.ads.pushcenter.reqeust.LoadFirstNetworkAd;
import com.tradplus.ads.pushcenter.reqeust.LoadNetworkRequest;
import com.tradplus.ads.pushcenter.utils.PushMessageUtils;
import com.tradplus.ads.pushcenter.utils.RequestUtils;
import com.tradplus.ads.pushcenter.utils.SendMessageUtil;

import java.util.Map;
import java.util.TreeMap;

/**
 * The {@link CustomEventBannerAdapter} instantiates and maintains a reference to a
 * custom Adapter. It facilitates communication between this Adapter and the custom Adapter by
 * implementing {@link CustomEventAdView.CustomEventAdViewListenerImpl}.
 */
public final class CustomEventBannerAdapter
        implements CustomEventAdView.CustomEventAdViewListenerImpl {
    @Nullable
    private TradPlusView tradPlusView;
    @Nullable
    private Context context;
    @Nullable
    private CustomEventAdView adView;
    @Nullable
    private Map<String, Object> localExtras;
    @Nullable
    private Map<String, String> serverParams;
    /**
     * Set only by destroy. The load, click, source, expand, collapse and failure callbacks return
     * early once it is true.
     */
    private boolean destroyed;
    /**
     * Autorefresh state saved on expansion and put back on collapse. It is false until an
     * expansion has happened.
     */
    private boolean autorefreshWasEnabled;
    private final Handler handler;
    /**
     * Keeps the presented-overlay report to at most once per adapter, even when the ad expands
     * again.
     */
    private boolean expandedReported = false;
    private final Runnable timeoutTask;
    /**
     * Not changed in this class and passed straight to the tracker. Any dip area and any elapsed
     * time is at least Integer.MIN_VALUE, so the first check that finds the view shown reports the
     * impression.
     */
    private int minVisibleArea = Integer.MIN_VALUE;
    private int minDurationMillis = Integer.MIN_VALUE;
    /**
     * Reload delay after an expansion, in ms. It stays 0, which turns the reload off, when the
     * server gives no refreshTime.
     */
    private long refreshTimeMillis;
    @Nullable
    private BannerVisibilityTracker visibilityTracker;
    /**
     * Created by startLoad, or by the constructor when the adapter can't be created. The load
     * callbacks fill it in and send it.
     */
    public LoadNetworkRequest loadRequest;
    private LoadFirstNetworkAd firstNetworkRequest;

    public CustomEventBannerAdapter(@NonNull final TradPlusView tradPlusView, @NonNull final String adapterClassName, @NonNull final Map<String, String> serverParams, final long broadcastIdentifier) {
        Preconditions.checkNotNull(serverParams);
        // Bound to the constructing thread's looper, so the timeout and the reload run there.
        this.handler = new Handler();
        this.tradPlusView = tradPlusView;
        this.context = tradPlusView.getContext();
        // On timeout the load is reported failed, so the waterfall goes on, and the adapter
        // destroys itself. After that every callback guarded by the destroyed flag is ignored.
        this.timeoutTask = new Runnable() {
            @Override
            public void run() {
                CustomLogUtils.getInstance().log(adapterClassName, TradPlusLog.LOAD_TIMEOUT);
                onAdViewFailed(new TPError("Load timeout"));
                destroy();
            }
        };
        // parseInt runs outside the try, so a non-numeric refreshTime throws NumberFormatException
        // out of the constructor.
        if(serverParams.get("refreshTime")!=null) {
            refreshTimeMillis = Integer.parseInt(serverParams.get("refreshTime"));
        }
        CustomLogUtils.getInstance().log(TradPlusLog.LOAD_ADAPTER, adapterClassName);
        try {
            Log.i("drawview","CustomEventBannerAdapter: "+adapterClassName);
            this.adView = AdapterFactory.createAdapter(adapterClassName);
            // Only these three draw-list adapter classes get the list listener; any other class
            // skips it.
            if(adapterClassName.equals("com.tradplus.ads.kwad_ads.KwadDrawNativeVideoList") || adapterClassName.equals("com.tradplus.ads.toutiao.DrawNativeListVideo")|| adapterClassName.equals("com.tradplus.joomob.JoomobDrawVideoList")){
                this.adView.setDrawNativeListVideoView(tradPlusView.getDrawNativeListVideoViewListener());
            }
            this.adView.setTradPlusView(tradPlusView);
        } catch (Exception exception) {
            CustomLogUtils.getInstance().log(TradPlusLog.NOTFOUNT_ADAPTER, adapterClassName);
            String mAdUnitId = tradPlusView.getAdUnitId();
            String as = "";
            String asu = "";
            int apid = 0;
            // Without a controller the record is sent with empty ids and source 0.
            if (tradPlusView.getAdViewController() != null) {
                as = tradPlusView.getAdViewController().getFirstWaterfallId();
                asu = tradPlusView.getAdViewController().getPlacementId2();
                apid = tradPlusView.getAdViewController().getAdSourceId();
            }
            SendMessageUtil.getInstance().sendLoadAdNetworkStart(context, mAdUnitId, as, asu, apid, tradPlusView.getRequestId());
            loadRequest = new LoadNetworkRequest(context, PushMessageUtils.PushStatus.EV_LOAD_NETWORK_AD.getValue());

            loadRequest.setLuid(mAdUnitId);
            loadRequest.setAs(as);
            loadRequest.setAsu(asu);
            loadRequest.setApid(apid);
            loadRequest.setRequestId(tradPlusView.getRequestId());
            loadRequest.setLt(RequestUtils.getInstance().countRuntime(loadRequest.getCreateTime()) + "");
            loadRequest.setEc("13");
            loadRequest.setFill("1");
            PushCenter.getInstance().sendMessageToCenter(context, loadRequest, TradPlusDataConstants.CACHETRADPLUSTYPE);
            return;
        }
        // Copied into a TreeMap, so later changes to the caller's map do not reach the adapter.
        this.serverParams = new TreeMap<>(serverParams);
        // The entries below are written into the map the view returns.
        localExtras = tradPlusView.getLocalExtras();
        localExtras.put("broadcastIdentifier", broadcastIdentifier);
        localExtras.put("tp-intent-ad-report", null);
        localExtras.put("com_tp_ad_width", tradPlusView.getAdWidth());
        localExtras.put("com_tp_ad_height", tradPlusView.getAdHeight());
        Log.i("CustomEvent", "CustomEventBannerAdapter: " + tradPlusView.getAdLayoutName()
                + "::" + tradPlusView.getAdLayoutNameEx()+"::"+tradPlusView.getAdLayoutNativeBannerName());
        // A privacy value of -1 adds no key, 1 becomes true and any other value false. For
        // example, coppa 0 puts COPPA false.
        int ccpa = TradPlus.isCCPADoNotSell(context);
        int coppa = TradPlus.isCOPPAAgeRestrictedUser(context);
        Log.i("privacy", "CustomEventBannerAdapter coppa: " + coppa+":ccpa:"+ccpa);
        localExtras.put("com_tp_ad_unit_id", tradPlusView.getAdUnitId());
        localExtras.put("com_tp_ad_layout_name", tradPlusView.getAdLayoutName());
        localExtras.put("com_tp_ad_layout_name_ex", tradPlusView.getAdLayoutNameEx());
        localExtras.put("com_ad_layout_banner_name", tradPlusView.getAdLayoutNativeBannerName());
        localExtras.put("isue", TradPlus.isEUTraffic(context));
        localExtras.put("gdpr_consent", TradPlus.getGDPRDataCollection(context));
        if(coppa!=-1)
            localExtras.put("COPPA", (coppa == 1));
        if(ccpa!=-1)
            localExtras.put("CCPA", ccpa == 1 ? true : false);
        localExtras.put("gdpr_child", TradPlus.getGDPRChild(context));
    }

    /**
     * Removes only the timeout task; a reload posted by an expansion is left in place.
     */
    private void cancelTimeout() {
        handler.removeCallbacks(timeoutTask);
    }

    @ReflectionTarget
    public final void startLoad() {
        if (destroyed || adView == null) {
            return;
        }
        // The delay is the view's timeout in seconds times 1000, and a null or negative value
        // falls back to 10 s. For example, 5 gives 5000 ms, and 0 arms a timeout that fires
        // without delay.
        handler.postDelayed(timeoutTask, (tradPlusView != null
                && tradPlusView.getAdTimeoutDelay() != null
                && tradPlusView.getAdTimeoutDelay() >= 0)
                ? tradPlusView.getAdTimeoutDelay() * 1000 : 10 * 1000);
        try {
            SendMessageUtil.getInstance().sendLoadAdNetworkStart(context, tradPlusView.getAdUnitId(), tradPlusView.getAdViewController().getFirstWaterfallId(), tradPlusView.getAdViewController().getPlacementId2(), tradPlusView.getAdViewController().getAdSourceId(), tradPlusView.getRequestId());
            loadRequest = new LoadNetworkRequest(context, PushMessageUtils.PushStatus.EV_LOAD_NETWORK_AD.getValue());
            firstNetworkRequest = new LoadFirstNetworkAd(context, PushMessageUtils.PushStatus.EV_LOAD_FIRST_NETWORK_AD.getValue());
            // Without a connection the record is marked ec 7 and filled in, but it is not sent
            // here. The load still goes ahead, and the record goes out with the later success or
            // failure; a failure keeps ec 7, while a success sets ec 1.
            if (!DeviceUtils.isNetworkAvailable(context) && tradPlusView != null) {//network connect state
                loadRequest.setEc("7");
                loadRequest.setLuid(tradPlusView.getAdUnitId());
                loadRequest.setAs(tradPlusView.getAdViewController().getFirstWaterfallId());
                loadRequest.setFill("1");
                loadRequest.setRequestId(tradPlusView.getRequestId());
                loadRequest.setApid(tradPlusView.getAdViewController().getAdSourceId());
                loadRequest.setAsu(tradPlusView.getAdViewController().getPlacementId2());
                loadRequest.setLt(RequestUtils.getInstance().countRuntime(loadRequest.getCreateTime()) + "");
            }
            // A load that throws is logged and reported failed at once, which also cancels the
            // timeout.
            adView.loadAdView(context, this, localExtras, serverParams);
        } catch (Exception e) {
            e.printStackTrace();
            CustomLogUtils.getInstance().log(TradPlusLog.LOAD_ADAPTER_EXCEPTION, e.toString());
            onAdViewFailed(new TPError(e.toString()));
        }
    }

    @ReflectionTarget
    public final void destroy() {
        // An adapter error during invalidation is logged so the rest of the teardown still runs.
        if (adView != null) {
            try {
                adView.onInvalidate();
            } catch (Exception exception) {
                LogUtil.show("Invalidating a custom event banner threw an exception",
                        exception);
            }
        }
        if (visibilityTracker != null) {
            // Stop pending checks and detach the tracker from the view tree
            try {
                visibilityTracker.handler.removeMessages(0);
                visibilityTracker.checkPending = false;
                // Removing the pre-draw listener from a live observer stops draws from scheduling
                // new checks. Once the ad view attaches, its own observer is merged into the
                // window's, which the attached view then returns.
                ViewTreeObserver observer = visibilityTracker.observerRef.get();
                if (observer == null || !observer.isAlive()) {
                    observer = visibilityTracker.attachedView.getViewTreeObserver();
                }
                if (observer.isAlive()) {
                    observer.removeOnPreDrawListener(visibilityTracker.preDrawListener);
                }
                visibilityTracker.observerRef.clear();
                visibilityTracker.listener = null;
            } catch (Exception exception) {
                Log.i("mraid", "invalidate: Destroying a banner visibility tracker threw an exception", exception);
            }
            visibilityTracker = null;
        }
        // Drops a pending timeout and any reload posted by an expansion.
        handler.removeCallbacksAndMessages(null);
        // tradPlusView is kept, and the splash callbacks still use it after this.
        context = null;
        adView = null;
        localExtras = null;
        serverParams = null;
        destroyed = true;
    }

    @Override
    public final void onAdViewLoaded(@NonNull final View view) {
        if (destroyed) {
            return;
        }
        cancelTimeout();
        // The success record goes out with ec 1 and fill 2, and the extra reports below follow,
        // only when the view has a controller.
        if (tradPlusView != null) {
            if (tradPlusView.getAdViewController() != null) {
                loadRequest.setLuid(tradPlusView.getAdUnitId());
                loadRequest.setAs(tradPlusView.getAdViewController().getFirstWaterfallId());
                loadRequest.setApid(tradPlusView.getAdViewController().getAdSourceId());
                loadRequest.setAsu(tradPlusView.getAdViewController().getPlacementId2());
                loadRequest.setRequestId(tradPlusView.getRequestId());
                loadRequest.setLt(RequestUtils.getInstance().countRuntime(loadRequest.getCreateTime()) + "");
                loadRequest.setEc("1");
                loadRequest.setFill("2");
                PushCenter.getInstance().sendMessageToCenter(context, loadRequest, TradPlusDataConstants.CACHETRADPLUSTYPE);
                // The first-network record is sent once: the flag is cleared right after, so later
                // successes skip it.
                if (tradPlusView.isLoadFirstNetworkAd()) {
                    firstNetworkRequest.setLuid(tradPlusView.getAdUnitId());
                    firstNetworkRequest.setLt(RequestUtils.getInstance().countRuntime(firstNetworkRequest.getCreateTime()) + "");
                    firstNetworkRequest.setAs(tradPlusView.getAdViewController().getFirstWaterfallId());
                    firstNetworkRequest.setAsu(tradPlusView.getAdViewController().getPlacementId2());
                    firstNetworkRequest.setRequestId(tradPlusView.getRequestId());
                    firstNetworkRequest.setApid(tradPlusView.getAdViewController().getAdSourceId());
                    PushCenter.getInstance().sendMessageToCenter(context, firstNetworkRequest, TradPlusDataConstants.CACHETRADPLUSTYPE);
                    tradPlusView.setLoadFirstNetworkAd(false);
                }
                // When the view is not yet ready, an all-loads-ended message with result 1 is sent
                // as well.
                if (!tradPlusView.isReady()) {
                    SendMessageUtil.getInstance().sendAllLoadNetworkAdEnd(context, tradPlusView.getAdUnitId(), "1", tradPlusView.getRequestId());
                }
            }
            // Reads the stored show count for this ad unit and writes it back increased by one.
            FrequencyUtils.getInstance().saveFrequencyShowCount(context, FrequencyUtils
                    .getInstance().getFrequencyShowCount(context, tradPlusView.getAdUnitId(), TradPlusDataConstants.CACHETRADPLUSTYPE) + 1, tradPlusView.getAdUnitId(), TradPlusDataConstants.CACHETRADPLUSTYPE);
            tradPlusView.nativeAdLoaded();
            // The content view is skipped only for a splash ad from Tencent Ads; any other type or
            // channel gets it set.
            if (!"splash".equals(tradPlusView.getAdType())
                    || !"Tencent Ads".equals(tradPlusView.getChannelName())) {
                tradPlusView.setAdContentView(view);
            }
            tradPlusView.trackReq();
            tradPlusView.trackNativeImpression();
            // Track impressions once the view has been visible long enough
            if(adView != null && adView.automaticImpressionAndClickTracking) {
                // tradPlusView is the attached view whose parent must exist, and the loaded view
                // is the one whose visible area is measured.
                visibilityTracker = new BannerVisibilityTracker(context, tradPlusView, view, minVisibleArea, minDurationMillis);
                visibilityTracker.listener =  new BannerVisibilityTracker.VisibilityListener() {
                    @Override
                    public void onVisible() {
                        Log.i("mraid=====", "onVisibilityChanged: ");
                        adView.trackMpxAndThirdPartyImpressions();
                        adView.setAutomaticImpressionAndClickTracking(false);
                    }
                };
            }
        }
    }

    @Override
    public final void onAdViewClicked() {
        if (destroyed) {
            return;
        }
        if (tradPlusView != null) {
            tradPlusView.registerClick();
        }
    }

    @Override
    public final void onAdsSourceLoaded(final Object object) {
        if (destroyed) {
            return;
        }
        // Passes the source object straight to the view, without the null check the other
        // callbacks make on tradPlusView.
        tradPlusView.onAdsSourceLoaded(object);
    }

    @Override
    public final void onAdViewExpanded() {
        if (destroyed) {
            return;
        }

        // Autorefresh is off while the ad is expanded, and the previous state is kept for
        // onAdViewCollapsed.
        autorefreshWasEnabled = tradPlusView.getAutorefreshEnabled();
        tradPlusView.setAutorefreshEnabled(false);

        if (!expandedReported) {
            // Native ads always report the overlay. Other types report it unless the channel is in
            // the list below, and admob is exempt except for splash. For example, admob with type
            // banner reports nothing, while admob with type splash reports.
            if (!tradPlusView.getAdType().equals("native")) {
                CustomLogUtils.getInstance().log(TradPlusLog.SHOW_NETWORK, tradPlusView.getChannelName() + "  " + tradPlusView.getAdUnitId());
                boolean showEnd = !tradPlusView.getChannelName().equals("unityads")
                        && (!tradPlusView.getChannelName().equals("admob") || tradPlusView.getAdType().equals("splash"))
                        && !tradPlusView.getChannelName().equals("mopub")
                        && !tradPlusView.getChannelName().equals("adcolony")
                        && !tradPlusView.getChannelName().equals("Mytarget")
                        && !tradPlusView.getChannelName().equals("Criteo")
                        && !tradPlusView.getChannelName().equals("applovin");
                if (showEnd) {
                    tradPlusView.adPresentedOverlay();
                }
            } else {
                tradPlusView.adPresentedOverlay();
            }
            expandedReported = true;
        }

        // An expansion posts a delayed reload on the adapter's handler, replacing the one of an
        // earlier expansion; destroy() removes it. For example, refreshTime "30000" reloads 30 s
        // after expanding.
        if (refreshTimeMillis > 0 && tradPlusView != null) {
            Log.d("refreshTime", "onAdViewExpanded , refresh time start :" + refreshTimeMillis);
            CustomLogUtils.getInstance().log(TradPlusLog.REFRESH_TIME, tradPlusView.getAdUnitId() + ",Time:" + refreshTimeMillis);
            handler.removeCallbacksAndMessages(this);
            handler.postAtTime(new Runnable() {
                public void run() {
                    if (tradPlusView != null) {
                        tradPlusView.loadAd();
                    }
                }
            }, this, SystemClock.uptimeMillis() + refreshTimeMillis);
        }
    }

    @Override
    public final void onAdViewCollapsed() {
        if (destroyed) {
            return;
        }

        // Restores the state saved on expansion. A collapse with no earlier expansion sets
        // autorefresh to false.
        tradPlusView.setAutorefreshEnabled(autorefreshWasEnabled);
        tradPlusView.adClosed();
    }

    @Override
    public final void onAdViewFailed(final TPError error) {
        if (destroyed) {
            return;
        }
        if (tradPlusView != null) {
            // The timeout is cancelled only when the view is present, and the report and the
            // waterfall step also need its controller.
            cancelTimeout();
            if (tradPlusView.getAdViewController() != null) {
                loadRequest.setLuid(tradPlusView.getAdUnitId());
                loadRequest.setAs(tradPlusView.getAdViewController().getFirstWaterfallId());
                loadRequest.setRequestId(tradPlusView.getRequestId());
                loadRequest.setApid(tradPlusView.getAdViewController().getAdSourceId());
                loadRequest.setRequestId(tradPlusView.getRequestId());
                loadRequest.setAsu(tradPlusView.getAdViewController().getPlacementId2());
                loadRequest.setLt(RequestUtils.getInstance().countRuntime(loadRequest.getCreateTime()) + "");
                // The failure is reported, then the next source in the waterfall is loaded.
                loadRequest.setFill("1");
                PushCenter.getInstance().sendMessageToCenter(context, loadRequest, TradPlusDataConstants.CACHETRADPLUSTYPE);
                tradPlusView.getAdViewController().loadNextWaterfall();
            }
        }
    }

    @Override
    public final void onLeaveApplication() {
    }

    // Splash
    @Override
    public final void onADDismissed() {
        // Not gated by destroyed: destroy keeps tradPlusView, so a dismissal still reaches the
        // splash listener afterwards.
        Log.i("splash test", "onADDismissed: ");
        if (tradPlusView != null) {
            TradPlusView.SplashAdViewListener splashAdViewListener = tradPlusView.getSplashAdViewListener();
            if (splashAdViewListener != null) {
                splashAdViewListener.onADDismissed();
            }
        }
    }

    @Override
    public final void onADTick(long millisUntilFinished) {
        // The remaining time is passed on unchanged to the splash listener, even after destroy.
        Log.i("splash test", "onADTick: " + millisUntilFinished);
        if (tradPlusView != null) {
            TradPlusView.SplashAdViewListener splashAdViewListener = tradPlusView.getSplashAdViewListener();
            if (splashAdViewListener != null) {
                splashAdViewListener.onADTick(millisUntilFinished);
            }
        }
    }
}
