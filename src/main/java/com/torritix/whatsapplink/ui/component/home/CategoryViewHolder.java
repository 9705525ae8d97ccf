/*
 * Holds the views of one category row and connects its click to a PositionCallback. The
 * constructor looks the views up through ButterKnife.bind, and bind() fills the text and icon and
 * attaches a listener that reports the row's position.
 */
package com.torritix.whatsapplink.ui.component.home;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torritix.whatsapplink.R;
import com.torritix.whatsapplink.ui.base.callback.PositionCallback;
import com.torritix.whatsapplink.utils.Validation;

public class CategoryViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rl_cat_item)
    RelativeLayout catItemLayout;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.iv_category_item_image)
    AppCompatImageView catImage;
    private PositionCallback itemClickCallback;

    public CategoryViewHolder(View itemView, PositionCallback itemClickCallback) {
        super(itemView);
        this.itemClickCallback = itemClickCallback;
        ButterKnife.bind(this, itemView);
    }

    public void bind(final int position, final String value,
                     final PositionCallback itemClickCallback) {
        // Only a non-empty name sets the text and the fixed icon_512 image; for a null or empty
        // name both views keep whatever they showed before, but the click listener is still
        // replaced.
        if (!Validation.isNullOrEmpty(value)) {
            tvName.setText(value);
            catImage.setImageResource(R.drawable.icon_512);
        }
        // The lambda captures the position and callback given to bind, not the field set in the
        // constructor, so each rebind installs a listener for the new position.
        catItemLayout.setOnClickListener(view -> onCategoryClick(itemClickCallback, position, view));
    }

    private static void onCategoryClick(PositionCallback itemClickCallback, int position, View view) {
        itemClickCallback.onPositionSelected(position);
    }
}
