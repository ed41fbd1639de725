/*
 * Supplies application-wide Dagger bindings from the Application passed in; each @Singleton
 * provider runs at most once per component, so all injectees share the same instances.
 */
package ru.zentevia.injection.module

import android.app.Application
import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.zentevia.server.HtmlImagesRequest
import ru.zentevia.server.LmServiceApi
import ru.zentevia.server.getLmService

/**
 * Module for application-wide dependencies.
 */
@Module
class AppModule(private val application: Application) {

    /**
     * Add providers to the list below.
     */

    @Provides
    @Singleton
    fun provideLmService(): LmServiceApi {
        return getLmService()
    }

    @Provides
    @Singleton
    fun provideHtmlImagesService(context: Context): HtmlImagesRequest {
        // The Context here comes from provideApplicationContext, so the request holds the
        // application context rather than an activity.
        return HtmlImagesRequest(context)
    }

    @Provides
    @Singleton
    fun provideApplicationContext(): Context {
        return application.applicationContext
    }
}
