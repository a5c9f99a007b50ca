/*
 * Shows one step of a multi-step flow, chosen by a lowercase page name (main, scan, func, anim or
 * done) and an optional feature type from the launching intent. initLayout reads both, sets the
 * toolbar title from the type and falls back to the main page; initViews then fills the content
 * container with a web view, a native ad slot, an app list or a mix, depending on the page. jumpTo
 * moves between steps by starting a fresh instance and finishing the current one, so each step
 * replaces the last instead of stacking.
 */
package com.free.wifimaster.acts;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.ActionBar;

import app.ads.AdManager;
import app.ads.WebAdView;
import app.config.AppConfig;
import app.dialog.ConfirmDialog;
import app.reminder.DensityUtil;
import app.reminder.ReminderHelper;

import com.free.wifimaster.widget.AppListView;
import com.wifimaster.wifi.free.booster.R;

public class WebAty extends BaseAty {

    public enum PageType {MAIN, SCAN, FUNC, ANIM, DONE}

    public String page;
    public String type;
    public LinearLayout contentView;


    /**
     * Stores the page as the enum's lowercase name so it can be compared with the strings that
     * initViews and onBackPressed test, then finishes the calling activity.
     */
    public static void jumpTo(Activity activity, PageType pageType, String type) {
        Intent intent = new Intent(activity, WebAty.class);
        intent.putExtra("page", pageType.name().toLowerCase());
        intent.putExtra("type", type);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_custom);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        page = getIntent().getStringExtra(AppConfig.pageKey);
        type = getIntent().getStringExtra(AppConfig.typeLabelKey);

        // Runs before the page default below, since the title depends only on the type.
        setActionBarTitle(actionBar, type);

        // initViews and onBackPressed call page.equals, so this default keeps a missing extra from
        // breaking them.
        if (page == null) {
            page = PageType.MAIN.name().toLowerCase();
        }

        // Every page except main and done, including any unrecognised name, gets the system UI
        // listener.
        if (!page.equals(PageType.MAIN.name().toLowerCase()) && !page.equals(PageType.DONE.name().toLowerCase())) {
            ReminderHelper.setupSystemUiListener(this);
        }

    }

    @Override
    public void initViews() {
        super.initViews();
        contentView = findViewById(com.mopub.mobileads.R.id.content);

        // Page names are matched exactly, so any name other than func or done falls to the final
        // branch and gets a full-size web view.
        if (page.equals(PageType.FUNC.name().toLowerCase())) {
            FrameLayout flNative = new FrameLayout(this);
            flNative.setBackgroundColor(Color.LTGRAY);
            flNative.setPadding(10, 10, 10, 10);
            // Zero height with weight 1 makes the ad frame take whatever height the fixed-size app
            // list below leaves, when the container stacks its children vertically.
            LinearLayout.LayoutParams llp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0F);
            contentView.addView(flNative, llp1);
            AdManager.getInstance().showNative(this, flNative);

            AppListView appGridView = new AppListView(this);
            appGridView.loadApps(type, new AppListView.OnActionListener() {
                @Override
                public void onAction() {
                    // Choosing an action in the list opens the anim step with the same type, which
                    // replaces this screen.
                    jumpTo(WebAty.this, PageType.ANIM, type);
                }
            });

            int h = DensityUtil.dpToPx(this, 270.0F);
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h);
            contentView.addView(appGridView, llp);

        } else if (page.equals(PageType.DONE.name().toLowerCase())) {
            // The done page reverses the func layout, with a fixed web view on top and the
            // weighted ad frame filling the rest.
            int h = DensityUtil.dpToPx(this, 220.0F);
            ViewGroup.LayoutParams webLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h);
            WebView webView = new WebView(this);
            contentView.addView(webView, webLp);
            new WebAdView(this).load(webView, page, type);

            FrameLayout flNative = new FrameLayout(this);
            flNative.setBackgroundColor(Color.LTGRAY);
            flNative.setPadding(10, 10, 10, 10);
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0F);
            contentView.addView(flNative, llp);
            AdManager.getInstance().showNative(this, flNative);

        } else {
            WebView webView = new WebView(this);
            ViewGroup.LayoutParams webLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            contentView.addView(webView, webLp);
            new WebAdView(this).load(webView, page, type);
        }
    }

    /**
     * Each known type sets its own title and a null type gets the generic title. A type that
     * matches none of the four leaves whatever title the bar already had. With a null bar nothing
     * happens.
     */
    public final void setActionBarTitle(ActionBar bar, String type) {
        if (bar != null) {
            if (type != null) {
                if (type.equals(AppConfig.ReminderType.BOOSTER.name().toLowerCase())) {
                    bar.setTitle(R.string.func_booster);
                }
                if (type.equals(AppConfig.ReminderType.CLEANER.name().toLowerCase())) {
                    bar.setTitle(R.string.func_cleaner);
                }
                if (type.equals(AppConfig.ReminderType.SAVER.name().toLowerCase())) {
                    bar.setTitle(R.string.func_saver);
                }
                if (type.equals(AppConfig.ReminderType.COOLER.name().toLowerCase())) {
                    bar.setTitle(R.string.func_cooler);
                }

            } else {
                bar.setTitle(R.string.app_security);
            }
        }
    }


    // Only the main and done pages react to back; other pages ignore it.
    @Override
    public void onBackPressed() {
        if (page.equals(PageType.MAIN.name().toLowerCase())) {
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    // jumpTo already finishes this activity, so the extra finish call repeats that
                    // step.
                    jumpTo(WebAty.this, PageType.MAIN, null);
                    finish();
                }

                @Override
                public void onCancel() {
                    // Cancelling closes the main page without opening another step.
                    finish();
                }

            });
            dialog.show();

        } else if (page.equals(PageType.DONE.name().toLowerCase())) {
            // Back from done always returns to a fresh main page with no type, so the toolbar
            // there shows the generic title.
            jumpTo(this, PageType.MAIN, null);
            finish();
        }
    }

}
