/*
 * Lays out seven category tiles in a real three-column RecyclerView at mdpi, where one dp is one
 * pixel. It then checks the offsets GridSpacingItemDecoration gives each position against a fixed
 * table.
 */
package com.torritix.whatsapplink.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torritix.whatsapplink.ui.component.home.CategoryAdapter;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "mdpi")
public class GridSpacingItemDecorationTest {

    @Test
    public void offsetsForFirstMiddleAndLastColumnsAndTheLastRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutManager(new GridLayoutManager(activity, 3));
        // The click listener does nothing; only the seven items matter.
        grid.setAdapter(new CategoryAdapter(position -> { }, Arrays.asList("a", "b", "c", "d", "e", "f", "g")));
        int exactly = View.MeasureSpec.EXACTLY;
        // Measured and laid out by hand, 310 px wide and tall enough for every row, so all seven
        // items become children.
        grid.measure(View.MeasureSpec.makeMeasureSpec(310, exactly), View.MeasureSpec.makeMeasureSpec(2000, exactly));
        grid.layout(0, 0, 310, 2000);
        // 10 dp at mdpi is 10 px; each item is (310 - 2 * 10) / 3 = 96 wide, and a cell is 310 / 3 = 103.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(activity, 10, 3);
        // Left and right depend on the column: the first gets 10 and 7, the middle 3 and 3, the
        // last 7 and 10. Every item gets top 10, and bottom 10 goes to the last three positions, 4
        // to 6.
        int[][] expected = { // left, top, right, bottom for positions 0 to 6
                {10, 10, 7, 0}, {3, 10, 3, 0}, {7, 10, 10, 0},
                {10, 10, 7, 0}, {3, 10, 3, 10}, {7, 10, 10, 10},
                {10, 10, 7, 10}};
        assertEquals(expected.length, grid.getChildCount());
        for (int position = 0; position < expected.length; position++) {
            Rect offsets = new Rect();
            // A null state is passed, so getItemOffsets must get what it needs from the view and
            // the parent.
            decoration.getItemOffsets(offsets, grid.getChildAt(position), grid, null);
            assertEquals("position " + position, new Rect(expected[position][0], expected[position][1],
                    expected[position][2], expected[position][3]), offsets);
        }
    }
}
