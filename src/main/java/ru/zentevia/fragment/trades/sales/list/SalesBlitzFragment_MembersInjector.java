/*
 * Dagger members injector that fills the owner and router fields of a SalesBlitzFragment from two
 * providers. injectMembers calls get() on each provider every time it runs, so the providers
 * decide whether instances are shared or new. The static inject methods write the fields directly,
 * so those fields must not be private.
 */
package ru.zentevia.fragment.trades.sales.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.utils.ScreenRouter;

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
    // The owner is set before the router, but each assignment is independent and neither reads the
    // other.
    injectOwner(instance, ownerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectOwner(SalesBlitzFragment instance, MainActivity owner) {
    instance.owner = owner;
  }

  public static void injectRouter(SalesBlitzFragment instance, ScreenRouter router) {
    instance.router = router;
  }
}
