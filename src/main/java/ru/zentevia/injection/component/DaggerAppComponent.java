/*
 * Builds the app-wide object graph from one AppModule and fills the dependency fields of view
 * models and fragment models on request. The Builder collects the module, and build() hands it to
 * the private constructor. initialize() wraps each module factory in a DoubleCheck, so each
 * dependency is created once per component and reused by every later inject call. Each public
 * inject method delegates to a private helper that reads these cached providers and passes the
 * values to the matching members injector.
 */
package ru.zentevia.injection.component;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zentevia.fragment.deals.handler.DealsFragmentModel;
import ru.zentevia.fragment.deals.handler.DealsFragmentModel_MembersInjector;
import ru.zentevia.fragment.trades.sales.list.handler.SalesBlitzFragmentModel;
import ru.zentevia.fragment.trades.sales.list.handler.SalesBlitzFragmentModel_MembersInjector;
import ru.zentevia.injection.module.AppModule;
import ru.zentevia.injection.module.AppModule_ProvideApplicationContextFactory;
import ru.zentevia.injection.module.AppModule_ProvideHtmlImagesServiceFactory;
import ru.zentevia.injection.module.AppModule_ProvideLmServiceFactory;
import ru.zentevia.model.faq.FaqPageModel;
import ru.zentevia.model.faq.FaqPageModel_MembersInjector;
import ru.zentevia.server.HtmlImagesRequest;
import ru.zentevia.server.LmServiceApi;
import ru.zentevia.viewmodel.circle.CircleViewModel;
import ru.zentevia.viewmodel.circle.CircleViewModel_MembersInjector;
import ru.zentevia.viewmodel.circle.SubscriberViewModel;
import ru.zentevia.viewmodel.circle.SubscriberViewModel_MembersInjector;
import ru.zentevia.viewmodel.faq.FaqListViewModel;
import ru.zentevia.viewmodel.faq.FaqListViewModel_MembersInjector;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideApplicationContextProvider;

  private Provider<LmServiceApi> provideLmServiceProvider;

  private Provider<HtmlImagesRequest> provideHtmlImagesServiceProvider;

  private DaggerAppComponent(AppModule appModuleParam) {
    initialize(appModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppModule appModuleParam) {

    // DoubleCheck makes the first get() call the module method and later get() calls return that
    // same object. Because of this, every model injected by this component shares one
    // LmServiceApi.
    this.provideLmServiceProvider =
        DoubleCheck.provider(AppModule_ProvideLmServiceFactory.create(appModuleParam));
    this.provideApplicationContextProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(appModuleParam));
    // This must come after the context provider is assigned. If it ran earlier, the factory would
    // capture a null provider, and the first images request would fail.
    this.provideHtmlImagesServiceProvider =
        DoubleCheck.provider(
            AppModule_ProvideHtmlImagesServiceFactory.create(
                appModuleParam, provideApplicationContextProvider));
  }

  @Override
  public void inject(CircleViewModel circleViewModel) {
    injectCircleViewModel(circleViewModel);
  }

  @Override
  public void inject(SubscriberViewModel subscriberViewModel) {
    injectSubscriberViewModel(subscriberViewModel);
  }

  @Override
  public void inject(FaqListViewModel faqListViewModel) {
    injectFaqListViewModel(faqListViewModel);
  }

  @Override
  public void inject(FaqPageModel faqPageModel) {
    injectFaqPageModel(faqPageModel);
  }

  @Override
  public void inject(DealsFragmentModel dealsFragmentModel) {
    injectDealsFragmentModel(dealsFragmentModel);
  }

  @Override
  public void inject(SalesBlitzFragmentModel salesBlitzFragmentModel) {
    injectSalesBlitzFragmentModel(salesBlitzFragmentModel);
  }

  /**
   * Returns the same instance it was given. The public inject methods ignore this return value.
   */
  private CircleViewModel injectCircleViewModel(CircleViewModel instance) {
    CircleViewModel_MembersInjector.injectService(instance, provideLmServiceProvider.get());
    return instance;
  }

  private SubscriberViewModel injectSubscriberViewModel(SubscriberViewModel instance) {
    SubscriberViewModel_MembersInjector.injectService(instance, provideLmServiceProvider.get());
    return instance;
  }

  private FaqListViewModel injectFaqListViewModel(FaqListViewModel instance) {
    FaqListViewModel_MembersInjector.injectService(instance, provideLmServiceProvider.get());
    return instance;
  }

  /**
   * FaqPageModel is the only target here that takes three values. The first get() on the images
   * provider also forces the application context to be created, if that has not happened yet.
   */
  private FaqPageModel injectFaqPageModel(FaqPageModel instance) {
    FaqPageModel_MembersInjector.injectService(instance, provideLmServiceProvider.get());
    FaqPageModel_MembersInjector.injectImageRequest(instance, provideHtmlImagesServiceProvider.get());
    FaqPageModel_MembersInjector.injectAppContext(instance, provideApplicationContextProvider.get());
    return instance;
  }

  private DealsFragmentModel injectDealsFragmentModel(DealsFragmentModel instance) {
    DealsFragmentModel_MembersInjector.injectService(instance, provideLmServiceProvider.get());
    return instance;
  }

  private SalesBlitzFragmentModel injectSalesBlitzFragmentModel(SalesBlitzFragmentModel instance) {
    SalesBlitzFragmentModel_MembersInjector.injectService(instance, provideLmServiceProvider.get());
    return instance;
  }

  /**
   * The component's constructor is private, so this Builder, with a non-null AppModule, is the
   * only way to create it.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public Builder appModule(AppModule appModule) {
      // A null module fails at once with a NullPointerException, rather than later at build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // If appModule() was never called, this throws an IllegalStateException that names
      // AppModule.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
