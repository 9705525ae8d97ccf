/*
 * Hands out a new DetailsPresenter on every get call. Each instance is passed through the members
 * injector before it is returned.
 */
package com.torritix.whatsapplink.ui.component.details;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DetailsPresenter_Factory implements Factory<DetailsPresenter> {
    private final MembersInjector<DetailsPresenter> presenterInjector;

    public DetailsPresenter_Factory(MembersInjector<DetailsPresenter> presenterInjector) {
        assert presenterInjector != null;
        this.presenterInjector = presenterInjector;
    }

    @Override
    public DetailsPresenter get() {
        return newInstance();
    }

    public DetailsPresenter newInstance() {
        DetailsPresenter instance = new DetailsPresenter();
        // Members are injected only after construction, so the presenter's constructor cannot rely
        // on any injected field.
        presenterInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<DetailsPresenter> create(
            MembersInjector<DetailsPresenter> presenterInjector) {
        return new DetailsPresenter_Factory(presenterInjector);
    }
}
