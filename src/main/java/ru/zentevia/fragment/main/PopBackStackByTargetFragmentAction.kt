/*
 * Action that pops the activity's back stack by the held target fragment, and does nothing when
 * there is no fragment launcher.
 */
package ru.zentevia.fragment.main

import ru.zentevia.MainActivity
import androidx.fragment.app.Fragment

internal class PopBackStackByTargetFragmentAction(private val fragment: Fragment) : ((MainActivity) -> Unit) {
    override fun invoke(activity: MainActivity) {
        activity.fragmentLauncher?.popBackStackByTargetFragment(this.fragment)
    }
}
