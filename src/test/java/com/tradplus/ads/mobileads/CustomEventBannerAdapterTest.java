/*
 * Tests CustomEventBannerAdapter, built by class name against a TradPlusView whose
 * onAdsSourceLoaded only counts calls in sources. setUp gives that view's loader an empty config
 * before any adapter is made. TestNetworkAdapter's static counters, reset where a test reads them,
 * show what the adapter did, and main-looper idles run posted timeouts and callbacks.
 */
package com.tradplus.ads.mobileads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.tradplus.ads.network.response.ConfigResponse;
import com.tradplus.ads.pushcenter.reqeust.LoadNetworkRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class CustomEventBannerAdapterTest {
    private TradPlusView view;
    private int sources;

    @Before
    public void setUp() {
        view = new TradPlusView(RuntimeEnvironment.getApplication()) {
            @Override
            public void onAdsSourceLoaded(Object object) {
                sources++;
            }
        };
        // An adapter is created by its view's loader, once that has a config.
        AdLoader.setConfig(view.getAdViewController(), new ConfigResponse());
    }

    private CustomEventBannerAdapter adapter(String className) {
        return new CustomEventBannerAdapter(view, className, new HashMap<>(), 1L);
    }

    @Test
    public void classThatIsNoAdapterReportsFailureAndDoesNotLoad() {
        // Object is not an adapter class: the constructor leaves failure code 13 in loadRequest,
        // and startLoad keeps that same request, so nothing loads.
        CustomEventBannerAdapter adapter = adapter("java.lang.Object");
        LoadNetworkRequest request = adapter.loadRequest;
        assertEquals("13", request.ec);
        adapter.startLoad();
        assertSame(request, adapter.loadRequest);
    }

    @Test
    public void unansweredLoadIsDestroyedByTimeoutAndLaterCallbacksDropped() {
        TestNetworkAdapter.reset(false);
        // adTimeoutDelay counts seconds here: 2 gives a 2000 ms timeout, so nothing is invalidated
        // at 1900 ms and the adapter is invalidated once at 2000 ms.
        view.adTimeoutDelay = 2;
        CustomEventBannerAdapter adapter = adapter(TestNetworkAdapter.class.getName());
        adapter.startLoad();
        assertEquals(1, TestNetworkAdapter.loads);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(0, TestNetworkAdapter.invalidated);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, TestNetworkAdapter.invalidated);

        // Callbacks after the timeout are dropped: no view is attached and sources stays 0.
        adapter.onAdViewLoaded(new View(view.getContext()));
        adapter.onAdsSourceLoaded(new Object());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, view.getChildCount());
        assertEquals(0, sources);
    }

    @Test
    public void destroyAfterTheAdAttachedStopsVisibilityChecks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The pre-draw dispatch below needs a view attached to an activity, so the view from setUp
        // is replaced.
        view = new TradPlusView(activity);
        activity.setContentView(view);
        TestNetworkAdapter.reset(true);
        CustomEventBannerAdapter adapter = adapter(TestNetworkAdapter.class.getName());
        adapter.startLoad();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(TestNetworkAdapter.view, view.getChildAt(0));

        adapter.destroy();
        // A pre-draw pass after destroy must post no visibility check; ZERO means no task is
        // scheduled.
        view.getViewTreeObserver().dispatchOnPreDraw();
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void expandingSavesAndCollapsingRestoresAutorefresh() {
        CustomEventBannerAdapter adapter = adapter(TestNetworkAdapter.class.getName());
        // Expanding saves and clears autorefresh; collapsing restores the saved true.
        view.autorefreshEnabled = true;
        adapter.onAdViewExpanded();
        assertFalse(view.autorefreshEnabled);
        adapter.onAdViewCollapsed();
        assertTrue(view.autorefreshEnabled);
    }
}
