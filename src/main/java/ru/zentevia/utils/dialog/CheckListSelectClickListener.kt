/*
 * Passes the adapter's selected items to the listener's onSelected, then dismisses the dialog, so
 * the selection is read before dismissal.
 */
package ru.zentevia.utils.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog

class CheckListSelectClickListener(
        private val listener: DialogUtils.CheckListListener,
        private val adapter: CheckListDialogAdapter,
        private val alertDialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener.onSelected(adapter.selectedItems())
        alertDialog.dismiss()
    }
}
