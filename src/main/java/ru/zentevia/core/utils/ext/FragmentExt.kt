/*
 * Lookups from a possibly null Fragment to its App and MainActivity component that return null
 * when the fragment is detached or the cast fails.
 */
package ru.zentevia.core.utils.ext

import androidx.fragment.app.Fragment
import ru.zentevia.App
import ru.zentevia.MainActivity
import ru.zentevia.core.di.dagger.component.MainActivityComponent

fun Fragment?.app(): App? {
    return this?.activity?.application as? App
}

val Fragment?.activityComponent: MainActivityComponent?
    get() = (this?.activity as? MainActivity)?.mainActivityComponent
