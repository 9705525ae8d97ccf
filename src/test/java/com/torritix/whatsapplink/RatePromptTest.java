/*
 * Checks when home's rate-app prompt appears and what each of its buttons does, through the app's
 * private preferences keys LAUNCHES, LAST_PROMPT and DISABLED. Some tests seed those values so
 * that the next home launch must show the prompt. Others call RateItDialogFragment.maybeShow
 * directly to count launches. Every button press is followed by idling the main looper so its
 * effects have run before the checks.
 */
package com.torritix.whatsapplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.torritix.whatsapplink.ui.component.home.HomeActivity;
import com.torritix.whatsapplink.utils.RateItDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {
    /**
     * Milliseconds in one day: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        // The same preferences file the prompt uses, so values written here are the ones it reads.
        preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.torritix.whatsapplink", Context.MODE_PRIVATE);
    }

    /** Home, launched after two earlier launches, the first of them two days ago: the prompt is due. */
    private HomeActivity launchWhenDue() {
        // Two stored launches plus this one make three, and a LAST_PROMPT two days back is past
        // the one-day wait.
        preferences.edit().putInt("LAUNCHES", 2).putLong("LAST_PROMPT", System.currentTimeMillis() - 2 * DAY).commit();
        HomeActivity home = Screens.launchHome();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return home;
    }

    /**
     * Clicks the dialog button given as a DialogInterface constant, then runs what the click
     * posted.
     */
    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rateAppOpensTheStoreAndStopsThePrompts() {
        HomeActivity home = launchWhenDue();

        press(DialogInterface.BUTTON_POSITIVE);

        Intent market = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The store link names the app's own package.
        assertEquals("market://details?id=com.torritix.whatsapplink", market.getDataString());
        assertTrue(preferences.getBoolean("DISABLED", false));
    }

    @Test
    public void rateAppWithNoStoreInstalledClosesThePromptWithoutACrash() {
        HomeActivity home = launchWhenDue();
        // checkActivities makes startActivity throw when no activity resolves the intent, as on a
        // device with no store.
        shadowOf(home.getApplication()).checkActivities(true);

        press(DialogInterface.BUTTON_POSITIVE);

        // The dialog still closes, and prompts are still disabled, even though starting the store
        // failed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(preferences.getBoolean("DISABLED", false));
    }

    @Test
    public void noThanksStopsThePromptsAndRemindMeLaterDoesNot() {
        launchWhenDue();
        // The neutral button closes the dialog but leaves prompts enabled.
        press(DialogInterface.BUTTON_NEUTRAL);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(preferences.getBoolean("DISABLED", false));

        launchWhenDue();
        // The negative button disables prompts.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(preferences.getBoolean("DISABLED", false));
    }

    @Test
    public void thePromptWaitsForTheThirdLaunchAndADaySinceTheFirstThenCountsAgain() {
        HomeActivity home = Screens.launchHome();
        long first = preferences.getLong("LAST_PROMPT", 0);
        // A first launch with empty preferences stores the current time as LAST_PROMPT.
        assertTrue(first > 0);
        // Two more calls bring the count to three, but LAST_PROMPT is only moments old, so no
        // dialog shows.
        RateItDialogFragment.maybeShow(home, home.getSupportFragmentManager());
        RateItDialogFragment.maybeShow(home, home.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, preferences.getInt("LAUNCHES", 0));
        assertNull(ShadowDialog.getLatestDialog());

        // Setting LAST_PROMPT back just over a day makes the next call show the prompt.
        preferences.edit().putLong("LAST_PROMPT", first - DAY - 1).commit();
        RateItDialogFragment.maybeShow(home, home.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // Showing the prompt resets the count to zero and stamps LAST_PROMPT with the current time
        // again.
        assertEquals(0, preferences.getInt("LAUNCHES", -1));
        assertTrue(preferences.getLong("LAST_PROMPT", 0) >= first);

        // Once DISABLED is set, a call no longer counts the launch, so the count stays at zero.
        preferences.edit().putBoolean("DISABLED", true).commit();
        RateItDialogFragment.maybeShow(home, home.getSupportFragmentManager());
        assertEquals(0, preferences.getInt("LAUNCHES", -1));
    }
}
