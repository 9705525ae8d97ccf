/*
 * Checks the category details screen. This covers which groups it lists for one category from the
 * bundled group data, their order by score, and the copy, share and open actions on each row. Most
 * tests reach the screen as a user does, by launching home and tapping the first tile. One test
 * builds DetailsActivity directly from an intent carrying a category extra.
 */
package com.torritix.whatsapplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torritix.whatsapplink.ui.component.details.DetailsActivity;
import com.torritix.whatsapplink.ui.component.home.HomeActivity;
import com.torritix.whatsapplink.utils.AppConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    /** Details of the first category (Friends), opened from its home tile. */
    private static DetailsActivity openFriends() {
        HomeActivity home = Screens.launchHome();
        Screens.click(((RecyclerView) home.findViewById(R.id.rv_news_list)).getChildAt(0));
        return Screens.next(home, DetailsActivity.class);
    }

    private static View row(DetailsActivity details, int position) {
        // getChildAt counts laid-out rows, which match adapter positions only while the list is
        // unscrolled.
        return ((RecyclerView) details.findViewById(R.id.rv_news_list)).getChildAt(position);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void detailsListOnlyThatCategorysGroupsIgnoringCaseHighestScoreFirst() {
        DetailsActivity details = openFriends();

        // The title is looked up from the window's decor view, since the toolbar is not a row of
        // the list.
        assertEquals("Friends", text(details.getWindow().getDecorView(), R.id.txt_toolbar_title));
        RecyclerView rows = details.findViewById(R.id.rv_news_list);
        List<String> names = new ArrayList<>();
        // The loop runs over the adapter's item count but reads child views, so it needs every row
        // to be laid out.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            names.add(text(rows.getChildAt(i), R.id.tv_name));
        }
        // groupData.json: Friends 12, friends 45, FRIENDS 7.5 - a plain text sort would put 7.5 first.
        assertEquals(Arrays.asList("Old School Mates", "Friends Forever", "Weekend Chat"), names);
        // When the result is not empty, the list is shown and both the no-data text and the
        // progress bar are hidden.
        assertEquals(View.VISIBLE, details.findViewById(R.id.rl_news_list).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.tv_no_data).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.pb_loading).getVisibility());
    }

    @Test
    public void aCategoryWithNoGroupsShowsTheNoDataText() {
        // Built straight from an intent, skipping home, with a category that has no groups in the
        // data.
        Intent intent = new Intent().putExtra(AppConstants.GROUP_ITEM_KEY, "Cooking");
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();

        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_no_data).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.rl_news_list).getVisibility());
    }

    @Test
    public void copyPutsTheLinkOnTheClipboardAndSaysSo() {
        DetailsActivity details = openFriends();

        // Row 1 holds Friends Forever, the second entry after sorting, so its link is the one
        // expected on the clipboard.
        Screens.click(row(details, 1).findViewById(R.id.iv_copy));

        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://chat.whatsapp.com/sampleFriendsForever",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // ShadowToast records the text of the last toast, so the message is checked without a
        // window.
        assertEquals("Copied to Clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheGroupNameAndLinkThroughAChooser() {
        DetailsActivity details = openFriends();

        // Row 0 holds Old School Mates. The shared text is expected to carry its name in upper
        // case, followed by the link and a newline.
        Screens.click(row(details, 0).findViewById(R.id.iv_share));

        String text = Screens.sharedText(details);
        // contains is used rather than equals, so text around this part can change without
        // breaking the test.
        assertTrue(text, text.contains("Join OLD SCHOOL MATES Group : \nhttps://chat.whatsapp.com/sampleOldSchoolMates\n"));
    }

    @Test
    public void theOpenButtonAndARowTapViewTheLink() {
        DetailsActivity details = openFriends();

        // Row 2 holds Weekend Chat, the lowest score.
        Screens.click(row(details, 2).findViewById(R.id.iv_whatsapp));
        // The open button starts an ACTION_VIEW intent on the group link and does not name a
        // target app.
        Intent open = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://chat.whatsapp.com/sampleWeekendChat", open.getDataString());

        // Tapping the row itself is expected to give the same kind of intent as the open button,
        // here with row 0's link.
        Screens.click(row(details, 0));
        assertEquals("https://chat.whatsapp.com/sampleOldSchoolMates",
                shadowOf(details).getNextStartedActivity().getDataString());
    }

    @Test
    public void upAndBackLeaveDetails() {
        DetailsActivity details = openFriends();
        shadowOf(details).clickMenuItem(android.R.id.home);
        assertTrue(details.isFinishing());

        // A fresh instance is opened because the first one is already finishing.
        details = openFriends();
        details.onBackPressed();
        assertTrue(details.isFinishing());
    }
}
