/*
 * Turns the Retrofit instance from RetrofitModule into the announcement settings API and wraps
 * that API in ImplAnnouncementSettings as the AnnouncementService.
 */
package ru.zentevia.core.di.dagger.module

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import ru.zentevia.data.announcementSettings.AnnouncemenentsSettingsApi
import ru.zentevia.data.announcementSettings.ImplAnnouncementSettings
import ru.zentevia.domain.announcementSettings.AnnouncementService

@Module(
    includes = [RetrofitModule::class]
)
class AnnouncementSettingsModule {

    @Provides
    fun getService(api: AnnouncemenentsSettingsApi): AnnouncementService =
        ImplAnnouncementSettings(api)

    @Provides
    fun getApi(retrofit: Retrofit): AnnouncemenentsSettingsApi =
        retrofit.create(AnnouncemenentsSettingsApi::class.java)

}
