/*
 * Builds AnnouncementSettingsViewModel objects from a saved state handle and an announcement
 * service. The factory holds no fields, so one object from create can serve any number of callers.
 */
package ru.zentevia.presentation.fragment.announcementSettings;

import androidx.lifecycle.SavedStateHandle;

import ru.zentevia.domain.announcementSettings.AnnouncementService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AnnouncementSettingsViewModel_Factory {
  public AnnouncementSettingsViewModel get(SavedStateHandle savedStateHandle,
      AnnouncementService announcementService) {
    // Delegates to the static newInstance, so the instance path and the static path build the view
    // model the same way.
    return newInstance(savedStateHandle, announcementService);
  }

  public static AnnouncementSettingsViewModel_Factory create() {
    return new AnnouncementSettingsViewModel_Factory();
  }

  // Every call constructs a new view model and passes both arguments through unchanged.
  public static AnnouncementSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      AnnouncementService announcementService) {
    return new AnnouncementSettingsViewModel(savedStateHandle, announcementService);
  }
}
