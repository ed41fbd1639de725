/*
 * A view click listener that only dismisses the given dialog, with no other callback.
 */
package ru.zentevia.utils.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class InfoDialogDismissClickListener(private val alertDialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        alertDialog.dismiss()
    }
}
