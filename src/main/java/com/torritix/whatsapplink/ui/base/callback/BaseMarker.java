package com.torritix.whatsapplink.ui.base.callback;

/**
 * Marker for component contract usage.
 */
public interface BaseMarker {
}
