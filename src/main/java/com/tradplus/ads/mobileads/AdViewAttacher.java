/*
 * A Runnable that places one view in the loader's ad container: it clears the container, detaches
 * the view from any current parent, and adds it. It does nothing once the loader has no ad view,
 * as after destroy().
 */
package com.tradplus.ads.mobileads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class AdViewAttacher implements Runnable {
    public final AdLoader loader;
    public final View view;


    public AdViewAttacher(final AdLoader loader, final View view) {
        this.loader = loader;
        this.view = view;
    }


    @Override
    public void run() {
        final FrameLayout adView = loader.getAdView();
        if (adView == null) {
            return;
        }
        adView.removeAllViews();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        adView.addView(view);
    }
}
