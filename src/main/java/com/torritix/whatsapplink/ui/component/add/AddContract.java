package com.torritix.whatsapplink.ui.component.add;

import com.torritix.whatsapplink.ui.base.callback.BaseMarker;

/**
 * Contract of the add-group screen.
 */
public interface AddContract extends BaseMarker {
    /**
     * View abstraction used by the add presenter.
     */
    interface AddView extends BaseMarker {
        /**
         * Receives the screen title; AddPresenter passes a fixed heading here.
         */
        void setTitle(String category);

        void showMessage(String message);

        void showProgress(boolean show);

        void showContent(boolean show);
    }
}
