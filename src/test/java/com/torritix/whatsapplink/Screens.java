/*
 * Holds the steps the tests share for moving between screens under Robolectric's paused main
 * looper. A screen asks to start the next one; the helper reads that intent from the shadow and
 * builds the activity from it. Each click or wait is followed by idling the looper so that posted
 * work runs. FIELDS and WRAPS must stay in the same order, because tests pair index i of one with
 * index i of the other.
 */
package com.torritix.whatsapplink;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torritix.whatsapplink.ui.component.add.AddActivity;
import com.torritix.whatsapplink.ui.component.home.HomeActivity;
import com.torritix.whatsapplink.ui.component.splash.SplashActivity;
import com.torritix.whatsapplink.utils.AppConstants;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** The app's own ways from screen to screen, as Android takes them under Robolectric. */
final class Screens {
    /** The add form's fields, and the TextInputLayouts around them that show their errors. */
    static final int[] FIELDS = {R.id.name, R.id.category, R.id.language, R.id.link};
    static final int[] WRAPS = {R.id.wrap_name, R.id.wrap_category, R.id.wrap_language, R.id.wrap_link};

    private Screens() {
    }

    /** The launcher SplashActivity, its delay, then the HomeActivity that it starts. */
    static HomeActivity launchHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash starts home only after DELAY_MS, so the looper is run that far before the
        // intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppConstants.DELAY_MS));
        return next(splash, HomeActivity.class);
    }

    /** Starts the activity that {@code from} asked for last, with the intent it gave. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity also removes the intent it returns, so each call sees the next
        // activity started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails at once if the screen started something other than the expected type.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup runs create, start, post-create, resume and visible, so the activity comes back
        // fully shown.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The add form, opened from home's add button. */
    static AddActivity openAdd(HomeActivity home) {
        click(home.findViewById(R.id.fabAdd));
        return next(home, AddActivity.class);
    }

    /** Types the values into the add form's fields in order; a field with no value is left empty. */
    static void fill(AddActivity add, String... values) {
        // With fewer values, for example three, the link field is set to the empty string; extra
        // values are ignored.
        for (int i = 0; i < FIELDS.length; i++) {
            ((EditText) add.findViewById(FIELDS[i])).setText(i < values.length ? values[i] : "");
        }
    }

    /** The text that the activity shared last, through a chooser of ACTION_SEND targets. */
    static String sharedText(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual share intent as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        return share.getStringExtra(Intent.EXTRA_TEXT);
    }

    /** Clicks a view and runs what the click posted to the main thread. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds, for up to ten seconds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms sleeps make up the ten seconds. The sleep gives background threads,
        // such as a network reply, time to progress between idles.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("waited ten seconds in vain");
    }

    /** The Snackbar text that the activity shows, or null while none shows. */
    static TextView snackbarText(Activity activity) {
        // Looked up by the design library's snackbar text id across the whole window, so null
        // means no snackbar is attached.
        return activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
    }
}
