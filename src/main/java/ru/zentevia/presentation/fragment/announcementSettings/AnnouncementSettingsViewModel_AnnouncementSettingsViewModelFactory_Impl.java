/*
 * Implements the view-model factory interface by passing every create call, with its saved state
 * handle and announcement service, on to one shared AnnouncementSettingsViewModel_Factory that
 * builds the view model. Both static methods wrap a new implementation in an InstanceFactory. The
 * provider they return therefore hands back that same implementation object on every get.
 */
package ru.zentevia.presentation.fragment.announcementSettings;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.zentevia.domain.announcementSettings.AnnouncementService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AnnouncementSettingsViewModel_AnnouncementSettingsViewModelFactory_Impl implements AnnouncementSettingsViewModel.AnnouncementSettingsViewModelFactory {
  private final AnnouncementSettingsViewModel_Factory delegateFactory;

  AnnouncementSettingsViewModel_AnnouncementSettingsViewModelFactory_Impl(
      AnnouncementSettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AnnouncementSettingsViewModel create(SavedStateHandle savedStateHandle,
      AnnouncementService announcementService) {
    // Nothing is cached here: each call builds a fresh view model from the two arguments.
    return delegateFactory.get(savedStateHandle, announcementService);
  }

  public static Provider<AnnouncementSettingsViewModel.AnnouncementSettingsViewModelFactory> create(
      AnnouncementSettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AnnouncementSettingsViewModel_AnnouncementSettingsViewModelFactory_Impl(delegateFactory));
  }

  // Same as create above, but typed as dagger.internal.Provider for callers that need that
  // interface.
  public static dagger.internal.Provider<AnnouncementSettingsViewModel.AnnouncementSettingsViewModelFactory> createFactoryProvider(
      AnnouncementSettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AnnouncementSettingsViewModel_AnnouncementSettingsViewModelFactory_Impl(delegateFactory));
  }
}
