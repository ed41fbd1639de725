/*
 * Static bridge that passes the Gson instance to RetrofitModule.gsonConverterFactory and throws
 * through Dagger's Preconditions if the module returns null, so callers never get a null converter
 * factory.
 */
package ru.zentevia.core.di.dagger.module;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The RetrofitModule.gsonConverterFactory call of DaggerAppComponent (written from that caller).
 */
public final class RetrofitModule_GsonConverterFactoryFactory {
  private RetrofitModule_GsonConverterFactoryFactory() {
  }

  public static GsonConverterFactory gsonConverterFactory(RetrofitModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.gsonConverterFactory(gson));
  }
}
