/*
 * Declares four listeners, each receiving an int index: selected, changed, removed and added.
 */
package com.torritix.whatsapplink.ui.base.callback;

/**
 * Index changes callbacks
 */
public interface IndexCallbacks {
    void onIndexSelected(int index);

    void onIndexChanged(int index);

    void onIndexRemoved(int index);

    void onIndexAdded(int index);
}
