/*
 * Checks the home screen built from the categories string array: its tiles in a two-column grid, a
 * tile tap opening details for that category, sharing the app, and leaving with back. Each test
 * launches home through the splash screen, as the app does.
 */
package com.torritix.whatsapplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torritix.whatsapplink.ui.component.details.DetailsActivity;
import com.torritix.whatsapplink.ui.component.home.HomeActivity;
import com.torritix.whatsapplink.utils.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeShowsTheCategoriesAsTilesInTwoColumnsUnderTheAppName() {
        HomeActivity home = Screens.launchHome();

        assertEquals(home.getString(R.string.app_name), home.getSupportActionBar().getTitle());
        String[] categories = home.getResources().getStringArray(R.array.categories);
        RecyclerView tiles = home.findViewById(R.id.rv_news_list);
        assertEquals(2, ((GridLayoutManager) tiles.getLayoutManager()).getSpanCount());
        // The adapter holds every category, while the loop below checks only the tiles that are
        // laid out.
        assertEquals(categories.length, tiles.getAdapter().getItemCount());
        for (int i = 0; i < tiles.getChildCount(); i++) {
            // Tile i must show category i, so the array's order is the grid's order.
            assertEquals(categories[i], ((TextView) tiles.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_news_list).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.tv_no_data).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.pb_loading).getVisibility());
    }

    @Test
    public void aTileTapOpensDetailsForThatCategory() {
        HomeActivity home = Screens.launchHome();
        RecyclerView tiles = home.findViewById(R.id.rv_news_list);

        // Tile 2 is tapped so that the extra is tied to the tapped position and not just to the
        // first tile.
        Screens.click(tiles.getChildAt(2));

        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        // The category name itself, not its index, is passed under GROUP_ITEM_KEY.
        assertEquals(home.getResources().getStringArray(R.array.categories)[2],
                details.getStringExtra(AppConstants.GROUP_ITEM_KEY));
    }

    @Test
    public void theShareButtonSharesTheAppThroughAChooser() {
        HomeActivity home = Screens.launchHome();

        Screens.click(home.findViewById(R.id.fab));

        String text = Screens.sharedText(home);
        // The text must start with the app name and end with the app URL; whatever lies between is
        // not checked.
        assertTrue(text, text.startsWith(home.getString(R.string.app_name)));
        assertTrue(text, text.endsWith(home.getString(R.string.app_url)));
    }

    @Test
    public void backLeavesHome() {
        HomeActivity home = Screens.launchHome();

        home.onBackPressed();

        assertTrue(home.isFinishing());
    }
}
