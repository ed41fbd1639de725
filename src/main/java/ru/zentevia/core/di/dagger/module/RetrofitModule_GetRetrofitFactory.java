/*
 * Supplies Retrofit from RetrofitModule.getRetrofit, given an OkHttpClient and a
 * GsonConverterFactory. get() reads the client provider before the converter provider and passes
 * both to the static getRetrofit. DaggerAppComponent calls that static method directly with values
 * it built. No Retrofit is stored here.
 */
package ru.zentevia.core.di.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitModule_GetRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public RetrofitModule_GetRetrofitFactory(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return getRetrofit(module, okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static RetrofitModule_GetRetrofitFactory create(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new RetrofitModule_GetRetrofitFactory(module, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit getRetrofit(RetrofitModule instance, OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    // A null Retrofit from the module throws NullPointerException, so code that builds an API from
    // the result never sees null.
    return Preconditions.checkNotNullFromProvides(instance.getRetrofit(okHttpClient, gsonConverterFactory));
  }
}
