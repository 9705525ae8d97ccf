/*
 * Adds gaps around the items of a RecyclerView grid. The constructor converts the dp spacing to
 * pixels once. getItemOffsets gives each item a top gap, a full outer gap plus the column's
 * leftover share for the first and last columns, half or trimmed gaps for inner columns, and a
 * bottom gap for the final positions. nextIsHalfSpan carries over from one getItemOffsets call to
 * the next, so an inner item's offsets depend on the item measured before it.
 */
package com.torritix.whatsapplink.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;
    private boolean nextIsHalfSpan = false;

    public GridSpacingItemDecoration(Context context, int spacingDp, int columns) {
        spacing = (int) dpToPx(spacingDp, context);
        spanCount = columns;
    }

    /**
     * Scales dp by densityDpi over DENSITY_DEFAULT (160); for example, 8 dp at 320 dpi gives 8 *
     * 2.0 = 16 px.
     */
    public static float dpToPx(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        return dp * (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Width left for one item once the gaps between columns are taken out.
        int spaceAmongOneItem = (int) ((parent.getWidth() - (float) spacing * (spanCount - 1)) / spanCount);

        // The part of one column's slot that is not item width. Example: width 1000, spacing 16, 3
        // columns gives an item width of (1000 - 32) / 3 = 322 and a slot of 333, so the result is
        // 11.
        int eachSpacesForOutsideWidth = (parent.getWidth() / spanCount) - spaceAmongOneItem;

        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        // Positions at or past this index are the last spanCount items. getAdapter must return an
        // adapter here.
        int lastRange = parent.getAdapter().getItemCount() - spanCount;

        outRect.top = spacing;

        // The first column takes the full spacing on its outer left edge and the leftover slot
        // share on its right.
        if (position % spanCount == 0) {
            outRect.left = spacing;
            outRect.right = eachSpacesForOutsideWidth;
            nextIsHalfSpan = true;
        } else if ((position + 1) % spanCount == 0) {
            nextIsHalfSpan = false;
            outRect.right = spacing;
            outRect.left = eachSpacesForOutsideWidth;
        } else {
            if (nextIsHalfSpan) {
                nextIsHalfSpan = false;
                outRect.left = spacing - eachSpacesForOutsideWidth;
                if ((position + 2) % spanCount == 0) {
                    outRect.right = spacing - eachSpacesForOutsideWidth;
                } else {
                    outRect.right = spacing / 2;
                }
            } else {
                if ((position + 2) % spanCount == 0) {
                    nextIsHalfSpan = false;
                    outRect.left = spacing / 2;
                    outRect.right = spacing - eachSpacesForOutsideWidth;
                } else {
                    nextIsHalfSpan = false;
                    outRect.left = spacing / 2;
                    outRect.right = spacing / 2;
                }
            }
        }

        // The last item of each column gets spacing at the bottom.
        if (position >= lastRange) {
            outRect.bottom = spacing;
        } else {
            outRect.bottom = 0;
        }
    }
}
