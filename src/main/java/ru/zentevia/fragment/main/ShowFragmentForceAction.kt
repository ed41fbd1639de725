/*
 * Force-shows the held fragment through the launcher; nothing happens if the fragment or the
 * launcher is null.
 */
package ru.zentevia.fragment.main

import ru.zentevia.MainActivity
import androidx.fragment.app.Fragment

internal class ShowFragmentForceAction(private val fragment: Fragment?) : ((MainActivity) -> Unit) {
    override fun invoke(activity: MainActivity) {
        activity.fragmentLauncher?.apply {
            // The label picks this action's fragment, because a plain this inside apply refers to
            // the launcher.
            this@ShowFragmentForceAction.fragment?.let { showFragmentForce(it) }
        }
    }
}
