/*
 * Action that asks the launcher to force-open the held fragment with the stored Int delay passed
 * through unchanged; skipped without a launcher.
 */
package ru.zentevia.fragment.main

import ru.zentevia.MainActivity
import androidx.fragment.app.Fragment

class OpenFragmentForceWithDelayAction(private val fragment: Fragment, private val delay: Int): Function1<MainActivity, Unit> {
    override fun invoke(activity: MainActivity) {
        activity.fragmentLauncher?.openFragmentForceWithDelay(fragment, delay)
    }
}
