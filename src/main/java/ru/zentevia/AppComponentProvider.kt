package ru.zentevia

import androidx.fragment.app.Fragment
import ru.zentevia.core.di.dagger.AppComponent
import ru.zentevia.core.di.dagger.DaggerAppComponent

/**
 * The Dagger graph of the fragment's MainActivity (written from AnnouncementSettingsFragment, its
 * caller); null when the fragment is not attached to a MainActivity.
 */
fun Fragment.getAppComponent(): AppComponent? {
    val mainActivity = activity as? MainActivity ?: return null
    return DaggerAppComponent.builder()
        .activity(mainActivity)
        .application(mainActivity.application)
        .resources(mainActivity.resources)
        .build()
}
