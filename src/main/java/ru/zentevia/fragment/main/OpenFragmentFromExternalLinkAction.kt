package ru.zentevia.fragment.main

import androidx.fragment.app.Fragment
import ru.zentevia.fragment.collage.CollageFragment

class OpenFragmentFromExternalLinkAction(private val fragment: Fragment): Function1<MainActivity, Unit> {
    override fun invoke(activity: MainActivity) {
        // A collage link returns to the existing collage screen; the given instance is never
        // opened.
        if (fragment is CollageFragment) {
            activity.fragmentLauncher?.resumeToCollageFragment()
        } else {
            activity.fragmentLauncher?.openFragmentForce(fragment)
        }
    }
}
