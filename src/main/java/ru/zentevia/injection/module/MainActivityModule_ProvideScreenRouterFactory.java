/*
 * Supplies ScreenRouter by asking the activity provider for a MainActivity and passing it to
 * MainActivityModule.provideScreenRouter. A null result from the module raises a
 * NullPointerException.
 */
package ru.zentevia.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.utils.ScreenRouter;

public final class MainActivityModule_ProvideScreenRouterFactory implements Factory<ScreenRouter> {
  private final MainActivityModule module;

  private final Provider<MainActivity> activityProvider;

  public MainActivityModule_ProvideScreenRouterFactory(
      MainActivityModule module, Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ScreenRouter get() {
    // The activity is read anew on each call. With the cached provider the component passes in,
    // every router gets the same activity instance.
    return provideScreenRouter(module, activityProvider.get());
  }

  public static MainActivityModule_ProvideScreenRouterFactory create(
      MainActivityModule module, Provider<MainActivity> activityProvider) {
    return new MainActivityModule_ProvideScreenRouterFactory(module, activityProvider);
  }

  public static ScreenRouter provideScreenRouter(MainActivityModule instance, MainActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideScreenRouter(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
