/*
 * Dismisses the given AlertDialog whenever the view it is attached to is clicked.
 */
package ru.zentevia.utils.dialog

import android.view.View

import androidx.appcompat.app.AlertDialog

internal class DismissDialogClickListener(private val alertDialog: AlertDialog): View.OnClickListener {

    override fun onClick(v: View?) {
        alertDialog.dismiss()
    }
}
