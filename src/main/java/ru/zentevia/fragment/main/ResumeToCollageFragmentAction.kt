package ru.zentevia.fragment.main

internal object ResumeToCollageFragmentAction : ((MainActivity) -> Unit) {
    override fun invoke(activity: MainActivity) {
        // Same as the second step of OpenMainAction, without closing the drawer.
        activity.fragmentLauncher?.resumeToCollageFragment()
    }
}
