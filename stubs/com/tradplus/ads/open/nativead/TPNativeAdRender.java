// Stand-in for the TradPlus ad SDK's TPNativeAdRender (no reachable registry serves the SDK): it
// keeps the views handed to its setters.
package com.tradplus.ads.open.nativead;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Each setter only stores its view and ignores the clickable flag, whereas the SDK's renderer uses
 * that flag to choose which views take ad clicks.
 */
public abstract class TPNativeAdRender {
    public TextView titleView;
    public TextView subTitleView;
    public TextView callToActionView;
    public ImageView iconView;
    public ImageView imageView;
    public ImageView adChoiceView;
    public FrameLayout adChoicesContainer;

    public abstract ViewGroup createAdLayoutView();

    public void setTitleView(TextView view, boolean clickable) {
        titleView = view;
    }

    public void setSubTitleView(TextView view, boolean clickable) {
        subTitleView = view;
    }

    public void setCallToActionView(TextView view, boolean clickable) {
        callToActionView = view;
    }

    public void setIconView(ImageView view, boolean clickable) {
        iconView = view;
    }

    public void setImageView(ImageView view, boolean clickable) {
        imageView = view;
    }

    public void setAdChoiceView(ImageView view, boolean clickable) {
        adChoiceView = view;
    }

    public void setAdChoicesContainer(FrameLayout view, boolean clickable) {
        adChoicesContainer = view;
    }
}
