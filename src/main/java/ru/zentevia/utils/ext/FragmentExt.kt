/*
 * Reaches app-level objects from a possibly null Fragment. app() returns the host activity's
 * Application cast to App, or null if the fragment, its activity or the cast is missing.
 * activityComponent does the same for MainActivity's component.
 */
package ru.zentevia.utils.ext

import android.app.Application

import androidx.fragment.app.Fragment

import ru.zentevia.App
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.injection.component.MainActivityComponent

fun Fragment?.app(): App? {
    var app: Application? = this?.activity?.application
    if (this != null && app != null)
        app = app as? App
    return app as App?
}

val Fragment?.activityComponent: MainActivityComponent?
    get() = (this?.activity as? MainActivity)?.mainActivityComponent
