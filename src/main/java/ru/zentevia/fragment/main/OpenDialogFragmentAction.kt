/*
 * Action that shows the held dialog through the activity's fragment launcher; nothing happens when
 * no launcher is set.
 */
package ru.zentevia.fragment.main

import ru.zentevia.MainActivity
import androidx.fragment.app.DialogFragment

class OpenDialogFragmentAction(private val dialogFragment: DialogFragment): Function1<MainActivity, Unit> {
    override fun invoke(activity: MainActivity) {
        activity.fragmentLauncher?.showDialog(dialogFragment)
    }
}
