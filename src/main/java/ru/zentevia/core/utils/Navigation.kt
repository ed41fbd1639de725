/*
 * Pairs a Fragment class with an optional Bundle of arguments for it.
 */
package ru.zentevia.core.utils

import android.os.Bundle
import androidx.fragment.app.Fragment

class Navigation(
    val fragmentClass: Class<out Fragment>,
    val arguments: Bundle? = null
)
