/*
 * Splits a phone number across three EditText fields of 3, 3 and 4 characters. Each field has a
 * watcher that trims overflow and, for the first two fields, moves focus to the next field.
 * typedPhone joins the three fields after a fixed "+7" prefix. Focus only moves forward, so
 * deleting characters leaves focus where it is.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.view

import android.content.Context
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.zentevia.R
import ru.zentevia.common.utils.UserXTracker

class PhoneTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val firstPart: EditText
    private val secondPart: EditText
    private val thirdPart: EditText

    /**
     * No validation or padding is done, e.g. "912", "345", "6789" gives "+79123456789", while
     * half-filled fields give a shorter string.
     */
    val typedPhone: String get() {
        return "+7" + firstPart.text + secondPart.text + thirdPart.text
    }

    init {
        View.inflate(context, R.layout.view_phone_textview, this)
        firstPart = findViewById(R.id.firstPart)
        secondPart = findViewById(R.id.secondPart)
        // The later fields are made focusable so the requestFocus calls in the watchers can move
        // the cursor into them.
        secondPart.isFocusable = true
        thirdPart = findViewById(R.id.thirdPart)
        thirdPart.isFocusable = true

        var defaultValue = UserXTracker.DEFAULT_VALUE

        firstPart.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // setText with the first three characters re-enters this watcher, e.g. typing
                // "1234" leaves "123", and the nested call then sees length 3.
                if (s.toString().length > 3) {
                    firstPart.setText(
                        firstPart.text.subSequence(
                            0,
                            3,
                        ),
                        TextView.BufferType.EDITABLE
                    )
                }
                // Focus jumps at length 3 or more, i.e. as soon as the field is full.
                if (s.toString().length > 2) {
                    secondPart.requestFocus()
                }
            }

        })
        secondPart.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Same cap as the first field: three characters are kept, so "4567" becomes "456".
                if (s.toString().length > 3) {
                    secondPart.setText(
                        secondPart.text.subSequence(
                            0,
                            3,
                        ),
                        TextView.BufferType.EDITABLE
                    )
                }
                // A full second field hands focus to the last field.
                if (s.toString().length > 2) {
                    thirdPart.requestFocus()
                }
            }

        })
        thirdPart.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The last field holds four digits and has no next field, so it only truncates,
                // e.g. "67890" becomes "6789".
                if (s.toString().length > 4) {
                    thirdPart.setText(
                        thirdPart.text.subSequence(
                            0,
                            4,
                        ),
                        TextView.BufferType.EDITABLE
                    )
                }
            }

        })
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }
}
