/*
 * Describes a navigation target by fragment class, with an optional arguments bundle.
 */
package ru.zentevia.utils

import android.os.Bundle

import androidx.fragment.app.Fragment

class Navigation(val fragmentClass: Class<out Fragment>, val bundle: Bundle? = null)
