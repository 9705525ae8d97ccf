/*
 * Keeps a row position and the callbacks together, so that a tap on the row's layout reaches
 * GroupViewHolder.onOpenLinkClick, which calls onIndexAdded with that position.
 */
package com.torritix.whatsapplink.ui.component.details;

import android.view.View;

import com.torritix.whatsapplink.ui.base.callback.IndexCallbacks;

final class OpenLinkClickListener implements View.OnClickListener {
    private final IndexCallbacks listener;
    /**
     * This is captured when the holder is bound, and rebinding the row replaces this listener with
     * a new one.
     */
    private final int position;

    private OpenLinkClickListener(IndexCallbacks listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    public static View.OnClickListener create(IndexCallbacks listener, int position) {
        return new OpenLinkClickListener(listener, position);
    }

    @Override
    public void onClick(View v) {
        GroupViewHolder.onOpenLinkClick(listener, position, v);
    }
}
