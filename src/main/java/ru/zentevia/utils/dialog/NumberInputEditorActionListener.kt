/*
 * Handles the keyboard's Done action in a number dialog: it dismisses the dialog, then hands the
 * typed value as an Int to the optional listener.
 */
package ru.zentevia.utils.dialog

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.core.utils.dialog.DialogUtils

internal class NumberInputEditorActionListener(private val alertDialog: AlertDialog,
                                               private val editTextDialogOkListener: DialogUtils.EditTextNumberListener?,
                                               private val input: EditText) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            alertDialog.dismiss()
            editTextDialogOkListener?.let {
                val text = input.text.toString()
                // Blank or whitespace-only text becomes "0", so an empty field reports 0; other
                // text goes to StringUtils.safeParseInt unchanged.
                val resultText =
                        if (text.trim { it <= ' ' }.isEmpty()) {
                            "0"
                        } else {
                            text
                        }
                it.onOkClick(StringUtils.safeParseInt(resultText))
            }
            // False is returned even for Done, so the event is not marked as consumed; other
            // actions are ignored.
            return false
        }
        return false
    }
}
