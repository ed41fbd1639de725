/*
 * On any focus change, whether gained or lost, posts a request to the input's message queue asking
 * the soft keyboard to show for this field.
 */
package ru.zentevia.utils.dialog

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

internal class NumberInputFocusListener(private val input: EditText,
                                        private val context: Context) : View.OnFocusChangeListener{
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        input.post {
            val imm: InputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
