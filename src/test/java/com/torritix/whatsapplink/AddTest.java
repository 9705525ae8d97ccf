/*
 * Drives the add-group form under Robolectric against a local MockWebServer. setUp starts the
 * server and points AppConstants.GROUP_BASE_URL at it; tearDown shuts it down. Each test opens the
 * form from home, fills and saves it through Screens, and then checks the snackbar text, the
 * loading and form views, and the requests the server recorded. JUnit builds a new instance for
 * every test, so each test gets a fresh server with an empty response queue and a request count of
 * zero.
 */
package com.torritix.whatsapplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torritix.whatsapplink.ui.component.add.AddActivity;
import com.torritix.whatsapplink.utils.AppConstants;

import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddTest {
    private final MockWebServer backend = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        backend.start();
        // Sends the app's group calls to this server. The first test shows the POST then arriving
        // at /whatsappGroup/groupDetails.php under this base.
        AppConstants.GROUP_BASE_URL = backend.url("/whatsappGroup/").toString();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /**
     * Opens a fresh form from home, fills all four fields with the chess group, and presses save.
     * It returns right after the click, before any reply has arrived.
     */
    private static AddActivity saveFullForm() {
        AddActivity add = Screens.openAdd(Screens.launchHome());
        Screens.fill(add, "Chess Lovers", "Sports", "English", "https://chat.whatsapp.com/sampleChess");
        Screens.click(add.findViewById(R.id.save));
        return add;
    }

    @Test
    public void aFullFormIsPostedToTheBackendAndItsMessageShows() throws Exception {
        // When error is false, the snackbar is expected to show the reply's msg.
        backend.enqueue(new MockResponse().setBody("{\"error\":false,\"msg\":\"Chess Lovers was received\"}"));
        AddActivity add = Screens.openAdd(Screens.launchHome());
        assertTrue(add.getIntent().hasExtra("EXTRA_CIRCULAR_REVEAL_X"));
        assertEquals("Add Your WhatsApp Group", ((TextView) add.findViewById(R.id.txt_toolbar_title)).getText().toString());
        Screens.fill(add, "Chess Lovers", "Sports", "English", "https://chat.whatsapp.com/sampleChess");

        Screens.click(add.findViewById(R.id.save));
        // The reply travels over a real socket, so the test polls with real sleeps until the
        // snackbar appears instead of idling the looper once.
        Screens.await(() -> Screens.snackbarText(add) != null);

        assertEquals("Chess Lovers was received", Screens.snackbarText(add).getText().toString());
        // Once the reply is handled, the progress bar is hidden again and the form layout is
        // shown.
        assertEquals(View.GONE, add.findViewById(R.id.pb_loading).getVisibility());
        assertEquals(View.VISIBLE, add.findViewById(R.id.linearLayout).getVisibility());
        // takeRequest waits up to one second and returns null if nothing arrived, which would then
        // fail on getMethod.
        RecordedRequest request = backend.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertEquals("/whatsappGroup/groupDetails.php", request.getPath());
        assertEquals("YOUR_API_KEY", request.getHeader("apikey"));
        // The body is form-encoded, so it is URL-decoded before the comparison. The expected text
        // fixes the field labels, their order and the space after each inner newline.
        assertEquals("GroupDetails=\nGroup Name: Chess Lovers\n Group Category: Sports"
                        + "\n Link: https://chat.whatsapp.com/sampleChess\n Language: English",
                URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
    }

    @Test
    public void theFirstEmptyFieldIsMarkedInOrderAndNothingIsSent() {
        AddActivity add = Screens.openAdd(Screens.launchHome());
        String required = add.getString(R.string.error_field_required);
        String[] values = {"Chess Lovers", "Sports", "English", "https://chat.whatsapp.com/sampleChess"};
        // Each pass presses save with fields 0 to empty-1 filled and the rest still empty, so only
        // field empty may carry the error. For example, on pass 2 name and category are filled and
        // language is marked; link is also empty but is not marked.
        for (int empty = 0; empty < Screens.FIELDS.length; empty++) {
            Screens.click(add.findViewById(R.id.save));
            for (int i = 0; i < Screens.WRAPS.length; i++) {
                CharSequence error = ((TextInputLayout) add.findViewById(Screens.WRAPS[i])).getError();
                assertEquals("field " + i + " with field " + empty + " empty", i == empty ? required : null,
                        error == null ? null : error.toString());
            }
            ((EditText) add.findViewById(Screens.FIELDS[empty])).setText(values[empty]);
        }
        // No press of save ever came with all four fields filled, so validation must have stopped
        // every save before a request was made.
        assertEquals(0, backend.getRequestCount());
    }

    @Test
    public void anErrorReplyShowsItsErrorMessage() throws Exception {
        // When error is true, the snackbar shows error_msg instead of msg.
        backend.enqueue(new MockResponse().setBody("{\"error\":true,\"error_msg\":\"Link already listed\"}"));
        AddActivity add = saveFullForm();

        Screens.await(() -> Screens.snackbarText(add) != null);

        assertEquals("Link already listed", Screens.snackbarText(add).getText().toString());
    }

    @Test
    public void aFailedCallOrNoNetworkSaysSoAndGivesTheFormBack() throws Exception {
        // A 500 status counts as a failed call.
        backend.enqueue(new MockResponse().setResponseCode(500));
        AddActivity failed = saveFullForm();
        // saveFullForm returns right after the click, so the call is still in flight and the
        // progress bar shows.
        assertEquals(View.VISIBLE, failed.findViewById(R.id.pb_loading).getVisibility());
        Screens.await(() -> Screens.snackbarText(failed) != null);
        assertEquals("Could not send the group, please try again", Screens.snackbarText(failed).getText().toString());
        assertEquals(View.GONE, failed.findViewById(R.id.pb_loading).getVisibility());
        assertEquals(View.VISIBLE, failed.findViewById(R.id.linearLayout).getVisibility());
        assertEquals(1, backend.getRequestCount());

        ConnectivityManager connectivity = (ConnectivityManager) failed.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the next save is expected to stop before making any request, so
        // the count stays at one.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AddActivity offline = saveFullForm();
        Screens.await(() -> Screens.snackbarText(offline) != null);
        assertEquals(View.VISIBLE, offline.findViewById(R.id.linearLayout).getVisibility());
        assertEquals(1, backend.getRequestCount());
    }

    @Test
    public void upAndBackCloseTheForm() throws Exception {
        AddActivity add = Screens.openAdd(Screens.launchHome());
        // The home menu item is the toolbar's up arrow.
        shadowOf(add).clickMenuItem(android.R.id.home);
        Screens.await(add::isFinishing);

        AddActivity again = Screens.openAdd(Screens.launchHome());
        again.onBackPressed();
        Screens.await(again::isFinishing);
    }
}
