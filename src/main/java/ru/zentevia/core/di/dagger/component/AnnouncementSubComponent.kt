/*
 * Child graph of AppComponent, obtained through announceSettingsComponent(), that can see the
 * parent's bindings and exposes the announcement service built from AnnouncementSettingsModule.
 */
package ru.zentevia.core.di.dagger.component

import dagger.Subcomponent

import ru.zentevia.core.di.dagger.module.AnnouncementSettingsModule
import ru.zentevia.domain.announcementSettings.AnnouncementService

@Subcomponent(
    modules = [AnnouncementSettingsModule::class]
)
@AnnouncementComponentScope
interface AnnouncementSubComponent {

    fun getService(): AnnouncementService

    @Subcomponent.Builder
    interface Builder {

        fun build(): AnnouncementSubComponent
    }
}
