/*
 * Dagger members injector that assigns the service field of a SalesBlitzFragmentModel from a
 * provider. A new get() call is made on each injectMembers, and the static injectService can set
 * the field without a provider.
 */
package ru.zentevia.fragment.trades.sales.list.handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zentevia.server.LmServiceApi;

public final class SalesBlitzFragmentModel_MembersInjector implements MembersInjector<SalesBlitzFragmentModel> {
  private final Provider<LmServiceApi> serviceProvider;

  public SalesBlitzFragmentModel_MembersInjector(Provider<LmServiceApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<SalesBlitzFragmentModel> create(
      Provider<LmServiceApi> serviceProvider) {
    return new SalesBlitzFragmentModel_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(SalesBlitzFragmentModel instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(SalesBlitzFragmentModel instance, LmServiceApi service) {
    instance.service = service;
  }
}
