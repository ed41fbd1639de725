/*
 * Stateless action that pops the activity's fragment stack back to collage, and is skipped when
 * fragmentLauncher is null.
 */
package ru.zentevia.fragment.main

import ru.zentevia.MainActivity

internal object ResumeToCollageFragmentAction : ((MainActivity) -> Unit) {
    override fun invoke(activity: MainActivity) {
        activity.fragmentLauncher?.popToCollage()
    }
}
