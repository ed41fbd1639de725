/*
 * Supplies the network API object held in lmService and maps the bound Application to its
 * application Context, which OkHttpClientModule uses to find the cache directory.
 */
package ru.zentevia.core.di.dagger.module

import android.app.Application
import android.content.Context

import dagger.Module
import dagger.Provides

import ru.zentevia.core.networking.LmServiceApi
import ru.zentevia.core.networking.lmService

@Module
class AppModule {

    @Provides
    fun provideLmService(): LmServiceApi = lmService

    @Provides
    fun provideApplicationContext(application: Application): Context {
        return application.applicationContext
    }
}
