/*
 * Acts as a selection callback: reports the chosen item to the listener, then dismisses the
 * dialog.
 */
package ru.zentevia.utils.dialog

import androidx.appcompat.app.AlertDialog

internal class SearchInListSelectAction<T>(private val listener: DialogUtils.SearchInListListener<T>,
                                           private val alertDialog: AlertDialog): (T) -> Unit {

    override fun invoke(item: T) {
        listener.onSelected(item)
        alertDialog.dismiss()
    }
}
