/*
 * Dagger members injector that fills the service field of a FaqListViewModel with an LmServiceApi
 * taken from the held Provider. create only wraps the provider. injectMembers asks the provider
 * for a value on every call and passes it to the static injectService, which assigns the field
 * directly.
 */
package ru.zentevia.viewmodel.faq;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zentevia.server.LmServiceApi;

public final class FaqListViewModel_MembersInjector implements MembersInjector<FaqListViewModel> {
  private final Provider<LmServiceApi> serviceProvider;

  public FaqListViewModel_MembersInjector(Provider<LmServiceApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<FaqListViewModel> create(Provider<LmServiceApi> serviceProvider) {
    return new FaqListViewModel_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(FaqListViewModel instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(FaqListViewModel instance, LmServiceApi service) {
    instance.service = service;
  }
}
