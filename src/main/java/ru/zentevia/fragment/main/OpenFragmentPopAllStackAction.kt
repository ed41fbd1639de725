/*
 * Action that asks a MainActivity's fragment launcher to open the held fragment with a delay,
 * clearing the whole back stack.
 */
package ru.zentevia.fragment.main

import ru.zentevia.MainActivity
import androidx.fragment.app.Fragment

internal class OpenFragmentPopAllStackAction(private val fragment: Fragment) : ((MainActivity) -> Unit) {
    override fun invoke(activity: MainActivity) {
        // Nothing happens when fragmentLauncher is null.
        activity.fragmentLauncher?.openFragmentWithDelayPopAllStack(this.fragment)
    }
}
