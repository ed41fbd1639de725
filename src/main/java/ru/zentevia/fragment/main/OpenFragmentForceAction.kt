/*
 * Action that force-shows the held fragment with false as the second argument; nothing happens
 * without a launcher.
 */
package ru.zentevia.fragment.main

import ru.zentevia.MainActivity
import androidx.fragment.app.Fragment

class OpenFragmentForceAction(private val fragment: Fragment): Function1<MainActivity, Unit> {
    override fun invoke(activity: MainActivity) {
        activity.fragmentLauncher?.forceShowFragment(fragment, false)
    }
}
