/*
 * Supplies LmServiceApi from AppModule.provideLmService, which takes no inputs; both get() and the
 * static method call the module again on each use.
 */
package ru.zentevia.core.di.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zentevia.core.networking.LmServiceApi;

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
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLmService());
  }
}
