/*
 * Provides the activity given to its constructor and a ScreenRouter built on it, one each per
 * activity scope; the component builder needs a module instance.
 */
package ru.zentevia.core.di.dagger.module

import dagger.Module
import dagger.Provides

import ru.zentevia.MainActivity
import ru.zentevia.injection.ActivityScope
import ru.zentevia.core.utils.ScreenRouter

@Module
class MainActivityModule(private val activity: MainActivity) {

    @Provides
    @ActivityScope
    fun provideScreenRouter(activity: MainActivity): ScreenRouter {
        return ScreenRouter(activity)
    }

    @Provides
    @ActivityScope
    fun provideActivity(): MainActivity {
        return activity
    }
}
