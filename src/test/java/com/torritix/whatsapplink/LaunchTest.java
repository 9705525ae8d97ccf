/*
 * Checks the splash screen. The group list on App is already loaded before the splash starts,
 * nothing is started before the delay, and once the main looper has run for DELAY_MS the splash
 * starts HomeActivity and finishes itself.
 */
package com.torritix.whatsapplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.torritix.whatsapplink.ui.component.home.HomeActivity;
import com.torritix.whatsapplink.ui.component.splash.SplashActivity;
import com.torritix.whatsapplink.utils.AppConstants;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashLoadsTheGroupsThenOpensHomeAfterTheDelayAndFinishes() {
        // App.groups already holds results here, before any activity is built, so loading them
        // does not wait for the splash.
        assertFalse(App.groups.getResult().isEmpty());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();

        assertFalse(splash.get().isFinishing());
        assertNull(shadowOf(splash.get()).peekNextStartedActivity());

        // idleFor advances the paused main looper's clock by exactly the delay and runs every task
        // due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppConstants.DELAY_MS));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }
}
