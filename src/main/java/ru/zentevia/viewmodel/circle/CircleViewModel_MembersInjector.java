/*
 * Dagger members injector that fills the service field of a CircleViewModel with an LmServiceApi
 * taken from the held Provider. create only wraps the provider. injectMembers asks the provider
 * for a value on every call and passes it to the static injectService, which assigns the field
 * directly.
 */
package ru.zentevia.viewmodel.circle;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zentevia.server.LmServiceApi;

public final class CircleViewModel_MembersInjector implements MembersInjector<CircleViewModel> {
  private final Provider<LmServiceApi> serviceProvider;

  public CircleViewModel_MembersInjector(Provider<LmServiceApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<CircleViewModel> create(Provider<LmServiceApi> serviceProvider) {
    return new CircleViewModel_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(CircleViewModel instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(CircleViewModel instance, LmServiceApi service) {
    instance.service = service;
  }
}
