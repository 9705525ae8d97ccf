/*
 * Declares one listener method that receives a selected int position.
 */
package com.torritix.whatsapplink.ui.base.callback;

/**
 * Position changes callback
 */
public interface PositionCallback {
    void onPositionSelected(int position);
}
