/*
 * Keeps a row position and the callbacks together, so that a tap on the copy icon reaches
 * GroupViewHolder.onCopyClick, which calls onIndexSelected with that position.
 */
package com.torritix.whatsapplink.ui.component.details;

import android.view.View;

import com.torritix.whatsapplink.ui.base.callback.IndexCallbacks;

final class CopyClickListener implements View.OnClickListener {
    private final IndexCallbacks listener;
    /**
     * This is captured when the holder is bound and never changes; rebinding the row installs a
     * new listener instead.
     */
    private final int position;

    private CopyClickListener(IndexCallbacks listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    public static View.OnClickListener create(IndexCallbacks listener, int position) {
        return new CopyClickListener(listener, position);
    }

    @Override
    public void onClick(View v) {
        GroupViewHolder.onCopyClick(listener, position, v);
    }
}
