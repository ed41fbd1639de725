/*
 * Routes a click on a confirm-or-close dialog by view id: close calls onCloseClicked, subscribe
 * calls onConfirmClicked, and both then dismiss.
 */
package ru.zentevia.utils.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog
import ru.zentevia.R

class ConfirmCloseClickHandler(private val listener: DialogUtils.ConfirmCloseDialogListener, private val dialog: AlertDialog) : Function1<View, Unit> {
    override fun invoke(v: View) {
        // A view with any other id is ignored and leaves the dialog open.
        when (v.id) {
            R.id.close -> {
                listener.onCloseClicked()
                dialog.dismiss()
            }
            R.id.subscribe -> {
                listener.onConfirmClicked()
                dialog.dismiss()
            }
        }
    }
}
