/*
 * Holds an already created fragment together with the navigation type to apply.
 */
package ru.zentevia.core.utils

import androidx.fragment.app.Fragment

class NavigationByInstance(val fragmentInstance: Fragment, val type: NavigationType)
