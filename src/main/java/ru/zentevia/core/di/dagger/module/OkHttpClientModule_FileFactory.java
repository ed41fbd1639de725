package ru.zentevia.core.di.dagger.module;

import android.content.Context;

import dagger.internal.Preconditions;

import java.io.File;

/**
 * The OkHttpClientModule.file call of DaggerAppComponent (written from that caller).
 */
public final class OkHttpClientModule_FileFactory {
  private OkHttpClientModule_FileFactory() {
  }

  public static File file(OkHttpClientModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.file(context));
  }
}
