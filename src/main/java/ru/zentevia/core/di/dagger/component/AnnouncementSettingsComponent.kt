/*
 * Separate component with no modules that hands out the announcement settings view-model factory,
 * so that factory and its dependencies must come from @Inject constructors.
 */
package ru.zentevia.core.di.dagger.component

import dagger.Component

import ru.zentevia.presentation.fragment.announcementSettings.AnnouncementSettingsViewModel

@Component
interface AnnouncementSettingsComponent {

    fun chooseQuizParamsViewModelFactory(): AnnouncementSettingsViewModel.AnnouncementSettingsViewModelFactory

    @Component.Builder
    interface Builder {

        fun build(): AnnouncementSettingsComponent
    }
}
