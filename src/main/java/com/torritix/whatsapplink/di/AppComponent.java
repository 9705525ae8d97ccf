/*
 * Injection entry points, one per screen activity; each call fills the given activity's injected
 * members using the providers wired in AppComponentImpl.
 */
package com.torritix.whatsapplink.di;

import com.torritix.whatsapplink.ui.component.add.AddActivity;
import com.torritix.whatsapplink.ui.component.details.DetailsActivity;
import com.torritix.whatsapplink.ui.component.home.HomeActivity;
import com.torritix.whatsapplink.ui.component.splash.SplashActivity;

public interface AppComponent {

    void injectSplash(SplashActivity splashActivity);

    void injectAdd(AddActivity addActivity);

    void injectHome(HomeActivity homeActivity);

    void injectDetails(DetailsActivity detailsActivity);
}
