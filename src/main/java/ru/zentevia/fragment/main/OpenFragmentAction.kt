/*
 * Action that replaces the current fragment with the held one, passing false to the launcher;
 * skipped when no launcher exists.
 */
package ru.zentevia.fragment.main

import ru.zentevia.MainActivity
import androidx.fragment.app.Fragment

class OpenFragmentAction(private val fragment: Fragment): Function1<MainActivity, Unit> {
    override fun invoke(activity: MainActivity) {
        activity.fragmentLauncher?.replaceFragment(fragment, false)
    }
}
