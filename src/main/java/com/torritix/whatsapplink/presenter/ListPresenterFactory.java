package com.torritix.whatsapplink.presenter;

import com.torritix.whatsapplink.data.Repository;

public final class ListPresenterFactory implements a.a.a_2 {
    private final javax.a.a_2<Repository> repositoryProvider;

    private final javax.a.a_2<io.reactivex.b.a_2> disposablesProvider;

    // Provider accessor, delegates to get()
    @Override
    public Object b() {
        return get();
    }

    public ListPresenterFactory(
            javax.a.a_2<Repository> repositoryProvider,
            javax.a.a_2<io.reactivex.b.a_2> disposablesProvider) {
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert disposablesProvider != null;
        this.disposablesProvider = disposablesProvider;
    }

    /**
     * This builds a new ListPresenter on every call, pulling a repository and a container from the
     * providers at that moment. With AppComponentImpl's wiring both are new each time.
     */
    public ListPresenter get() {
        return new ListPresenter(repositoryProvider.b(), disposablesProvider.b());
    }

    public static a.a.a_2<ListPresenter> create(
            javax.a.a_2<Repository> repositoryProvider,
            javax.a.a_2<io.reactivex.b.a_2> disposablesProvider) {
        return new ListPresenterFactory(repositoryProvider, disposablesProvider);
    }
}
