/*
 * A ConstraintLayout row that inflates custom_view_text_with_button_and_hint into itself and
 * drives three child views from string properties. text and subtext are parsed as HTML, and
 * buttonText labels the button. Each setter hides its view for an empty string and shows it
 * otherwise. A click calls whichever lambda pressed holds at that moment. The "" initializers
 * write the backing fields without running the setters, so the children keep the layout's own
 * visibility until a value is assigned.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.view

import android.content.Context
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.zentevia.R
import unnamed.hide
import unnamed.show

class TextWithButtonAndHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    var text: String = ""
        set(value) {
            field = value
            when {
                // An empty value only hides the view; the text set earlier stays in it.
                value.isEmpty() -> textView.hide()
                else -> {
                    textView.show()
                    when {
                        // API 24 and later take the flags overload, and FROM_HTML_MODE_LEGACY
                        // matches the single-argument form used below that level.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> textView.setText(
                            Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY),
                            TextView.BufferType.SPANNABLE
                        )
                        else -> textView.setText(
                            Html.fromHtml(value),
                            TextView.BufferType.SPANNABLE
                        )
                    }
                }
            }
        }

    var subtext: String = ""
        set(value) {
            field = value
            when {
                value.isEmpty() -> subtextView.hide()
                else -> {
                    subtextView.show()
                    when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> subtextView.setText(
                            Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY),
                            TextView.BufferType.SPANNABLE
                        )
                        else -> subtextView.setText(
                            Html.fromHtml(value),
                            TextView.BufferType.SPANNABLE
                        )
                    }
                }
            }
        }

    var buttonText: String = ""
        set(value) {
            field = value
            // The label is written before the visibility check, so an empty value also clears it.
            button.text = value
            when {
                value.isEmpty() -> button.hide()
                else -> button.show()
            }
        }

    /**
     * Read on every click rather than captured, so a lambda assigned after construction still
     * takes effect; the default does nothing.
     */
    var pressed: () -> Unit = {}

    private val textView: TextView
    private val subtextView: TextView
    private val button: Button

    init {
        // Inflating with this as root adds the layout's children here, and the lookups below
        // depend on that.
        View.inflate(context, R.layout.custom_view_text_with_button_and_hint, this)
        textView = findViewById(R.id.payDeliveryRowText)
        subtextView = findViewById(R.id.payDeliveryRowSubtext)
        button = findViewById(R.id.button)

        button.setOnClickListener { pressed() }
    }
}
