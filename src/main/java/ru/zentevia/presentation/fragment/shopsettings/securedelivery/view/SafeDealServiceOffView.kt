/*
 * A banner with one line of text and one button whose click calls the replaceable buttonPressed
 * callback, which does nothing by default. Text colour and background arrive as colour strings,
 * are parsed with Color.parseColor and applied at once, and the string is kept for the getter.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.zentevia.R

class SafeDealServiceOffView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attributeSet, defStyleAttr) {

    var text: CharSequence
        get() = textView.text
        set(text) {
            textView.text = text
        }

    var textColor: String = ""
        get() = field
        set(value) {
            // Parsing runs before the field is stored, so an unparseable string throws
            // IllegalArgumentException and the previous value stays.
            textView.setTextColor(Color.parseColor(value))
            field = value
        }

    var buttonText: CharSequence
        get() = button.text
        set(text) {
            button.text = text
        }

    var backgroundColor: String = ""
        get() = field
        set(value) {
            // Colours this view itself, so the whole banner behind the text and button takes the
            // colour.
            setBackgroundColor(Color.parseColor(value))
            field = value
        }

    private lateinit var textView: TextView
    private lateinit var button: Button

    var buttonPressed: () -> Unit = {}

    init {
        inflate(context, R.layout.layout_secure_delivery_service_off, this)
        textView = findViewById(R.id.text)
        button = findViewById(R.id.button)

        button.setOnClickListener {
            buttonPressed()
        }
    }

}
