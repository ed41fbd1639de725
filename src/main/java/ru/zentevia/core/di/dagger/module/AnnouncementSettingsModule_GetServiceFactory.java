/*
 * Supplies AnnouncementService from AnnouncementSettingsModule.getService, given an
 * AnnouncemenentsSettingsApi. get() asks apiProvider for a value on each call and passes it to the
 * static getService, so whether the API is shared depends entirely on that provider. No result is
 * kept.
 */
package ru.zentevia.core.di.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zentevia.data.announcementSettings.AnnouncemenentsSettingsApi;
import ru.zentevia.domain.announcementSettings.AnnouncementService;

public final class AnnouncementSettingsModule_GetServiceFactory implements Factory<AnnouncementService> {
  private final AnnouncementSettingsModule module;

  private final Provider<AnnouncemenentsSettingsApi> apiProvider;

  public AnnouncementSettingsModule_GetServiceFactory(AnnouncementSettingsModule module,
      Provider<AnnouncemenentsSettingsApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AnnouncementService get() {
    return getService(module, apiProvider.get());
  }

  public static AnnouncementSettingsModule_GetServiceFactory create(
      AnnouncementSettingsModule module, Provider<AnnouncemenentsSettingsApi> apiProvider) {
    return new AnnouncementSettingsModule_GetServiceFactory(module, apiProvider);
  }

  public static AnnouncementService getService(AnnouncementSettingsModule instance,
      AnnouncemenentsSettingsApi api) {
    // A null from the module becomes a NullPointerException here, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.getService(api));
  }
}
