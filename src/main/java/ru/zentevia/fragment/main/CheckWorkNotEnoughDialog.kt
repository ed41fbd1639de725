/*
 * A callable that asks the activity's warning window handler, if one exists, to check whether to
 * show the not-enough-work dialog.
 */
package ru.zentevia.fragment.main

internal object CheckWorkNotEnoughDialog : (MainActivity) -> Unit {

    override fun invoke(activity: MainActivity) {
        activity.let { activity ->
            activity.warningWindowHandler?.checkForShowWorkNotEnoughDialog()
        }
    }
}
