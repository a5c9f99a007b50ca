/*
 * Watches a view on screen and calls a listener once, after the view has shown at least a minimum
 * area for at least a minimum time. The constructor adds a pre-draw listener to the view tree of
 * the tracked view's topmost view. Each draw pass calls scheduleCheck, which posts a check 100 ms
 * later, and the checkPending flag keeps at most one check queued. A check that does not report
 * queues the next one itself, so polling goes on between draws. Teardown is left to the owner,
 * which uses the public handler, observerRef and preDrawListener.
 */
package com.tradplus.ads.mobileads;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnPreDrawListener;

import androidx.annotation.NonNull;

import com.tradplus.ads.common.Preconditions;
import com.tradplus.ads.common.util.Dips;
import com.tradplus.ads.common.util.Views;

import java.lang.ref.WeakReference;

public final class BannerVisibilityTracker {
    private final VisibilityCheckTask checkTask;
    @NonNull
    public final View attachedView;
    public final Handler handler;
    public final ViewabilityState state;
    @NonNull
    public final View trackedView;
    /**
     * Set only after the listener has been told. From then on every check returns at once and no
     * new check is queued.
     */
    public boolean visibilityReported;
    /**
     * True while a check is posted and has not yet run. A check that runs before a report clears
     * it before deciding whether to post again.
     */
    public boolean checkPending;
    public VisibilityListener listener;
    public final OnPreDrawListener preDrawListener;
    /**
     * Holds the observer the pre-draw listener was added to, held weakly. It stays empty when no
     * live root observer was found.
     */
    public WeakReference<ViewTreeObserver> observerRef;

    public BannerVisibilityTracker(@NonNull final Context context, @NonNull final View attachedView, @NonNull final View trackedView, final int minVisibleArea, final int minDurationMillis) {
        Preconditions.checkNotNull(attachedView);
        Preconditions.checkNotNull(trackedView);
        this.attachedView = attachedView;
        this.trackedView = trackedView;
        this.state = new ViewabilityState(minVisibleArea, minDurationMillis);
        // Checks run on the looper of the thread that builds the tracker.
        this.handler = new Handler();
        this.checkTask = new VisibilityCheckTask();
        this.preDrawListener = new BannerVisibilityTracker.AndroidPreDrawListener();
        this.observerRef = new WeakReference<>(null);
        final ViewTreeObserver observer = observerRef.get();
        if (observer != null && observer.isAlive()) {
            return;
        }
        // The listener goes on the topmost view's observer, so draws anywhere in that tree
        // schedule checks, not only draws of the tracked view.
        final View rootView = Views.getTopmostView(context, trackedView);
        if (rootView == null) {
            Log.i("mraid", "setViewTreeObserver:Unable to set Visibility Tracker due to no available root view.");
            return;
        }
        final ViewTreeObserver v = rootView.getViewTreeObserver();
        if (!v.isAlive()) {
            Log.i("mraid", "setViewTreeObserver:Visibility Tracker was unable to track views because the root view tree observer was not alive");
            return;
        }
        this.observerRef = new WeakReference<>(v);
        v.addOnPreDrawListener(this.preDrawListener);
    }

    /**
     * However many draws happen, only one check is queued at a time.
     */
    public final void scheduleCheck() {
        if (checkPending) {
            return;
        }
        checkPending = true;
        handler.postDelayed(checkTask, 100L);
    }

    public static final class ViewabilityState {
        public final Rect visibleRect;
        public int minVisibleArea;
        public int minDurationMillis;
        /**
         * Long.MIN_VALUE marks that the view has not yet been seen visible, which isStarted tests
         * for.
         */
        public long startTimeMillis = Long.MIN_VALUE;

        public ViewabilityState(final int minVisibleArea, final int minDurationMillis) {
            this.visibleRect = new Rect();
            this.minVisibleArea = minVisibleArea;
            this.minDurationMillis = minDurationMillis;
        }

        public final boolean isStarted() {
            return startTimeMillis != Long.MIN_VALUE;
        }
    }

    public final class VisibilityCheckTask implements Runnable {
        @Override
        public final void run() {
            if (visibilityReported) {
                return;
            }
            checkPending = false;
            boolean isVisible = false;
            // getGlobalVisibleRect fills state.visibleRect, and its width and height in dips are
            // multiplied for the area test. For example, a rect of 320 by 50 dips gives 16000,
            // which passes a threshold of 10000.
            if (trackedView != null && trackedView.getVisibility() == View.VISIBLE && attachedView.getParent() != null && trackedView.getWidth() > 0 && trackedView.getHeight() > 0 && trackedView.getGlobalVisibleRect(state.visibleRect)
                    && Dips.pixelsToIntDips(state.visibleRect.width(), trackedView.getContext())
                    * Dips.pixelsToIntDips(state.visibleRect.height(), trackedView.getContext()) >= state.minVisibleArea) {
                isVisible = true;
            }
            if (isVisible) {
                if (!state.isStarted()) {
                    // The start time is set on the first visible check only, and later checks keep
                    // it whether or not the view is still visible.
                    state.startTimeMillis = SystemClock.uptimeMillis();
                }
                isVisible = false;
                // With minDurationMillis 1000, a check 1100 ms after the start passes. The very
                // first visible check passes only when the threshold is 0 or below.
                if (state.isStarted() && SystemClock.uptimeMillis() - state.startTimeMillis >= state.minDurationMillis) {
                    isVisible = true;
                }
                if (isVisible) {
                    // Without a listener nothing is marked reported, so checks keep being queued.
                    if (listener != null) {
                        listener.onVisible();
                        BannerVisibilityTracker.this.visibilityReported = true;
                    }
                }
            }
            // Queues the next check even when no new draw happens.
            if (!visibilityReported) {
                scheduleCheck();
            }
        }
    }

    public interface VisibilityListener {
        void onVisible();
    }

    final class AndroidPreDrawListener implements OnPreDrawListener {
        @Override
        public final boolean onPreDraw() {
            scheduleCheck();
            return true;
        }
    }
}
