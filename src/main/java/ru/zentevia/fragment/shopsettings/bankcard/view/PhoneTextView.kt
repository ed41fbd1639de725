/*
 * Splits a phone number across three EditText fields of three, three and four characters, and
 * joins them behind a +7 prefix. Each field's TextWatcher cuts longer input back to its limit. The
 * first two watchers also move focus to the next field once their field holds three characters, so
 * typing flows from part 1 to part 3. getTypedPhone reads all three fields at the moment it is
 * called.
 */
package ru.zentevia.fragment.shopsettings.bankcard.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import ru.zentevia.R

class PhoneTextView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {
    private val phonePart1: EditText
    private val phonePart2: EditText
    private val phonePart3: EditText

    init {
        inflate(context, R.layout.fragment_phone_text_view, this)
        phonePart1 = findViewById(R.id.phone_part_1)
        phonePart2 = findViewById(R.id.phone_part_2)
        // Marked focusable so the previous field's requestFocus can move the cursor here.
        phonePart2.isFocusable = true
        phonePart3 = findViewById(R.id.phone_part_3)
        phonePart3.isFocusable = true

        phonePart1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length > 3) {
                    // setText fires this watcher again with the three-character text, which then
                    // passes the length check. For example, typing a fourth digit into "123" gives
                    // "1234", which is set back to "123".
                    phonePart1.setText(phonePart1.text.subSequence(0, 3), TextView.BufferType.EDITABLE)
                }

                if (s.toString().length > 2) {
                    // Three or more characters mean this part is complete, so input continues in
                    // part 2.
                    phonePart2.requestFocus()
                }
            }

        })

        phonePart2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length > 3) {
                    phonePart2.setText(phonePart2.text.subSequence(0, 3), TextView.BufferType.EDITABLE)
                }

                if (s.toString().length > 2) {
                    // Part 2 is complete at three characters, so focus moves on to the last part.
                    phonePart3.requestFocus()
                }
            }
        })

        phonePart3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length > 4) {
                    // The last part holds four characters. For example, "12345" is set back to
                    // "1234", and focus stays here.
                    phonePart3.setText(phonePart3.text.subSequence(0, 4), TextView.BufferType.EDITABLE)
                }
            }
        })
    }

    fun getTypedPhone(): String {
        // Concatenates the fields in order. For example, "912", "345" and "6789" give
        // "+79123456789", and empty fields add nothing, so all-empty input returns "+7".
        return "+7" + phonePart1.text + phonePart2.text + phonePart3.text
    }
}
