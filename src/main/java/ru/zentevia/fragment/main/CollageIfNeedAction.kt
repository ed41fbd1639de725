package ru.zentevia.fragment.main

object CollageIfNeedAction: Function1<MainActivity, Unit> {
    override fun invoke(activity: MainActivity) {
        activity.fragmentLauncher?.apply {
            // Falls back to collage only when stackIsNull reports true; otherwise leaves the stack
            // alone.
            if (stackIsNull()) {
                resumeToCollageFragment()
            }
        }
    }
}
