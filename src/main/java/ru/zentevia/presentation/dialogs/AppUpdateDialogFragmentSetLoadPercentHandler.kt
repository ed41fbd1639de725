/*
 * Handler that, for any message on its looper, sets the fragment's progress indicator to the
 * percent given at construction. It also shows that value as text through the app_update_percent
 * format.
 */
package ru.zentevia.presentation.dialogs

import android.os.Handler
import android.os.Looper
import android.os.Message
import ru.zentevia.R

class AppUpdateDialogFragmentSetLoadPercentHandler(
    looper: Looper,
    private val fragment: AppUpdateDialogFragment,
    private val percent: Int,
) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        fragment.progressIndicator!!.progress = percent
        fragment.percentText!!.text = String.format(
            fragment.requireContext().getString(R.string.app_update_percent),
            percent.toString(),
        )
    }
}
