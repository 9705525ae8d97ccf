/*
 * Fills in a SplashActivity's fields. injectMembers first runs the BaseActivity injector on the
 * instance, then sets presenter to whatever the provider's get returns. The constructor's asserts
 * reject null arguments only when assertions are enabled.
 */
package com.torritix.whatsapplink.ui.component.splash;

import com.torritix.whatsapplink.ui.base.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    private final MembersInjector<BaseActivity> baseInjector;
    private final Provider<SplashPresenter> presenterProvider;

    public SplashActivity_MembersInjector(MembersInjector<BaseActivity> baseInjector, Provider<SplashPresenter> presenterProvider) {
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // A null instance throws NullPointerException before either injector runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.baseInjector.injectMembers(instance);
            instance.presenter = this.presenterProvider.get();
        }
    }

    public static MembersInjector<SplashActivity> create(MembersInjector<BaseActivity> baseInjector, Provider<SplashPresenter> presenterProvider) {
        return new SplashActivity_MembersInjector(baseInjector, presenterProvider);
    }
}
