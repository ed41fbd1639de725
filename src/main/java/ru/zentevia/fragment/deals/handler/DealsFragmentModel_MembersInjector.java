/*
 * Fills the service field of a DealsFragmentModel: injectMembers asks the provider for a value on
 * each call and passes it to the static injectService, which can also be called directly.
 */
package ru.zentevia.fragment.deals.handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zentevia.server.LmServiceApi;

public final class DealsFragmentModel_MembersInjector implements MembersInjector<DealsFragmentModel> {
  private final Provider<LmServiceApi> serviceProvider;

  public DealsFragmentModel_MembersInjector(Provider<LmServiceApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<DealsFragmentModel> create(Provider<LmServiceApi> serviceProvider) {
    return new DealsFragmentModel_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(DealsFragmentModel instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(DealsFragmentModel instance, LmServiceApi service) {
    // Writes the field directly, so the field must stay non-private and visible within this
    // package.
    instance.service = service;
  }
}
