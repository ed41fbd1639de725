/*
 * Supplies MainActivity by calling MainActivityModule.provideActivity on each get(), with no
 * caching; DaggerMainActivityComponent wraps it in DoubleCheck to get one value per component.
 */
package ru.zentevia.core.di.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zentevia.MainActivity;

public final class MainActivityModule_ProvideActivityFactory implements Factory<MainActivity> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideActivityFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public MainActivity get() {
    return provideActivity(module);
  }

  public static MainActivityModule_ProvideActivityFactory create(MainActivityModule module) {
    return new MainActivityModule_ProvideActivityFactory(module);
  }

  public static MainActivity provideActivity(MainActivityModule instance) {
    // A module that returns null throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
