/*
 * Supplies SplashPresenter objects for injection. get builds a presenter with the no-argument
 * constructor, passes it through the members injector so its injectable fields are set, and
 * returns it, giving a separate object on each call.
 */
package com.torritix.whatsapplink.ui.component.splash;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
    private final MembersInjector<SplashPresenter> membersInjector;

    public SplashPresenter_Factory(MembersInjector<SplashPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public SplashPresenter get() {
        SplashPresenter presenter = new SplashPresenter();
        this.membersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<SplashPresenter> create(MembersInjector<SplashPresenter> membersInjector) {
        return new SplashPresenter_Factory(membersInjector);
    }
}
