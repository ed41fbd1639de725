/*
 * On a dialog button click, passes the input field's current text as a string to the listener,
 * doing nothing if it is null.
 */
package ru.zentevia.utils.dialog

import android.content.DialogInterface
import android.widget.EditText

internal class EditTextOkClickListener(private val editTextDialogOkListener: DialogUtils.EditTextDialogOkListener?, private val input: EditText) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        editTextDialogOkListener?.onOkClick(input.text.toString())
    }
}
