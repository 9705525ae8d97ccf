/*
 * Connects a CategoryViewHolder's three view fields to views inside its item view and clears them
 * again. The constructor looks up each id with findRequiredViewAsType, which fails when the view
 * is missing or has another type. unbind nulls the fields and may succeed only once.
 */
package com.torritix.whatsapplink.ui.component.home;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.whatsapplink.R;

public class CategoryViewHolder_ViewBinding implements Unbinder {
    private CategoryViewHolder target;

    public CategoryViewHolder_ViewBinding(CategoryViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
        target.catImage = Utils.findRequiredViewAsType(source, R.id.iv_category_item_image, "field 'catImage'", AppCompatImageView.class);
        target.catItemLayout = Utils.findRequiredViewAsType(source, R.id.rl_cat_item, "field 'catItemLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CategoryViewHolder target = this.target;
        // A second unbind throws, because the first call already dropped the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.catImage = null;
        target.catItemLayout = null;
    }
}
