/*
 * Static bridge that calls AppModule.provideApplicationContext with the given Application and
 * throws if the module returns null, so callers always receive a non-null Context.
 */
package ru.zentevia.core.di.dagger.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;

/**
 * The AppModule.provideApplicationContext call of DaggerAppComponent (written from that caller).
 */
public final class AppModule_ProvideApplicationContextFactory {
  private AppModule_ProvideApplicationContextFactory() {
  }

  public static Context provideApplicationContext(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext(application));
  }
}
