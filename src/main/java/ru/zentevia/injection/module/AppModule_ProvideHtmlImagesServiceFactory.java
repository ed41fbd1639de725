/*
 * Supplies HtmlImagesRequest by passing the current Context from its provider to
 * AppModule.provideHtmlImagesService. On its own, get() creates a new value on every call. Any
 * reuse comes from the DoubleCheck wrapper the component puts around this factory.
 */
package ru.zentevia.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zentevia.server.HtmlImagesRequest;

public final class AppModule_ProvideHtmlImagesServiceFactory
    implements Factory<HtmlImagesRequest> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideHtmlImagesServiceFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HtmlImagesRequest get() {
    return provideHtmlImagesService(module, contextProvider.get());
  }

  public static AppModule_ProvideHtmlImagesServiceFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideHtmlImagesServiceFactory(module, contextProvider);
  }

  public static HtmlImagesRequest provideHtmlImagesService(AppModule instance, Context context) {
    // If the module method returns null, this throws a NullPointerException with the given message
    // instead of handing null to the injection target.
    return Preconditions.checkNotNull(
        instance.provideHtmlImagesService(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
