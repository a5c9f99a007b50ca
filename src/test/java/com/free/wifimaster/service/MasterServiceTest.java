/*
 * Tests MasterService's notifications. The ongoing foreground notification (id 1) has a shortcut
 * for each NotifyItem. Each shortcut opens SplashAty with a reminder bundle, and the red dot of
 * the type just shown is hidden. A screen-on broadcast posts reminder notification 1001 and starts
 * RemindAty only when the stored timestamps allow it. setUp creates the service, and tearDown
 * restores the default locale that the tests change.
 */
package com.free.wifimaster.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.free.wifimaster.acts.RemindAty;
import com.free.wifimaster.acts.SplashAty;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Locale;

import app.config.AppConfig;
import app.config.NotifyItem;
import app.reminder.PrefsStore;
import app.reminder.ReminderHelper;

@RunWith(RobolectricTestRunner.class)
public class MasterServiceTest {
    private final Locale locale = Locale.getDefault();
    private Application app;
    private NotificationManager manager;
    private MasterService service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating the service posts its foreground notification.
        service = Robolectric.buildService(MasterService.class).create().get();
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    /**
     * The intent must target the splash screen with a "bundle" extra carrying the reminder flag
     * and the given type.
     */
    private void assertOpensScan(Intent intent, String type) {
        assertEquals(SplashAty.class.getName(), intent.getComponent().getClassName());
        Bundle bundle = intent.getBundleExtra("bundle");
        assertEquals(true, bundle.getBoolean(AppConfig.reminderKey));
        assertEquals(type, bundle.getString(AppConfig.typeKey));
    }

    private void assertShortcuts(Notification notification, String usedType) {
        // Inflates the notification's remote views into a real view tree so they can be inspected
        // and clicked.
        View root = notification.contentView.apply(app, new FrameLayout(app));
        for (NotifyItem item : NotifyItem.values()) {
            // Only the red dot of the type just used is GONE; a null type leaves every dot
            // visible.
            assertEquals(item.getTag().equals(usedType) ? View.GONE : View.VISIBLE,
                    root.findViewById(item.getRedViewId()).getVisibility());
            root.findViewById(item.getClickViewId()).performClick();
            // Reading the next started activity also removes it from the queue, so each click is
            // checked on its own.
            assertOpensScan(shadowOf(app).getNextStartedActivity(), item.getTag());
        }
    }

    private void screenOn() {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ongoingNotificationShortcutsHideUsedRedDot() {
        assertShortcuts(shadowOf(service).getLastForegroundNotification(), null);
        // Marks "saver" as shown; the resulting broadcast makes the service repost notification 1.
        ReminderHelper.markShownAndBroadcast(app, "saver");
        shadowOf(Looper.getMainLooper()).idle();
        assertShortcuts(shadowOf(manager).getNotification(1), "saver");
    }

    @Test
    public void screenOnStartsReminderForFirstIdleType() throws Exception {
        // First open three hours ago: 3 × 60 × 60 × 1000 = 10,800,000 ms.
        PrefsStore.getInstance().saveTimestamp(AppConfig.firstOpenKey,
                System.currentTimeMillis() - 3 * 60 * 60 * 1000);
        // "booster" was just shown, so the reminder goes to "cleaner", the first idle type.
        PrefsStore.getInstance().saveTimestamp("booster", System.currentTimeMillis());
        Locale.setDefault(Locale.FRENCH);
        screenOn();
        // Polls up to 100 × 50 ms = 5 s for the reminder notification.
        for (int i = 0; i < 100 && shadowOf(manager).getNotification(1001) == null; i++) {
            Thread.sleep(50);
        }
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(RemindAty.class.getName(), started.getComponent().getClassName());
        // Exactly FLAG_ACTIVITY_NEW_TASK, which Android requires for starting an activity from a
        // non-activity context.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
        Notification reminder = shadowOf(manager).getNotification(1001);
        assertOpensScan(shadowOf(reminder.contentIntent).getSavedIntent(), "cleaner");
        // Posted again, the ongoing notification's tap still opens the main screen.
        app.sendBroadcast(new Intent(AppConfig.actionName));
        shadowOf(Looper.getMainLooper()).idle();
        Notification ongoing = shadowOf(manager).getNotification(1);
        // With no bundle, the ongoing notification's tap opens the main screen as a plain start.
        assertNull(shadowOf(ongoing.contentIntent).getSavedIntent().getBundleExtra("bundle"));
    }

    @Test
    public void screenOnWithConditionUnmetDoesNothing() throws Exception {
        // Three screen-on events under different states: first-open time 0, a RemindAty that is
        // started, then a first-open time of now. None of them may start an activity or post the
        // reminder.
        PrefsStore.getInstance().saveTimestamp(AppConfig.firstOpenKey, 0);
        Locale.setDefault(Locale.ENGLISH);
        screenOn();
        Locale.setDefault(Locale.FRENCH);
        ActivityController<RemindAty> activity = Robolectric.buildActivity(RemindAty.class).setup();
        screenOn();
        activity.stop();
        PrefsStore.getInstance().saveTimestamp(AppConfig.firstOpenKey, System.currentTimeMillis());
        screenOn();
        // Leaves time for any delayed work before checking that nothing happened.
        Thread.sleep(300);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(shadowOf(manager).getNotification(1001));
    }
}
