/*
 * Wires the application-wide Dagger graph: the builder takes the activity, application and
 * resources as bound instances, AppModule and AnnouncementSettingsModule supply providers from
 * them, and the announcement subcomponent is created from this graph.
 */
package ru.zentevia.core.di.dagger

import android.app.Application
import android.content.res.Resources

import dagger.BindsInstance
import dagger.Component

import ru.zentevia.MainActivity
import ru.zentevia.core.di.dagger.component.AnnouncementSubComponent
import ru.zentevia.core.di.dagger.module.AnnouncementSettingsModule
import ru.zentevia.core.di.dagger.module.AppModule
import ru.zentevia.core.di.dagger.scope.ApplicationScope

@ApplicationScope
@Component(
    modules = [
        AppModule::class,
        AnnouncementSettingsModule::class
    ]
)
interface AppComponent {

    fun announceSettingsComponent(): AnnouncementSubComponent.Builder

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun activity(mainActivity: MainActivity): Builder

        @BindsInstance
        fun application(application: Application): Builder

        @BindsInstance
        fun resources(resources: Resources): Builder

        /**
         * Each of the three bound instances must be set before build(), which otherwise fails.
         */
        fun build(): AppComponent
    }
}
