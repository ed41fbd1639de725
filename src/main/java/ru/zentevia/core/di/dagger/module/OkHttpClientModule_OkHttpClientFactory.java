/*
 * Supplies OkHttpClient by calling OkHttpClientModule.okHttpClient with a Cache, a
 * ZenteviaHeadersInterceptor and a ZenteviaErrorsInterceptor. get() pulls one value from each of
 * the three providers and then delegates to the static okHttpClient, which DaggerAppComponent
 * calls directly with values it produces itself. Nothing here caches, so every get() asks each
 * provider again.
 */
package ru.zentevia.core.di.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import ru.zentevia.core.networking.ZenteviaErrorsInterceptor;
import ru.zentevia.core.networking.ZenteviaHeadersInterceptor;

public final class OkHttpClientModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpClientModule module;

  private final Provider<Cache> cacheProvider;

  /**
   * The type is ZenteviaHeadersInterceptor, the same type
   * OkHttpClientModule_ZenteviaServiceInterceptorFactory supplies.
   */
  private final Provider<ZenteviaHeadersInterceptor> serviceInterceptorProvider;

  private final Provider<ZenteviaErrorsInterceptor> errorsInterceptorProvider;

  public OkHttpClientModule_OkHttpClientFactory(OkHttpClientModule module,
      Provider<Cache> cacheProvider,
      Provider<ZenteviaHeadersInterceptor> serviceInterceptorProvider,
      Provider<ZenteviaErrorsInterceptor> errorsInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.serviceInterceptorProvider = serviceInterceptorProvider;
    this.errorsInterceptorProvider = errorsInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are read left to right: the cache, then the headers interceptor, then the
    // errors interceptor.
    return okHttpClient(module, cacheProvider.get(), serviceInterceptorProvider.get(), errorsInterceptorProvider.get());
  }

  public static OkHttpClientModule_OkHttpClientFactory create(OkHttpClientModule module,
      Provider<Cache> cacheProvider,
      Provider<ZenteviaHeadersInterceptor> serviceInterceptorProvider,
      Provider<ZenteviaErrorsInterceptor> errorsInterceptorProvider) {
    return new OkHttpClientModule_OkHttpClientFactory(module, cacheProvider, serviceInterceptorProvider, errorsInterceptorProvider);
  }

  public static OkHttpClient okHttpClient(OkHttpClientModule instance, Cache cache,
      ZenteviaHeadersInterceptor serviceInterceptor,
      ZenteviaErrorsInterceptor errorsInterceptor) {
    // A null client from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.okHttpClient(cache, serviceInterceptor, errorsInterceptor));
  }
}
