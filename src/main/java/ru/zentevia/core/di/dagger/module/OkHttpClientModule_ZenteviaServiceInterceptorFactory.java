/*
 * Wraps OkHttpClientModule.zenteviaServiceInterceptor, whose result is typed
 * ZenteviaHeadersInterceptor. DaggerAppComponent calls the static method directly each time it
 * builds an OkHttpClient, and the instance get() does the same through the stored module.
 */
package ru.zentevia.core.di.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zentevia.core.networking.ZenteviaHeadersInterceptor;

/**
 * Provides ZenteviaHeadersInterceptor through zenteviaServiceInterceptor(). Each get() calls
 * the module again, with no caching here.
 */
public final class OkHttpClientModule_ZenteviaServiceInterceptorFactory implements Factory<ZenteviaHeadersInterceptor> {
  /**
   * This is the only dependency, because the module method takes no arguments.
   */
  private final OkHttpClientModule module;

  public OkHttpClientModule_ZenteviaServiceInterceptorFactory(OkHttpClientModule module) {
    this.module = module;
  }

  @Override
  public ZenteviaHeadersInterceptor get() {
    return zenteviaServiceInterceptor(module);
  }

  public static OkHttpClientModule_ZenteviaServiceInterceptorFactory create(
      OkHttpClientModule module) {
    // Each call returns a new factory, but factories over the same module call that module's
    // method.
    return new OkHttpClientModule_ZenteviaServiceInterceptorFactory(module);
  }

  /**
   * A null from zenteviaServiceInterceptor throws NullPointerException.
   */
  public static ZenteviaHeadersInterceptor zenteviaServiceInterceptor(
      OkHttpClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.zenteviaServiceInterceptor());
  }
}
