/*
 * Puts a view-model factory into the announcement settings fragment. create wraps a provider of
 * that factory. injectMembers takes one factory from the provider and hands it to the static
 * injectViewModelFactory, which writes it straight into the fragment's viewModelFactory field.
 */
package ru.zentevia.presentation.fragment.announcementSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "cast",
    "deprecation"
})
public final class AnnouncementSettingsFragment_MembersInjector implements MembersInjector<AnnouncementSettingsFragment> {
  private final Provider<AnnouncementSettingsViewModel.AnnouncementSettingsViewModelFactory> viewModelFactoryProvider;

  public AnnouncementSettingsFragment_MembersInjector(
      Provider<AnnouncementSettingsViewModel.AnnouncementSettingsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AnnouncementSettingsFragment> create(
      Provider<AnnouncementSettingsViewModel.AnnouncementSettingsViewModelFactory> viewModelFactoryProvider) {
    return new AnnouncementSettingsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AnnouncementSettingsFragment instance) {
    // The provider is asked again on every injectMembers call, so each injected fragment gets
    // whatever that provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AnnouncementSettingsFragment instance,
      AnnouncementSettingsViewModel.AnnouncementSettingsViewModelFactory viewModelFactory) {
    // Plain field write with no check, so a null factory is stored as given.
    instance.viewModelFactory = viewModelFactory;
  }
}
