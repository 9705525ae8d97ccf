/*
 * Builds HomePresenter instances. Each get() constructs one with a ListPresenter taken from the
 * provider, and the members injector then fills any injected fields. create() wraps the two
 * collaborators into a factory.
 */
package com.torritix.whatsapplink.ui.component.home;

import com.torritix.whatsapplink.presenter.ListPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory {
  private final MembersInjector<HomePresenter> membersInjector;
  private final Provider<ListPresenter> dataManagerProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> membersInjector,
      Provider<ListPresenter> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public HomePresenter createPresenter() {
    // Injection runs after the constructor, so the fields it sets are not yet available inside the
    // constructor.
    HomePresenter instance = new HomePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> membersInjector,
      Provider<ListPresenter> dataManagerProvider) {
    return new HomePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
