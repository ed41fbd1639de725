/*
 * Runnable that, when run, force-opens the held fragment through NavigationEvent rather than an
 * activity's launcher.
 */
package ru.zentevia.fragment.main

import androidx.fragment.app.Fragment
import ru.zentevia.core.utils.NavigationEvent

class OpenFragmentRunnable(private val openFragment: Fragment): Runnable {
    override fun run() {
        NavigationEvent.openFragmentForce(openFragment)
    }
}
