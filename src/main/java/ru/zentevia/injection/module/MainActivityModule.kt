/*
 * Activity-scoped bindings built around one MainActivity; the ScreenRouter receives that same
 * activity through provideActivity and is created once per component instance.
 */
package ru.zentevia.injection.module

import dagger.Module
import dagger.Provides

import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.injection.ActivityScope
import ru.zentevia.utils.ScreenRouter

@Module
class MainActivityModule(private val activity: MainActivity) {

    /**
     * Add providers to the list below.
     */

    @Provides
    @ActivityScope
    fun provideActivity(): MainActivity = activity

    @Provides
    @ActivityScope
    fun provideScreenRouter(activity: MainActivity): ScreenRouter {
        return ScreenRouter(activity)
    }
}
