/*
 * Action for a fragment reached from an external link: collage pops the stack back, anything else
 * is force-shown.
 */
package ru.zentevia.fragment.main

import ru.zentevia.MainActivity
import androidx.fragment.app.Fragment
import ru.zentevia.presentation.fragment.newmain.CollageFragment

class OpenFragmentFromExternalLinkAction(private val fragment: Fragment): Function1<MainActivity, Unit> {
    override fun invoke(activity: MainActivity) {
        // The check is against the newmain CollageFragment, not the collage package one.
        if (fragment is CollageFragment) {
            activity.fragmentLauncher?.popToCollage()
        } else {
            activity.fragmentLauncher?.forceShowFragment(fragment, false)
        }
    }
}
