/*
 * Loads a decoded HTML page from assets into a WebView and exposes a JavaScript bridge named NT to
 * it. The bridge lets the page read app string resources by name, ask ReminderHelper whether a
 * type was shown recently, and open WebAty pages; jumpDone also marks the type and shows an
 * interstitial through AdManager first. load must run before any bridge call that uses type, since
 * load is what sets that field.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.free.wifimaster.MasterApp;
import com.free.wifimaster.acts.WebAty;

import app.reminder.ReminderHelper;

public class WebAdView {

    public class JsBridge {

        @JavascriptInterface
        public String getString(String name) {
            Context ctx = MasterApp.getAppContext();
            // getIdentifier returns 0 for an unknown name, and getString then throws.
            int id = ctx.getResources().getIdentifier(name, "string", ctx.getPackageName());
            return ctx.getResources().getString(id);
        }

        @JavascriptInterface
        public boolean isShow(String type) {
            return ReminderHelper.wasRecentlyShown(type);
        }

        @JavascriptInterface
        public void jumpFunc() {
            // Uses the type given to load, not a value from the script.
            WebAty.jumpTo(activity, WebAty.PageType.FUNC, type);
        }

        @JavascriptInterface
        public void jumpScan(String type) {
            // Unlike jumpFunc, the type here comes from the script.
            WebAty.jumpTo(activity, WebAty.PageType.SCAN, type);
        }

        @JavascriptInterface
        public void jumpDone() {
            // The type is marked before the interstitial. The DONE page opens only after the ad
            // closes or fails to load.
            ReminderHelper.markShownAndBroadcast(activity, type);
            AdManager.getInstance().showInterstitial(activity, new Runnable() {
                @Override
                public void run() {
                    WebAty.jumpTo(activity, WebAty.PageType.DONE, type);
                }
            });
        }
    }

    public WebView webView;
    public Activity activity;
    public String type;

    public WebAdView(Activity activity) {
        this.activity = activity;
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    public void load(WebView webView,String assetFile,String type){
        this.webView = webView;
        this.type = type;
        String realContent = AssetDecoder.loadEncrypted(assetFile);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new JsBridge(), "NT");
        // With a null base URL the page gets about:blank as its address; realContent is null when
        // the asset is missing.
        webView.loadDataWithBaseURL(null, realContent, "text/html", "utf-8", null);
    }


}
