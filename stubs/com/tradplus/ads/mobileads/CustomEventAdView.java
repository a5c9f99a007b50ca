// Stand-in for the TradPlus SDK's CustomEventAdView.
package com.tradplus.ads.mobileads;

import android.content.Context;
import android.view.View;

import com.tradplus.ads.base.common.TPError;

import java.util.Map;

/**
 * Base of the ad networks' adapters, which the SDK's caller supplies.
 */
public abstract class CustomEventAdView {
    public boolean automaticImpressionAndClickTracking = true;
    public TradPlusView tradPlusView;
    public TradPlusView.DrawNativeListVideoViewListener drawNativeListVideoViewListener;

    public interface CustomEventAdViewListenerImpl {
        void onAdViewLoaded(View view);

        void onAdViewFailed(TPError error);

        void onAdViewClicked();

        void onAdViewExpanded();

        void onAdViewCollapsed();

        void onLeaveApplication();

        void onAdsSourceLoaded(Object object);

        void onADDismissed();

        void onADTick(long millisUntilFinished);
    }

    public abstract void loadAdView(Context context, CustomEventAdViewListenerImpl listener, Map<String, Object> localExtras, Map<String, String> serverExtras);

    public abstract void onInvalidate();

    // Adapters that count impressions themselves override this.
    public void trackMpxAndThirdPartyImpressions() {
    }

    public void setAutomaticImpressionAndClickTracking(boolean enabled) {
        automaticImpressionAndClickTracking = enabled;
    }

    public void setTradPlusView(TradPlusView tradPlusView) {
        this.tradPlusView = tradPlusView;
    }

    public void setDrawNativeListVideoView(TradPlusView.DrawNativeListVideoViewListener listener) {
        drawNativeListVideoViewListener = listener;
    }
}
