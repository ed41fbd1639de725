/*
 * A ConstraintLayout that inflates fragment_bankcard_divider and exposes its TextView through
 * title. The setter parses HTML with Html.fromHtml, and the getter returns the rendered plain
 * text. For example, setting "<b>Card</b>" reads back as "Card".
 */
package ru.zentevia.fragment.shopsettings.bankcard.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import ru.zentevia.R

class HeaderView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {
    private val textView: TextView


    var title: String
        get() {
            return textView.text.toString()
        }

        set(value) {
            textView.text = Html.fromHtml(value)
        }

    init {
        inflate(context, R.layout.fragment_bankcard_divider, this)
        // Looked up after inflate, because the child views exist only once the layout is inflated
        // into this view.
        textView = findViewById(R.id.text)
    }

    fun beforeBind() {

    }
}
