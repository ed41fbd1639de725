/*
 * Builds a graph with no inputs. Its one product is the assisted factory for
 * AnnouncementSettingsViewModel. The constructor runs initialize(), which creates the view-model
 * factory first and then wraps it in the assisted-factory provider that
 * chooseQuizParamsViewModelFactory() reads.
 */
package ru.zentevia.core.di.dagger.component;

import dagger.internal.Provider;

import ru.zentevia.presentation.fragment.announcementSettings.AnnouncementSettingsViewModel;
import ru.zentevia.presentation.fragment.announcementSettings.AnnouncementSettingsViewModel_AnnouncementSettingsViewModelFactory_Impl;
import ru.zentevia.presentation.fragment.announcementSettings.AnnouncementSettingsViewModel_Factory;

public final class DaggerAnnouncementSettingsComponent {
  private DaggerAnnouncementSettingsComponent() {
  }

  /**
   * A shortcut for builder().build(), which works because the builder needs no values.
   */
  public static AnnouncementSettingsComponent create() {
    return new Builder().build();
  }

  public static AnnouncementSettingsComponent.Builder builder() {
    return new Builder();
  }

  private static final class AnnouncementSettingsComponentImpl implements AnnouncementSettingsComponent {
    private final AnnouncementSettingsComponentImpl announcementSettingsComponentImpl = this;

    private Provider<AnnouncementSettingsViewModel.AnnouncementSettingsViewModelFactory> announcementSettingsViewModelFactoryProvider;

    private AnnouncementSettingsViewModel_Factory announcementSettingsViewModelProvider;

    private AnnouncementSettingsComponentImpl() {

      // Both providers are filled here, before any interface method can read them.
      initialize();
    }

    private void initialize() {
      this.announcementSettingsViewModelProvider = AnnouncementSettingsViewModel_Factory.create();
      // This must come after the line above, because the wrapper takes
      // announcementSettingsViewModelProvider, which would still be null if the two lines were
      // swapped.
      this.announcementSettingsViewModelFactoryProvider = AnnouncementSettingsViewModel_AnnouncementSettingsViewModelFactory_Impl.createFactoryProvider(announcementSettingsViewModelProvider);
    }

    @Override
    public AnnouncementSettingsViewModel.AnnouncementSettingsViewModelFactory chooseQuizParamsViewModelFactory() {
      // Returns whatever the stored provider yields; the component keeps that provider for its
      // whole lifetime.
      return announcementSettingsViewModelFactoryProvider.get();
    }
  }

  private static final class Builder implements AnnouncementSettingsComponent.Builder {
    @Override
    public AnnouncementSettingsComponent build() {
      return new AnnouncementSettingsComponentImpl();
    }
  }
}
