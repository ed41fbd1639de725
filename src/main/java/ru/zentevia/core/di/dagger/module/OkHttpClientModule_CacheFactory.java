package ru.zentevia.core.di.dagger.module;

import dagger.internal.Preconditions;

import java.io.File;

import okhttp3.Cache;

/**
 * The OkHttpClientModule.cache call of DaggerAppComponent (written from that caller).
 */
public final class OkHttpClientModule_CacheFactory {
  private OkHttpClientModule_CacheFactory() {
  }

  public static Cache cache(OkHttpClientModule instance, File cacheFile) {
    return Preconditions.checkNotNullFromProvides(instance.cache(cacheFile));
  }
}
