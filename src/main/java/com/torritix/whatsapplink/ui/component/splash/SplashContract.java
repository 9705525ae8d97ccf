package com.torritix.whatsapplink.ui.component.splash;

import com.torritix.whatsapplink.ui.base.callback.BaseMarker;

public interface SplashContract {

    interface SplashView extends BaseMarker {

        /**
         * The presenter calls this from onInit to leave the splash screen.
         */
        void openHome();
    }
}
