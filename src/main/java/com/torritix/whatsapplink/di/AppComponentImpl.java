package com.torritix.whatsapplink.di;

import com.google.gson.Gson;
import com.torritix.whatsapplink.data.Repository;
import com.torritix.whatsapplink.data.RepositoryFactory;
import com.torritix.whatsapplink.data.local.LocalDataSource;
import com.torritix.whatsapplink.data.remote.RemoteApi;
import com.torritix.whatsapplink.data.remote.RemoteDataSource;
import com.torritix.whatsapplink.data.remote.RemoteDataSourceFactory;
import com.torritix.whatsapplink.data.remote.RemoteModule;
import com.torritix.whatsapplink.presenter.ListPresenter;
import com.torritix.whatsapplink.presenter.ListPresenterFactory;
import com.torritix.whatsapplink.ui.component.add.AddActivity;
import com.torritix.whatsapplink.ui.component.add.AddActivityMembersInjector;
import com.torritix.whatsapplink.ui.component.add.AddPresenter;
import com.torritix.whatsapplink.ui.component.add.AddPresenterFactory;
import com.torritix.whatsapplink.ui.component.details.DetailsActivity;
import com.torritix.whatsapplink.ui.component.details.DetailsActivity_MembersInjector;
import com.torritix.whatsapplink.ui.component.details.DetailsPresenter;
import com.torritix.whatsapplink.ui.component.details.DetailsPresenterFactory;
import com.torritix.whatsapplink.ui.component.home.HomeActivity;
import com.torritix.whatsapplink.ui.component.home.HomeActivity_MembersInjector;
import com.torritix.whatsapplink.ui.component.home.HomePresenter;
import com.torritix.whatsapplink.ui.component.home.HomePresenter_Factory;
import com.torritix.whatsapplink.ui.component.splash.SplashActivity;
import com.torritix.whatsapplink.ui.component.splash.SplashActivity_MembersInjector;
import com.torritix.whatsapplink.ui.component.splash.SplashPresenter;
import com.torritix.whatsapplink.ui.component.splash.SplashPresenter_Factory;

public final class AppComponentImpl implements AppComponent {
    /**
     * Each presenter provider is paired with the injector for its activity, and the inject methods
     * only delegate to those injectors.
     */
    private javax.a.a_2<SplashPresenter> splashPresenterProvider;

    private a.a_2<SplashActivity> splashInjector;

    private javax.a.a_2<Gson> gsonProvider;

    private javax.a.a_2<RemoteApi> remoteApiProvider;

    private javax.a.a_2<RemoteDataSource> remoteDataSourceProvider;

    private javax.a.a_2<LocalDataSource> localDataSourceProvider;

    private javax.a.a_2<Repository> dataRepositoryProvider;

    private javax.a.a_2<io.reactivex.b.a_2> compositeDisposableProvider;

    private javax.a.a_2<ListPresenter> listPresenterProvider;

    private javax.a.a_2<AddPresenter> addPresenterProvider;

    private a.a_2<AddActivity> addInjector;

    private javax.a.a_2<HomePresenter> homePresenterProvider;

    private a.a_2<HomeActivity> homeInjector;

    private javax.a.a_2<DetailsPresenter> detailsPresenterProvider;

    private a.a_2<DetailsActivity> detailsInjector;

    /**
     * The null check is only an assert, active when assertions are enabled. builder() and create()
     * never pass null.
     */
    private AppComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * This is the same as builder().build() with the default AppModule.
     */
    public static AppComponent create() {
        return builder().build();
    }

    /**
     * Fields are assigned in dependency order, since each factory is handed providers set on
     * earlier lines. Moving a line up passes null, which the shown factory constructors reject
     * only when assertions are enabled.
     */
    private void initialize(final Builder builder) {
        this.splashPresenterProvider = SplashPresenter_Factory.create(a.a.b_2.a());
        this.splashInjector =
                SplashActivity_MembersInjector.create(
                        a.a.b_2.a(), this.splashPresenterProvider);
        // Only gson, the remote API and the local data source are wrapped in a.a.c.a. The other
        // providers reach their consumers as built.
        this.gsonProvider = a.a.c.a(GsonFactory.create(builder.appModule));
        this.remoteApiProvider = a.a.c.a(RemoteModule.provideRemoteApi(this.gsonProvider));
        this.remoteDataSourceProvider = RemoteDataSourceFactory.create(this.remoteApiProvider);
        this.localDataSourceProvider = a.a.c.a(LocalDataSourceFactory.create(builder.appModule));
        this.dataRepositoryProvider =
                RepositoryFactory.create(this.remoteDataSourceProvider, this.localDataSourceProvider);
        // This provider is left unwrapped, so every ListPresenterFactory.get() calls
        // provideCompositeDisposable again and each ListPresenter gets its own new container.
        this.compositeDisposableProvider = CompositeDisposableFactory.create(builder.appModule);
        this.listPresenterProvider =
                ListPresenterFactory.create(this.dataRepositoryProvider, this.compositeDisposableProvider);
        this.addPresenterProvider =
                AddPresenterFactory.create(a.a.b_2.a(), this.listPresenterProvider);
        this.addInjector =
                AddActivityMembersInjector.create(a.a.b_2.a(), this.addPresenterProvider);
        this.homePresenterProvider =
                HomePresenter_Factory.create(a.a.b_2.a(), this.listPresenterProvider);
        this.homeInjector =
                HomeActivity_MembersInjector.create(a.a.b_2.a(), this.homePresenterProvider);
        this.detailsPresenterProvider = DetailsPresenterFactory.create(a.a.b_2.a());
        this.detailsInjector =
                DetailsActivity_MembersInjector.create(
                        a.a.b_2.a(), this.detailsPresenterProvider);
    }

    @Override
    public void injectSplash(SplashActivity splashActivity) {
        splashInjector.a(splashActivity);
    }

    @Override
    public void injectAdd(AddActivity addActivity) {
        addInjector.a(addActivity);
    }

    @Override
    public void injectHome(HomeActivity homeActivity) {
        homeInjector.a(homeActivity);
    }

    @Override
    public void injectDetails(DetailsActivity detailsActivity) {
        detailsInjector.a(detailsActivity);
    }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {}

        /**
         * Builder has no setter for appModule, so this branch always runs and initialize always
         * gets a fresh AppModule.
         */
        public AppComponent build() {
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            return new AppComponentImpl(this);
        }

    }
}
