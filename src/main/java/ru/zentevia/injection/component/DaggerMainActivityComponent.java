/*
 * Builds a per-activity object graph from a MainActivityModule and injects SalesBlitzFragment with
 * its owning activity and a screen router. Both values come from DoubleCheck-wrapped providers. As
 * a result, every fragment injected through one component instance receives the same activity and
 * the same router.
 */
package ru.zentevia.injection.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.trades.sales.list.SalesBlitzFragment;
import ru.zentevia.fragment.trades.sales.list.SalesBlitzFragment_MembersInjector;
import ru.zentevia.injection.module.MainActivityModule;
import ru.zentevia.injection.module.MainActivityModule_ProvideActivityFactory;
import ru.zentevia.injection.module.MainActivityModule_ProvideScreenRouterFactory;
import ru.zentevia.utils.ScreenRouter;

public final class DaggerMainActivityComponent implements MainActivityComponent {
  private Provider<MainActivity> provideActivityProvider;

  private Provider<ScreenRouter> provideScreenRouterProvider;

  private DaggerMainActivityComponent(MainActivityModule mainActivityModuleParam) {
    initialize(mainActivityModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(MainActivityModule mainActivityModuleParam) {

    this.provideActivityProvider =
        DoubleCheck.provider(MainActivityModule_ProvideActivityFactory.create(mainActivityModuleParam));
    // The router factory is given the cached activity provider. The router is therefore built
    // around the same activity instance that injectOwner supplies, and this assignment must follow
    // the activity provider assignment.
    this.provideScreenRouterProvider =
        DoubleCheck.provider(
            MainActivityModule_ProvideScreenRouterFactory.create(
                mainActivityModuleParam, provideActivityProvider));
  }

  @Override
  public void inject(SalesBlitzFragment salesBlitzFragment) {
    injectSalesBlitzFragment(salesBlitzFragment);
  }

  private SalesBlitzFragment injectSalesBlitzFragment(SalesBlitzFragment instance) {
    // The owner is fetched before the router, but the order does not change the result. The
    // router's own creation reads the same cached activity.
    SalesBlitzFragment_MembersInjector.injectOwner(instance, provideActivityProvider.get());
    SalesBlitzFragment_MembersInjector.injectRouter(instance, provideScreenRouterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MainActivityModule mainActivityModule;

    private Builder() {}

    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      this.mainActivityModule = Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    public MainActivityComponent build() {
      // If mainActivityModule() was skipped, this throws an IllegalStateException that names
      // MainActivityModule.
      Preconditions.checkBuilderRequirement(mainActivityModule, MainActivityModule.class);
      return new DaggerMainActivityComponent(mainActivityModule);
    }
  }
}
