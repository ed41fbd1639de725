/*
 * Supplies AnnouncemenentsSettingsApi by calling AnnouncementSettingsModule.getApi with a
 * Retrofit. get() pulls a Retrofit from the provider on each call and delegates to the static
 * getApi, which code that already holds a Retrofit can call directly. Nothing is cached.
 */
package ru.zentevia.core.di.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.zentevia.data.announcementSettings.AnnouncemenentsSettingsApi;

public final class AnnouncementSettingsModule_GetApiFactory implements Factory<AnnouncemenentsSettingsApi> {
  private final AnnouncementSettingsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AnnouncementSettingsModule_GetApiFactory(AnnouncementSettingsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnnouncemenentsSettingsApi get() {
    return getApi(module, retrofitProvider.get());
  }

  public static AnnouncementSettingsModule_GetApiFactory create(AnnouncementSettingsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AnnouncementSettingsModule_GetApiFactory(module, retrofitProvider);
  }

  public static AnnouncemenentsSettingsApi getApi(AnnouncementSettingsModule instance,
      Retrofit retrofit) {
    // A null from the module's getApi throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.getApi(retrofit));
  }
}
