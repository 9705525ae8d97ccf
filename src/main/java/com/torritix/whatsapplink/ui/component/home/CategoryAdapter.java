/*
 * Feeds a list of category name strings into a RecyclerView grid. onCreateViewHolder inflates a
 * categories_item row wrapped in a CategoryViewHolder, and onBindViewHolder gives each row its
 * position, its string and the shared click callback. The constructor receives the list and the
 * callback, every row shares them, and the adapter itself never changes the list.
 */
package com.torritix.whatsapplink.ui.component.home;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritix.whatsapplink.R;
import com.torritix.whatsapplink.ui.base.callback.PositionCallback;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {
    private final List<String> categories;
    private PositionCallback itemClickCallback;

    public CategoryAdapter(PositionCallback itemClickCallback, List<String> categories) {
        this.itemClickCallback = itemClickCallback;
        this.categories = categories;
    }

    public CategoryViewHolder createCategoryViewHolder(final ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.categories_item, parent, false);
        return new CategoryViewHolder(itemView, itemClickCallback);
    }

    public void bindCategoryViewHolder(final CategoryViewHolder holder, int position) {
        // The position is passed through so that the row's click listener can report it back; a
        // position outside the list would throw from List.get.
        holder.bind(position, categories.get(position), itemClickCallback);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CategoryViewHolder
        // instances.
        bindCategoryViewHolder((CategoryViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCategoryViewHolder(parent, viewType);
    }
}
