/*
 * Supplies LmServiceApi by calling AppModule.provideLmService on every get(), and rejects a null
 * result with a NullPointerException. The static provideLmService does the same without needing a
 * factory instance.
 */
package ru.zentevia.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zentevia.server.LmServiceApi;

public final class AppModule_ProvideLmServiceFactory implements Factory<LmServiceApi> {
  private final AppModule module;

  public AppModule_ProvideLmServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LmServiceApi get() {
    return provideLmService(module);
  }

  public static AppModule_ProvideLmServiceFactory create(AppModule module) {
    return new AppModule_ProvideLmServiceFactory(module);
  }

  public static LmServiceApi provideLmService(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLmService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
