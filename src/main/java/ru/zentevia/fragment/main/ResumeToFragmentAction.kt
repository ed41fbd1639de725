/*
 * Action that pops the back stack to the entry with the given name and passes openedForce to the
 * launcher unchanged.
 */
package ru.zentevia.fragment.main

import ru.zentevia.MainActivity

internal class ResumeToFragmentAction(
    private val name: String,
    private val openedForce: Boolean
) : (MainActivity) -> Unit {

    override fun invoke(activity: MainActivity) {
        activity.fragmentLauncher?.popBackStackTo(this.name, this.openedForce)
    }
}
