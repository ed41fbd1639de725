/*
 * On click, tells the search listener the dialog is closing and only then dismisses the dialog.
 */
package ru.zentevia.utils.dialog

import android.view.View

import androidx.appcompat.app.AlertDialog

internal class SearchInListCloseClickListener<T>(private val listener: DialogUtils.SearchInListListener<T>,
                                                 private val alertDialog: AlertDialog): View.OnClickListener {

    override fun onClick(v: View) {
        listener.onClose()
        alertDialog.dismiss()
    }

}
