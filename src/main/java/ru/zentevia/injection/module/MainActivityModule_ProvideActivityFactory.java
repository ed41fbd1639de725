/*
 * Supplies MainActivity from MainActivityModule.provideActivity on every get(). A null result is
 * turned into a NullPointerException, so the fragment's owner field is never set to null through
 * this path.
 */
package ru.zentevia.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zentevia.fragment.main.MainActivity;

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
    return Preconditions.checkNotNull(
        instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
