/*
 * Drives WebAty pages under Robolectric: each page opens from an intent with "page" and "type"
 * extras, and a test moves it on by calling the JavaScript bridge the page registers as NT, then
 * checks the started intent, the loaded HTML and the title. open sets up the activity and idles
 * the main looper. next takes the intent the previous page started, asserts its extras and that
 * the caller is finishing, then opens it, so pages chain one by one. mainAty sets up MainAty for
 * the tests that start from its buttons.
 */
package com.free.wifimaster.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.free.wifimaster.acts.MainAty;
import com.free.wifimaster.acts.SettingAty;
import com.free.wifimaster.acts.WebAty;
import com.free.wifimaster.widget.AppListView;
import com.wifimaster.wifi.free.booster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

import app.ads.WebAdView;
import app.reminder.ReminderHelper;

@RunWith(RobolectricTestRunner.class)
public class WebAtyTest {

    private static WebAty open(String page, String type) {
        return open(new Intent().putExtra("page", page).putExtra("type", type));
    }

    private static WebAty open(Intent intent) {
        // The component is set here whatever the intent named, so intents taken from
        // getNextStartedActivity also open as WebAty.
        intent.setClassName("com.wifimaster.wifi.free.booster", WebAty.class.getName());
        WebAty aty = Robolectric.buildActivity(WebAty.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return aty;
    }

    // The page the activity started, checked for its page and type; the caller was finished.
    private static WebAty next(Activity from, String page, String type) {
        // getNextStartedActivity takes the intent off the queue, so each start is seen once; if
        // nothing was started it is null and the next line throws NullPointerException rather than
        // failing an assertion.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(page, intent.getStringExtra("page"));
        assertEquals(type, intent.getStringExtra("type"));
        assertTrue(from.isFinishing());
        return open(intent);
    }

    private static String html(WebView webView) {
        // Only HTML loaded through loadDataWithBaseURL is seen here, and only from the last such
        // call.
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    private static WebAdView.JsBridge bridge(WebAty aty) {
        return (WebAdView.JsBridge) shadowOf((WebView) aty.contentView.getChildAt(0)).getJavascriptInterface("NT");
    }

    private static MainAty mainAty() {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // Scan results are set to an empty list before MainAty is set up, so any read during setup
        // sees a known empty list.
        shadowOf(wifi).setScanResults(new ArrayList<ScanResult>());
        return Robolectric.buildActivity(MainAty.class).setup().get();
    }

    @Test
    public void mainPageFromSecurityButton() {
        MainAty main = mainAty();
        main.securityButton.performClick();
        WebAty web = open(shadowOf(main).getNextStartedActivity());
        assertEquals(web.getString(R.string.app_security), web.getActionBar().getTitle());
        assertTrue(html((WebView) web.contentView.getChildAt(0)).contains("NT.jumpScan(t)"));

        WebAdView.JsBridge nt = bridge(web);
        assertEquals("Cleaner", nt.getString("func_cleaner"));
        // Marking cooler shown makes isShow true for it, while booster, never marked here, stays
        // false.
        ReminderHelper.markShownAndBroadcast(web, "cooler");
        assertTrue(nt.isShow("cooler"));
        assertFalse(nt.isShow("booster"));

        // jumpScan starts the scan page for the given type and finishes main; that page is titled
        // from the type, Saver for saver.
        nt.jumpScan("saver");
        WebAty scan = next(web, "scan", "saver");
        assertEquals("Saver", scan.getActionBar().getTitle());
        assertTrue(html((WebView) scan.contentView.getChildAt(0)).contains("NT.jumpFunc()"));
    }

    @Test
    public void scanToFuncToAnim() {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.example.game";
        app.activityInfo.name = "com.example.game.Main";
        app.nonLocalizedLabel = "Game";
        WebAty scan = open("scan", "cooler");
        // The launcher app is registered after scan opens but before func, so func's app list has
        // a row 0.
        shadowOf(scan.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), app);

        bridge(scan).jumpFunc();
        WebAty func = next(scan, "func", "cooler");
        assertTrue(((FrameLayout) func.contentView.getChildAt(0)).getChildCount() > 0);
        AppListView apps = (AppListView) func.contentView.getChildAt(1);
        // Row 0 is built through the adapter with no recycled view; its second child is the label
        // showing the app's nonLocalizedLabel.
        TextView label = (TextView) ((ViewGroup) apps.getAdapter().getView(0, null, apps)).getChildAt(1);
        assertEquals("Game", label.getText().toString());

        // Clicking row 0 starts the anim page with the same type and finishes func.
        apps.performItemClick(null, 0, 0);
        WebAty anim = next(func, "anim", "cooler");
        assertTrue(html((WebView) anim.contentView.getChildAt(0)).contains("NT.jumpDone()"));
    }

    @Test
    public void animToDone() {
        WebAty anim = open("anim", "booster");
        bridge(anim).jumpDone();
        // jumpDone records the booster reminder at once, before the looper runs.
        assertTrue(ReminderHelper.wasRecentlyShown("booster"));
        shadowOf(Looper.getMainLooper()).idle();
        boolean shown = false;
        // The interstitial is checked only through its impression line in the AD SDK log, present
        // once the idle above has run.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AD SDK")) {
            shown |= item.msg.equals("ADInterstitial onAdImpression");
        }
        assertTrue(shown);
        WebAty done = next(anim, "done", "booster");
        assertTrue(html((WebView) done.contentView.getChildAt(0)).contains("Done"));
        assertTrue(((FrameLayout) done.contentView.getChildAt(1)).getChildCount() > 0);
    }

    @Test
    public void backOnEachPage() {
        WebAty done = open("done", "saver");
        done.onBackPressed();
        next(done, "main", null);

        WebAty main = open("main", null);
        main.onBackPressed();
        // Back on main opens a dialog: confirm starts a new main page and finishes this one, while
        // cancel finishes without starting anything.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        next(main, "main", null);

        WebAty other = open("main", null);
        other.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(other.isFinishing());
        assertNull(shadowOf(other).getNextStartedActivity());

        WebAty scan = open("scan", "saver");
        // Back on scan does nothing visible: the page neither finishes nor starts another.
        scan.onBackPressed();
        assertFalse(scan.isFinishing());
        assertNull(shadowOf(scan).getNextStartedActivity());
    }

    @Test
    public void settingsFromSettingButton() {
        MainAty main = mainAty();
        main.settingButton.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        SettingAty setting = Robolectric.buildActivity(SettingAty.class, intent).setup().get();
        Toolbar toolbar = setting.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getNavigationIcon());
        // DISPLAY_HOME_AS_UP is one bit of the display options, so it is tested by masking.
        assertTrue((setting.getActionBar().getDisplayOptions() & android.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }
}
