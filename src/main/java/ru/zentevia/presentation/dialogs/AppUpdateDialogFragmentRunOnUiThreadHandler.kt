/*
 * Handler bound to the given looper that, for any message, dismisses the fragment even after its
 * state is saved.
 */
package ru.zentevia.presentation.dialogs

import android.os.Handler
import android.os.Looper
import android.os.Message

class AppUpdateDialogFragmentRunOnUiThreadHandler(
    looper: Looper,
    private val fragment: AppUpdateDialogFragment
) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        fragment.dismissAllowingStateLoss()
    }
}
