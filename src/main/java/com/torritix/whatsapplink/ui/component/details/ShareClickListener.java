/*
 * Keeps a row position and the callbacks together, so that a tap on the share icon reaches
 * GroupViewHolder.onShareClick, which calls onIndexChanged with that position.
 */
package com.torritix.whatsapplink.ui.component.details;

import android.view.View;

import com.torritix.whatsapplink.ui.base.callback.IndexCallbacks;

final class ShareClickListener implements View.OnClickListener {
    private final IndexCallbacks listener;
    /**
     * This is captured when the holder is bound, and rebinding the row replaces this listener with
     * a new one.
     */
    private final int position;

    private ShareClickListener(IndexCallbacks listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    public static View.OnClickListener create(IndexCallbacks listener, int position) {
        return new ShareClickListener(listener, position);
    }

    @Override
    public void onClick(View v) {
        GroupViewHolder.onShareClick(listener, position, v);
    }
}
