/*
 * Supplies Gson from RetrofitModule.gson(), which takes no inputs; each get() asks the module
 * again.
 */
package ru.zentevia.core.di.dagger.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_GsonFactory implements Factory<Gson> {
  private final RetrofitModule module;

  public RetrofitModule_GsonFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return gson(module);
  }

  public static RetrofitModule_GsonFactory create(RetrofitModule module) {
    return new RetrofitModule_GsonFactory(module);
  }

  public static Gson gson(RetrofitModule instance) {
    // A null Gson throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.gson());
  }
}
