/*
 * Supplies ScreenRouter from MainActivityModule.provideScreenRouter, which takes the activity.
 * get() reads activityProvider first and then passes the result on, so whether the activity is
 * shared depends on that provider, which DaggerMainActivityComponent memoizes.
 */
package ru.zentevia.core.di.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zentevia.MainActivity;
import ru.zentevia.core.utils.ScreenRouter;

public final class MainActivityModule_ProvideScreenRouterFactory implements Factory<ScreenRouter> {
  private final MainActivityModule module;

  private final Provider<MainActivity> activityProvider;

  public MainActivityModule_ProvideScreenRouterFactory(MainActivityModule module,
      Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ScreenRouter get() {
    return provideScreenRouter(module, activityProvider.get());
  }

  public static MainActivityModule_ProvideScreenRouterFactory create(MainActivityModule module,
      Provider<MainActivity> activityProvider) {
    return new MainActivityModule_ProvideScreenRouterFactory(module, activityProvider);
  }

  public static ScreenRouter provideScreenRouter(MainActivityModule instance,
      MainActivity activity) {
    // A null router from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenRouter(activity));
  }
}
