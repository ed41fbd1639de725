/*
 * Re-checks the dialog's input on every text change and enables or greys out the positive button
 * to match.
 */
package ru.zentevia.utils.dialog

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog
import ru.zentevia.core.utils.dialog.DialogUtils

internal class EditTextValidationWatcher(
        private val alertDialog: AlertDialog,
        private val validationRules: DialogUtils.ValidationRules?,
        private val doneButtonTextColor: Int

) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        val positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)

        // Surrounding whitespace is trimmed before checking, so "  ab " counts as two characters.
        val text = s.toString().trim()

        // With rules, the length must fall within minCharacters..maxCharacters inclusive and match
        // regexRules if one is set, so min 2 and max 5 accept "abc" but reject "abcdef"; without
        // rules any non-empty text passes.
        val isValid =
                if (validationRules != null) {
                    val regex = validationRules.regexRules

                    text.length in
                            validationRules.minCharacters..validationRules.maxCharacters &&
                            (regex == null || regex.matches(text))

                } else text.isNotEmpty()


        if (!isValid) {
            positiveButton.isEnabled = false
            positiveButton.setTextColor(Color.parseColor("#9E9E9E"))
        } else {
            positiveButton.isEnabled = true
            positiveButton.setTextColor(doneButtonTextColor)
        }

    }

    override fun afterTextChanged(s: Editable?) {}
}
