/*
 * Fills the injected fields of a DetailsActivity. It first runs the BaseActivity injector and then
 * sets presenter from the provider. The assert checks on the two delegates only take effect when
 * Java assertions are enabled.
 */
package com.torritix.whatsapplink.ui.component.details;

import com.torritix.whatsapplink.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsActivity_MembersInjector implements MembersInjector<DetailsActivity> {
    private final MembersInjector<BaseActivity> baseMembersInjector;
    private final Provider<DetailsPresenter> presenterProvider;

    public DetailsActivity_MembersInjector(
            MembersInjector<BaseActivity> baseMembersInjector,
            Provider<DetailsPresenter> presenterProvider) {
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(DetailsActivity instance) {
        // A null target fails here with its own message, before either delegate is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base members are filled first, so presenter is the last field to be set.
        baseMembersInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<DetailsActivity> create(
            MembersInjector<BaseActivity> baseMembersInjector,
            Provider<DetailsPresenter> presenterProvider) {
        return new DetailsActivity_MembersInjector(baseMembersInjector, presenterProvider);
    }
}
