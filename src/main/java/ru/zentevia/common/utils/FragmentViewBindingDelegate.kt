/*
 * Adds a Fragment extension that builds a FragmentViewBindingDelegate by wrapping the binding
 * factory in a ValueFunction that casts its argument to View.
 */
package ru.zentevia.common.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import unnamed.ValueFunction

inline fun <reified T : ViewBinding> Fragment.viewBinding(
    noinline viewBindingFactory: (View) -> T
) = FragmentViewBindingDelegate<T>(ValueFunction { viewBindingFactory(it as View) })
