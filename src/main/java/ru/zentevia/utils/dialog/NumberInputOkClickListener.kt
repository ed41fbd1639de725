/*
 * On a dialog button click, converts the field's text to an Int and passes it to the optional
 * listener; a null listener makes this a no-op.
 */
package ru.zentevia.utils.dialog

import android.content.DialogInterface
import android.widget.EditText
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.core.utils.dialog.DialogUtils

internal class NumberInputOkClickListener(private val editTextDialogOkListener: DialogUtils.EditTextNumberListener?,
                                          private val input: EditText) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        editTextDialogOkListener?.let {
            val text = input.text.toString()
            // A blank field is reported as 0, the same rule the Done key applies.
            val resultText =
                    if (text.trim { it <= ' ' }.isEmpty()) {
                        "0"
                    } else {
                        text
                    }
            it.onOkClick(StringUtils.safeParseInt(resultText))
        }
    }
}
