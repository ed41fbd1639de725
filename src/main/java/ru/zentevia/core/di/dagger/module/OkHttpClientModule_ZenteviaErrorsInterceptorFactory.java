package ru.zentevia.core.di.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zentevia.core.networking.ZenteviaErrorsInterceptor;

/**
 * No inputs besides the module. Each get() calls zenteviaErrorsInterceptor again, so this
 * factory caches nothing.
 */
public final class OkHttpClientModule_ZenteviaErrorsInterceptorFactory implements Factory<ZenteviaErrorsInterceptor> {
  private final OkHttpClientModule module;

  public OkHttpClientModule_ZenteviaErrorsInterceptorFactory(OkHttpClientModule module) {
    this.module = module;
  }

  @Override
  public ZenteviaErrorsInterceptor get() {
    return zenteviaErrorsInterceptor(module);
  }

  public static OkHttpClientModule_ZenteviaErrorsInterceptorFactory create(
      OkHttpClientModule module) {
    return new OkHttpClientModule_ZenteviaErrorsInterceptorFactory(module);
  }

  /**
   * A null from zenteviaErrorsInterceptor throws NullPointerException.
   */
  public static ZenteviaErrorsInterceptor zenteviaErrorsInterceptor(OkHttpClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.zenteviaErrorsInterceptor());
  }
}
