/*
 * Fills the sales blitz fragment's owner activity and screen router fields from two providers.
 * injectMembers takes one value from each provider and passes it to the matching static setter,
 * which assigns the field directly.
 */
package ru.zentevia.presentation.fragment.trades.sales.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zentevia.MainActivity;
import ru.zentevia.core.utils.ScreenRouter;

@SuppressWarnings({
    "cast",
    "deprecation"
})
public final class SalesBlitzFragment_MembersInjector implements MembersInjector<SalesBlitzFragment> {
  private final Provider<MainActivity> ownerProvider;

  private final Provider<ScreenRouter> routerProvider;

  public SalesBlitzFragment_MembersInjector(Provider<MainActivity> ownerProvider,
      Provider<ScreenRouter> routerProvider) {
    this.ownerProvider = ownerProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SalesBlitzFragment> create(Provider<MainActivity> ownerProvider,
      Provider<ScreenRouter> routerProvider) {
    return new SalesBlitzFragment_MembersInjector(ownerProvider, routerProvider);
  }

  @Override
  public void injectMembers(SalesBlitzFragment instance) {
    // The owner provider is asked before the router provider; each setter touches only its own
    // field.
    injectOwner(instance, ownerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  // The static setters can also be called on their own when the value is already at hand,
  // bypassing the providers.
  public static void injectOwner(SalesBlitzFragment instance, MainActivity owner) {
    instance.owner = owner;
  }

  public static void injectRouter(SalesBlitzFragment instance, ScreenRouter router) {
    instance.router = router;
  }
}
