/*
 * Builds a new AddPresenter each time get or newPresenter is called: it takes a ListPresenter from
 * the provider for the constructor, then runs the members injector on the instance before
 * returning it. get returns it typed as Object.
 */
package com.torritix.whatsapplink.ui.component.add;

import com.torritix.whatsapplink.presenter.ListPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddPresenterFactory implements Factory {
  private final MembersInjector<AddPresenter> presenterMembersInjector;
  private final Provider<ListPresenter> repositoryProvider;

  @Override
  public Object get() {
    return newPresenter();
  }

  public AddPresenterFactory(
      MembersInjector<AddPresenter> presenterMembersInjector,
      Provider<ListPresenter> repositoryProvider) {
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Nothing is cached here, so every call returns a separate presenter with its own repository
   * lookup.
   */
  public AddPresenter newPresenter() {
    AddPresenter instance = new AddPresenter(repositoryProvider.get());
    presenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddPresenter> create(
      MembersInjector<AddPresenter> presenterMembersInjector,
      Provider<ListPresenter> repositoryProvider) {
    return new AddPresenterFactory(presenterMembersInjector, repositoryProvider);
  }
}
