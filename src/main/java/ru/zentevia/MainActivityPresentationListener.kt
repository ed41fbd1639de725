package ru.zentevia

import ru.zentevia.presentation.dialogs.UplistModalDialog
import unnamed.ActivityHolder

/**
 * Ties MainActivity to ActivityHolder: the uplist modal is shown as the activity's dialog fragment.
 */
class MainActivityPresentationListener(@JvmField val activity: MainActivity) : ActivityHolder {
    override fun showUplistModal(dialog: UplistModalDialog) = activity.showDialogFragment(dialog)
}
