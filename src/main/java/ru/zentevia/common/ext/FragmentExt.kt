/*
 * Replaces the fragment's arguments with a newly configured Bundle and returns the same fragment.
 */
package ru.zentevia.common.ext

import android.os.Bundle
import androidx.fragment.app.Fragment

fun Fragment.withArguments(configure: Bundle.() -> Unit): Fragment {
    val arguments = Bundle()
    arguments.configure()
    this.arguments = arguments
    return this
}
