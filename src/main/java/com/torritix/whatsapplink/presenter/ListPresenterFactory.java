/*
 * Dagger Factory that builds a new ListPresenter on each get from whatever its two providers
 * return at that moment.
 */
package com.torritix.whatsapplink.presenter;

import com.torritix.whatsapplink.data.Repository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ListPresenterFactory implements Factory<ListPresenter> {
    private final Provider<Repository> repositoryProvider;

    private final Provider<io.reactivex.b.a_2> disposablesProvider;

    public ListPresenterFactory(
            Provider<Repository> repositoryProvider,
            Provider<io.reactivex.b.a_2> disposablesProvider) {
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert disposablesProvider != null;
        this.disposablesProvider = disposablesProvider;
    }

    /**
     * In AppComponentImpl neither provider is wrapped in DoubleCheck, so each ListPresenter gets
     * its own Repository and its own io.reactivex.b.a_2, and detaching one presenter does not
     * touch another's subscriptions.
     */
    public ListPresenter get() {
        return new ListPresenter(repositoryProvider.get(), disposablesProvider.get());
    }

    public static Factory<ListPresenter> create(
            Provider<Repository> repositoryProvider,
            Provider<io.reactivex.b.a_2> disposablesProvider) {
        return new ListPresenterFactory(repositoryProvider, disposablesProvider);
    }
}
