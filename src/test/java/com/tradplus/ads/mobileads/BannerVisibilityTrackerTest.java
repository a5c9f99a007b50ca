/*
 * Checks that BannerVisibilityTracker reports through its listener once the ad view covers enough
 * area for long enough, and only once; reports counts onVisible calls. The constructor's last two
 * numbers act here as a minimum of 10000 pixels and 1000 ms, and scheduleCheck starts checks on
 * the main looper.
 */
package com.tradplus.ads.mobileads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BannerVisibilityTrackerTest {
    private int reports;

    @Test
    public void reportsOnceWhenVisibleOverMinimumAreaForMinimumTime() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        View ad = new View(activity);
        // 50×50 is 2500 pixels, under 10000, so two seconds pass without a report.
        container.addView(ad, new FrameLayout.LayoutParams(50, 50));
        activity.setContentView(container);
        BannerVisibilityTracker tracker = new BannerVisibilityTracker(activity, container, ad, 10000, 1000);
        tracker.listener = new BannerVisibilityTracker.VisibilityListener() {
            @Override
            public void onVisible() {
                reports++;
            }
        };
        tracker.scheduleCheck();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, reports);

        // 200×100 is 20000 pixels; 900 ms later it has not yet been visible for 1000 ms.
        ad.setLayoutParams(new FrameLayout.LayoutParams(200, 100));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals(0, reports);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, reports);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, reports);
    }
}
