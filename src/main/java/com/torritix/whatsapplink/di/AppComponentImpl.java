/*
 * Builds the app's object graph by hand: initialize chains factories so Gson feeds the API client,
 * which feeds the remote group repository; that and the local source feed Repository, which with
 * an io.reactivex.b.a_2 feeds ListPresenter, handed to the add and home presenters. Each inject
 * method passes an activity to a MembersInjector built with that activity's presenter provider.
 */
package com.torritix.whatsapplink.di;

import com.google.gson.Gson;
import com.torritix.whatsapplink.data.Repository;
import com.torritix.whatsapplink.data.RepositoryFactory;
import com.torritix.whatsapplink.data.local.LocalDataSource;
import com.torritix.whatsapplink.data.remote.ApiClient;
import com.torritix.whatsapplink.data.remote.ApiClientFactory;
import com.torritix.whatsapplink.data.remote.GroupDetailsRepository;
import com.torritix.whatsapplink.data.remote.GroupDetailsRepositoryFactory;
import com.torritix.whatsapplink.presenter.ListPresenter;
import com.torritix.whatsapplink.presenter.ListPresenterFactory;
import com.torritix.whatsapplink.ui.component.add.AddActivity;
import com.torritix.whatsapplink.ui.component.add.AddActivityMembersInjector;
import com.torritix.whatsapplink.ui.component.add.AddPresenter;
import com.torritix.whatsapplink.ui.component.add.AddPresenterFactory;
import com.torritix.whatsapplink.ui.component.details.DetailsActivity;
import com.torritix.whatsapplink.ui.component.details.DetailsActivity_MembersInjector;
import com.torritix.whatsapplink.ui.component.details.DetailsPresenter;
import com.torritix.whatsapplink.ui.component.details.DetailsPresenter_Factory;
import com.torritix.whatsapplink.ui.component.home.HomeActivity;
import com.torritix.whatsapplink.ui.component.home.HomeActivity_MembersInjector;
import com.torritix.whatsapplink.ui.component.home.HomePresenter;
import com.torritix.whatsapplink.ui.component.home.HomePresenter_Factory;
import com.torritix.whatsapplink.ui.component.splash.SplashActivity;
import com.torritix.whatsapplink.ui.component.splash.SplashActivity_MembersInjector;
import com.torritix.whatsapplink.ui.component.splash.SplashPresenter;
import com.torritix.whatsapplink.ui.component.splash.SplashPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AppComponentImpl implements AppComponent {
    /**
     * Splash and details presenters are built from no-op member injectors alone, with no other
     * providers passed in.
     */
    private Provider<SplashPresenter> splashPresenterProvider;

    private MembersInjector<SplashActivity> splashInjector;

    private Provider<Gson> gsonProvider;

    private Provider<ApiClient> remoteApiProvider;

    private Provider<GroupDetailsRepository> remoteDataSourceProvider;

    private Provider<LocalDataSource> localDataSourceProvider;

    private Provider<Repository> dataRepositoryProvider;

    /**
     * Not wrapped in DoubleCheck, so every get, and so every new ListPresenter, receives a fresh
     * io.reactivex.b.a_2 from AppModule.
     */
    private Provider<io.reactivex.b.a_2> compositeDisposableProvider;

    /**
     * Not wrapped either: each get builds a new ListPresenter with its own Repository and its own
     * io.reactivex.b.a_2.
     */
    private Provider<ListPresenter> listPresenterProvider;

    private Provider<AddPresenter> addPresenterProvider;

    private MembersInjector<AddActivity> addInjector;

    private Provider<HomePresenter> homePresenterProvider;

    private MembersInjector<HomeActivity> homeInjector;

    private Provider<DetailsPresenter> detailsPresenterProvider;

    private MembersInjector<DetailsActivity> detailsInjector;

    /**
     * Private so that instances come only from Builder.build, which makes sure builder.appModule
     * is set before initialize reads it.
     */
    private AppComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static AppComponent create() {
        return builder().build();
    }

    /**
     * Order matters: each provider is created after every provider passed into it, since the
     * factories take the provider fields themselves; moving a line above its inputs would pass a
     * null field.
     */
    private void initialize(final Builder builder) {
        this.splashPresenterProvider = SplashPresenter_Factory.create(MembersInjectors.noOp());
        this.splashInjector =
                SplashActivity_MembersInjector.create(
                        MembersInjectors.noOp(), this.splashPresenterProvider);
        // Only gson, the remote API and the local data source are wrapped in DoubleCheck.provider. The other
        // providers reach their consumers as built.
        this.gsonProvider = DoubleCheck.provider(GsonFactory.create(builder.appModule));
        // DoubleCheck returns the object from its first get on every later get, so the component
        // holds a single Gson and a single ApiClient.
        this.remoteApiProvider = DoubleCheck.provider(ApiClientFactory.create(this.gsonProvider));
        // Left unwrapped, so each Repository built below gets a new GroupDetailsRepository.
        this.remoteDataSourceProvider = GroupDetailsRepositoryFactory.create(this.remoteApiProvider);
        // LocalDataSource, by contrast, is created once and the same instance goes into every
        // Repository.
        this.localDataSourceProvider = DoubleCheck.provider(LocalDataSourceFactory.create(builder.appModule));
        this.dataRepositoryProvider =
                RepositoryFactory.create(this.remoteDataSourceProvider, this.localDataSourceProvider);
        // builder.appModule is the one AppModule that build created, so the Gson, local source and
        // io.reactivex.b.a_2 factories all call the same module.
        this.compositeDisposableProvider = CompositeDisposableFactory.create(builder.appModule);
        this.listPresenterProvider =
                ListPresenterFactory.create(this.dataRepositoryProvider, this.compositeDisposableProvider);
        this.addPresenterProvider =
                AddPresenterFactory.create(MembersInjectors.noOp(), this.listPresenterProvider);
        this.addInjector =
                AddActivityMembersInjector.create(MembersInjectors.noOp(), this.addPresenterProvider);
        this.homePresenterProvider =
                HomePresenter_Factory.create(MembersInjectors.noOp(), this.listPresenterProvider);
        this.homeInjector =
                HomeActivity_MembersInjector.create(MembersInjectors.noOp(), this.homePresenterProvider);
        this.detailsPresenterProvider = DetailsPresenter_Factory.create(MembersInjectors.noOp());
        this.detailsInjector =
                DetailsActivity_MembersInjector.create(
                        MembersInjectors.noOp(), this.detailsPresenterProvider);
    }

    @Override
    public void injectSplash(SplashActivity splashActivity) {
        splashInjector.injectMembers(splashActivity);
    }

    @Override
    public void injectAdd(AddActivity addActivity) {
        addInjector.injectMembers(addActivity);
    }

    @Override
    public void injectHome(HomeActivity homeActivity) {
        homeInjector.injectMembers(homeActivity);
    }

    @Override
    public void injectDetails(DetailsActivity detailsActivity) {
        detailsInjector.injectMembers(detailsActivity);
    }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {}

        public AppComponent build() {
            // The Builder has no setter for appModule, so build always supplies a new AppModule
            // here.
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            // Each build call returns a separate component with its own providers and its own
            // memoized objects.
            return new AppComponentImpl(this);
        }

    }
}
