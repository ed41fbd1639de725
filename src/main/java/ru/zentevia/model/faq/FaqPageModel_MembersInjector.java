package ru.zentevia.model.faq;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zentevia.server.HtmlImagesRequest;
import ru.zentevia.server.LmServiceApi;

/**
 * Sets FaqPageModel's fields directly, so those fields cannot be private.
 */
public final class FaqPageModel_MembersInjector implements MembersInjector<FaqPageModel> {
  private final Provider<LmServiceApi> serviceProvider;

  private final Provider<HtmlImagesRequest> imageRequestProvider;

  private final Provider<Context> appContextProvider;

  public FaqPageModel_MembersInjector(Provider<LmServiceApi> serviceProvider,
      Provider<HtmlImagesRequest> imageRequestProvider, Provider<Context> appContextProvider) {
    this.serviceProvider = serviceProvider;
    this.imageRequestProvider = imageRequestProvider;
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<FaqPageModel> create(Provider<LmServiceApi> serviceProvider,
      Provider<HtmlImagesRequest> imageRequestProvider, Provider<Context> appContextProvider) {
    return new FaqPageModel_MembersInjector(serviceProvider, imageRequestProvider, appContextProvider);
  }

  /**
   * Sets service, then imageRequest, then appContext, calling each Provider's get() once per
   * injection.
   */
  @Override
  public void injectMembers(FaqPageModel instance) {
    injectService(instance, serviceProvider.get());
    injectImageRequest(instance, imageRequestProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  /**
   * The static setters let a single field be set without going through the Providers.
   */
  public static void injectService(FaqPageModel instance, LmServiceApi service) {
    instance.service = service;
  }

  public static void injectImageRequest(FaqPageModel instance, HtmlImagesRequest imageRequest) {
    instance.imageRequest = imageRequest;
  }

  public static void injectAppContext(FaqPageModel instance, Context appContext) {
    instance.appContext = appContext;
  }
}
