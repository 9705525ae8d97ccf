/*
 * Binds a fixed list of groups into GroupViewHolder rows inflated from the group_item layout.
 * Every holder receives the same IndexCallbacks, through which its icons report row positions
 * back.
 */
package com.torritix.whatsapplink.ui.component.details;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritix.whatsapplink.R;
import com.torritix.whatsapplink.data.remote.dto.GroupItem;
import com.torritix.whatsapplink.ui.base.callback.IndexCallbacks;

import java.util.List;

public class GroupAdapter extends RecyclerView.Adapter {
    private final List<GroupItem> items;
    private IndexCallbacks actionListener;

    public GroupAdapter(IndexCallbacks actionListener, List<GroupItem> items) {
        this.actionListener = actionListener;
        // The list is stored as given, not copied. Callback positions index into it, and the
        // activity keeps the same reference.
        this.items = items;
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_item, parent, false);
        return new GroupViewHolder(layoutView, actionListener);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast always holds, because onCreateViewHolder only ever creates GroupViewHolder
        // instances.
        bindViewHolder((GroupViewHolder) holder, position);
    }

    public void bindViewHolder(GroupViewHolder holder, int position) {
        holder.bind(position, this.items.get(position), actionListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
