/*
 * Robolectric tests of the AdManager singleton. They check that the interstitial close action runs
 * once per show, that preloading waits for TradPlusSdk.isInit, how native ads render and when
 * their clicks are blocked, and which analytics events get logged. setUp drops the shared instance
 * so each test starts with a new manager. It then builds an activity, which through the
 * application also starts the SDK. Tests call ad callbacks directly on loadedInterstitial and
 * nativeAd, then use idle() to run the work posted to the main looper.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.TradPlusSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    Activity activity;
    AdManager ads;
    /**
     * Counts runs of the close action; each show call is expected to raise it by exactly one.
     */
    int closed;
    Runnable onClose = () -> closed++;

    @Before
    public void setUp() {
        // Without this reset, cached ads and loading flags from an earlier test would leak into
        // this one.
        AdManager.instance = null;
        ads = AdManager.getInstance();
        // MasterApp starts the SDK when the first activity is created; setup() idles until it is.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    void idle() {
        // Runs every task queued on the main looper, where ad callbacks are delivered.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void interstitialClosesAfterShowOrFailedLoadAndSecondCallJoinsLoad() {
        ads.showInterstitial(activity, onClose);
        // The second call joins the load the first one started; after idling, the close action has
        // run once in total.
        ads.showInterstitial(activity, onClose);
        idle();
        assertEquals(1, closed);
        // A joined load must not leave the manager stuck on it.
        ads.showInterstitial(activity, onClose);
        idle();
        assertEquals(2, closed);
        // A failure delivered straight to the loading listener runs the close action at once, with
        // no idle.
        ads.showInterstitial(activity, onClose);
        ads.loadedInterstitial.onAdFailed(new TPAdError("no fill"));
        assertEquals(3, closed);
    }

    @Test
    public void preloadCachesOnceSdkIsInitAndCachedInterstitialIsShownOnce() {
        // While the SDK reports itself uninitialised, preload must not start an interstitial load.
        TradPlusSdk.isInit = false;
        ads.preload(activity);
        assertFalse(ads.interstitialLoading);
        TradPlusSdk.isInit = true;
        // MasterApp preloads for every activity after the first.
        Robolectric.buildActivity(Activity.class).setup();
        assertNotNull(ads.nativeAd);
        assertNotNull(ads.interstitialAd);
        // A cached interstitial is shown synchronously, so the close action has already run; the
        // cache is then cleared so the ad shows only once.
        ads.showInterstitial(activity, onClose);
        assertEquals(1, closed);
        assertNull(ads.interstitialAd);

        // A cached ad that expired shows nothing: the close action still runs and the next
        // preload loads a fresh one.
        Robolectric.buildActivity(Activity.class).setup();
        // Clearing adInfo is what makes the cached ad count as expired here.
        ads.interstitialAd.mTPInter.adInfo = null;
        ads.showInterstitial(activity, onClose);
        assertEquals(2, closed);
        Robolectric.buildActivity(Activity.class).setup();
        assertTrue(ads.interstitialAd.mTPInter.isReady());
    }

    @Test
    public void nativeRendersIntoContainerAndNetwork2BlocksClicks() {
        FrameLayout box = new FrameLayout(activity);
        activity.setContentView(box);
        // A container that joins a preload in flight gets its ad, and loading ends.
        ads.showNative(activity, null);
        ads.showNative(activity, box);
        idle();
        assertEquals(1, box.getChildCount());
        assertFalse(ads.nativeLoading);
        // Showing again into the same box replaces the ad rather than adding one, and its title
        // still receives clicks.
        ads.showNative(activity, box);
        idle();
        assertEquals(1, box.getChildCount());
        assertTrue(titleClicks(box));

        ads.showNative(activity, null);
        idle();
        // Reports the freshly loaded ad as coming from network id "2"; once rendered, its title no
        // longer passes clicks through.
        TPAdInfo info = TPAdInfo.blank();
        info.adNetworkId = "2";
        ads.nativeAd.onAdLoaded(info, null);
        ads.showNative(activity, box);
        assertFalse(titleClicks(box));
    }

    /**
     * Attaches a listener to the rendered native title and sends a down/up touch pair at (0,0). It
     * returns whether the click reached the listener after the looper ran.
     */
    boolean titleClicks(FrameLayout box) {
        View title = box.findViewById(com.tradplus.ads.open.R.id.tp_native_title);
        boolean[] clicked = {false};
        title.setOnClickListener(v -> clicked[0] = true);
        // The arguments are down time, event time, action, x, y and meta state.
        title.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        title.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
        return clicked[0];
    }

    @Test
    public void loadShowClickAndFailureAreLoggedAsSourceFormatAction() {
        ads.showInterstitial(activity, onClose);
        idle();
        ads.loadedInterstitial.onAdClicked(TPAdInfo.blank());
        ads.loadedInterstitial.onAdFailed(new TPAdError("no fill"));
        ads.loadedInterstitial.oneLayerLoadFailed(new TPAdError("no fill"), TPAdInfo.blank());
        // The load event follows the show it triggered, so the order is not checked.
        Set<String> events = new HashSet<>();
        // Events are read from the Firebase Analytics log, keeping only the first word (the event
        // name); a set is used so duplicates collapse.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            events.add(item.msg.split(" ")[0]);
        }
        // The same failure yields tapdaq_full_error from oneLayerLoadFailed and blank_full_error
        // from onAdFailed.
        assertEquals(new HashSet<>(Arrays.asList("blank_full_load", "blank_full_show",
                "blank_full_click", "tapdaq_full_error", "blank_full_error")), events);
    }
}
