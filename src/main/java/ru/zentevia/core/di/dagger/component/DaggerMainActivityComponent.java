/*
 * Builds a graph from a MainActivityModule and fills the owner and router fields of
 * SalesBlitzFragment. initialize() wraps the activity factory and the router factory in
 * DoubleCheck, so each value is produced once per component and then reused. The router factory is
 * given the memoized activity provider, so the router and the injected owner come from the same
 * provideActivity result. inject() pulls both values and sets them on the fragment.
 */
package ru.zentevia.core.di.dagger.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.zentevia.MainActivity;
import ru.zentevia.core.di.dagger.module.MainActivityModule;
import ru.zentevia.core.di.dagger.module.MainActivityModule_ProvideActivityFactory;
import ru.zentevia.core.di.dagger.module.MainActivityModule_ProvideScreenRouterFactory;
import ru.zentevia.core.utils.ScreenRouter;
import ru.zentevia.presentation.fragment.trades.sales.list.SalesBlitzFragment;
import ru.zentevia.presentation.fragment.trades.sales.list.SalesBlitzFragment_MembersInjector;

public final class DaggerMainActivityComponent {
  private DaggerMainActivityComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class MainActivityComponentImpl implements MainActivityComponent {
    private final MainActivityComponentImpl mainActivityComponentImpl = this;

    private Provider<MainActivity> provideActivityProvider;

    private Provider<ScreenRouter> provideScreenRouterProvider;

    private MainActivityComponentImpl(MainActivityModule mainActivityModuleParam) {

      initialize(mainActivityModuleParam);
    }

    private void initialize(final MainActivityModule mainActivityModuleParam) {
      this.provideActivityProvider = DoubleCheck.provider(MainActivityModule_ProvideActivityFactory.create(mainActivityModuleParam));
      // This has to run after the activity provider is set, since that provider is passed in here;
      // if the lines were swapped, the router factory would get a null provider.
      this.provideScreenRouterProvider = DoubleCheck.provider(MainActivityModule_ProvideScreenRouterFactory.create(mainActivityModuleParam, provideActivityProvider));
    }

    @Override
    public void inject(SalesBlitzFragment fragment) {
      injectSalesBlitzFragment(fragment);
    }

    private SalesBlitzFragment injectSalesBlitzFragment(SalesBlitzFragment instance) {
      // The first get() calls the module and stores the result, so later fragments injected by
      // this component receive the same activity and router.
      SalesBlitzFragment_MembersInjector.injectOwner(instance, provideActivityProvider.get());
      SalesBlitzFragment_MembersInjector.injectRouter(instance, provideScreenRouterProvider.get());
      return instance;
    }
  }

  public static final class Builder {
    private MainActivityModule mainActivityModule;

    private Builder() {
    }

    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      this.mainActivityModule = Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    public MainActivityComponent build() {
      // Throws IllegalStateException if mainActivityModule() was never called; the setter itself
      // rejects null with NullPointerException.
      Preconditions.checkBuilderRequirement(mainActivityModule, MainActivityModule.class);
      return new MainActivityComponentImpl(mainActivityModule);
    }
  }
}
