/*
 * Dagger members injector that fills the service field of a SubscriberViewModel with an
 * LmServiceApi taken from the held Provider. create only wraps the provider. injectMembers asks
 * the provider for a value on every call and passes it to the static injectService, which assigns
 * the field directly.
 */
package ru.zentevia.viewmodel.circle;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zentevia.server.LmServiceApi;

public final class SubscriberViewModel_MembersInjector implements MembersInjector<SubscriberViewModel> {
  private final Provider<LmServiceApi> serviceProvider;

  public SubscriberViewModel_MembersInjector(Provider<LmServiceApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<SubscriberViewModel> create(Provider<LmServiceApi> serviceProvider) {
    return new SubscriberViewModel_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(SubscriberViewModel instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(SubscriberViewModel instance, LmServiceApi service) {
    instance.service = service;
  }
}
