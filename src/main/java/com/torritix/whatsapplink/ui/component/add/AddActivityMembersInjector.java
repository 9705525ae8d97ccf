/*
 * Fills AddActivity's injected fields: the base injector handles BaseActivity's members first,
 * then the presenter field gets a value from its provider. The constructor asserts run only when
 * Java assertions are enabled, while the null check on the instance runs on every call.
 */
package com.torritix.whatsapplink.ui.component.add;

import com.torritix.whatsapplink.ui.base.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddActivityMembersInjector implements MembersInjector<AddActivity> {
    private final MembersInjector<BaseActivity> baseInjector;
    private final Provider<AddPresenter> presenterProvider;

    public AddActivityMembersInjector(
            MembersInjector<BaseActivity> baseInjector,
            Provider<AddPresenter> presenterProvider) {
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(AddActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseInjector.injectMembers(instance);
        // Each injection asks the provider again, so whether activities share a presenter depends
        // on that provider.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<AddActivity> create(
            MembersInjector<BaseActivity> baseInjector, Provider<AddPresenter> presenterProvider) {
        return new AddActivityMembersInjector(baseInjector, presenterProvider);
    }
}
