package ru.zentevia.fragment.main

import ru.zentevia.MainActivity

object CollageIfNeedAction: Function1<MainActivity, Unit> {
    override fun invoke(activity: MainActivity) {
        activity.fragmentLauncher?.apply {
            // Falls back to collage only when isSingleFragmentInBackStack reports true; otherwise leaves the stack
            // alone.
            if (isSingleFragmentInBackStack()) {
                popToCollage()
            }
        }
    }
}
