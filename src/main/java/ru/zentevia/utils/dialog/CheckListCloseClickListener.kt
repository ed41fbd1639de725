/*
 * Closes a checklist dialog without a selection: the listener's onClose runs first, then the
 * dialog is dismissed.
 */
package ru.zentevia.utils.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog

class CheckListCloseClickListener(
        private val listener: DialogUtils.CheckListListener,
        private val alertDialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener.onClose()
        alertDialog.dismiss()
    }
}
