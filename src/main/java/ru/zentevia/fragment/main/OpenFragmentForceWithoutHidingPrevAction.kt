/*
 * Action that hands the held fragment to openFragmentForceWithoutHidingPrev on the launcher;
 * nothing happens when the activity has no launcher.
 */
package ru.zentevia.fragment.main

import ru.zentevia.MainActivity
import androidx.fragment.app.Fragment

class OpenFragmentForceWithoutHidingPrevAction(private val fragment: Fragment): Function1<MainActivity, Unit> {
    override fun invoke(activity: MainActivity) {
        activity.fragmentLauncher?.openFragmentForceWithoutHidingPrev(fragment)
    }

}
