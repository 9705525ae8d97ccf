/*
 * Fills the injected fields of a HomeActivity. injectMembers first runs the BaseActivity injector
 * on the same instance and then sets presenter from the provider. create() builds one from the two
 * collaborators.
 */
package com.torritix.whatsapplink.ui.component.home;

import com.torritix.whatsapplink.ui.base.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final MembersInjector<BaseActivity> baseMembersInjector;
  private final Provider<HomePresenter> presenterProvider;

  public HomeActivity_MembersInjector(
      MembersInjector<BaseActivity> baseMembersInjector,
      Provider<HomePresenter> presenterProvider) {
    // These checks run only when Java assertions are enabled.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    if (instance == null) {
      // A null instance is rejected before any injector or provider is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseMembersInjector.injectMembers(instance);
    // The provider is asked again on every call, so whether activities share a presenter depends
    // on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<HomeActivity> create(
      MembersInjector<BaseActivity> baseMembersInjector,
      Provider<HomePresenter> presenterProvider) {
    return new HomeActivity_MembersInjector(baseMembersInjector, presenterProvider);
  }
}
