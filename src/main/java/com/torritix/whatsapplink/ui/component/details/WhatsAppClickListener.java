/*
 * Keeps a row position and the callbacks together, so that a tap on the WhatsApp icon reaches
 * GroupViewHolder.onWhatsAppClick, which calls onIndexRemoved with that position.
 */
package com.torritix.whatsapplink.ui.component.details;

import android.view.View;

import com.torritix.whatsapplink.ui.base.callback.IndexCallbacks;

final class WhatsAppClickListener implements View.OnClickListener {
    private final IndexCallbacks listener;
    /**
     * This is captured when the holder is bound, and rebinding the row replaces this listener with
     * a new one.
     */
    private final int position;

    private WhatsAppClickListener(IndexCallbacks listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    public static View.OnClickListener create(IndexCallbacks listener, int position) {
        return new WhatsAppClickListener(listener, position);
    }

    @Override
    public void onClick(View v) {
        GroupViewHolder.onWhatsAppClick(listener, position, v);
    }
}
