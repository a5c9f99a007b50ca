/*
 * Inflates the native ad layout, hands each part to the SDK base class through its setter methods,
 * and collects title, body, icon and main-image container in views. After NativeLoader sees an
 * impression it calls bindViews, which for one network id walks those collected views and makes
 * every leaf ignore touches. The call-to-action and ad-choices views are never added, so bindViews
 * leaves them untouched.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tradplus.ads.open.nativead.TPNativeAdRender;
import com.wifimaster.wifi.free.booster.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the native ad layout and registers its parts with the SDK. adNetworkId is passed in
 * from NativeLoader.
 */
public class NativeAdRenderer extends TPNativeAdRender {
    public String adNetworkId;
    public Context context;

    public NativeAdRenderer(Context context,String adNetworkId) {
        this.context = context;
        this.adNetworkId = adNetworkId;
    }

    /**
     * Filled by createAdLayoutView in the order title, body, icon, main-image container.
     */
    public List<View> views = new ArrayList<>();

    public List<View> getViews(){
        return views;
    }

    public void bindViews() {
        // Only ad network "2" has its views disabled; every other value leaves them clickable.
        if (adNetworkId!=null && adNetworkId.equals("2")) {
            List<View> viewList = getViews();
            AdLog.logDebug("viewList-->"+viewList.size());
            for (View view : viewList) {
                disableClicks(view);
            }
        }
    }

    /**
     * Recurses through groups and changes only leaf views, so a group's own click handling stays
     * as it is.
     */
    public static void disableClicks(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; ++i) {
                disableClicks(viewGroup.getChildAt(i));
            }
        } else {
            view.setClickable(false);
            // Returning true consumes every touch, so the leaf never reaches its own click
            // handling.
            view.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });
        }
    }

    @Override
    public ViewGroup createAdLayoutView() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the layout's root keeps no parent-based layout params here.
        ViewGroup container = (ViewGroup) inflater.inflate(R.layout.tp_native_ad, null);

        TextView mTitle = container.findViewById(com.tradplus.ads.open.R.id.tp_native_title);
        setTitleView(mTitle,false);
        views.add(mTitle);

        TextView mText = container.findViewById(com.tradplus.ads.open.R.id.tp_native_text);
        setSubTitleView(mText,false);
        views.add(mText);

        TextView mCallToAction = container.findViewById(com.tradplus.ads.open.R.id.tp_native_cta_btn);
        // The only setter here given true, and the one text view not added to views.
        setCallToActionView(mCallToAction,true);

        ImageView mNativeLogo = container.findViewById(com.tradplus.ads.open.R.id.tp_native_icon_image);
        setIconView(mNativeLogo,false);
        views.add(mNativeLogo);


        ImageView mMainImage = container.findViewById(com.tradplus.ads.open.R.id.tp_mopub_native_main_image);
        setImageView(mMainImage,false);

        RelativeLayout mMainImageRl = container.findViewById(com.tradplus.ads.open.R.id.tp_native_main_image);
        // The container, not the ImageView, is collected; disableClicks then reaches every leaf
        // inside it.
        views.add(mMainImageRl);

        // The ad-choices image uses the app's own R id, while the other ids come from the SDK's R
        // class.
        ImageView mAdchoiceImageView = container.findViewById(R.id.tp_ad_choices);
        setAdChoiceView(mAdchoiceImageView,false);

        FrameLayout mAdChoice = container.findViewById(com.tradplus.ads.open.R.id.tp_ad_choices_container);
        setAdChoicesContainer(mAdChoice,false);

        return container;
    }

}
