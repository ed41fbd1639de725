/*
 * Prepares a text-input dialog once it is shown: sets the positive button's enabled state and
 * colour from the starting text, colours the negative button, then focuses the input and asks for
 * the soft keyboard.
 */
package ru.zentevia.utils.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog

internal class EditTextShowListener(
        private val alertDialog: AlertDialog,
        private val emptyDoneEnabled: Boolean,
        private val text: CharSequence?,
        private val doneButtonTextColor: Int,
        private val context: Context,
        private val input: EditText

) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        val positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        // With no starting text and empty input not allowed, OK starts greyed and disabled;
        // otherwise it keeps its enabled state and only takes the done colour.
        if (!this.emptyDoneEnabled && TextUtils.isEmpty(this.text)) {
            positiveButton.setTextColor(Color.parseColor("#9E9E9E"))
            positiveButton.isEnabled = false
        } else {
            positiveButton.setTextColor(doneButtonTextColor)
        }
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(this.doneButtonTextColor)
        // Focus and keyboard are posted to the looper, so they run after this show callback
        // returns.
        Handler().post {
            val imm: InputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            input.isFocusableInTouchMode = true
            input.requestFocus()
            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
