/*
 * A compound view that inflates a header-and-text layout into itself. It has two string
 * properties, and each setter writes the new value straight into the matching child TextView.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.zentevia.R

class HeaderWithTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var header: TextView
    private lateinit var textView: TextView

    var title: String = ""
        set(value) {
            field = value
            header.text = value
        }

    var text: String = ""
        set(value) {
            field = value
            textView.text = value
        }

    /**
     * The setters write to the lateinit views found here, so inflation must finish before title or
     * text is assigned. The empty default values are stored only in the backing fields and never
     * reach the views.
     */
    init {
        View.inflate(context, R.layout.layout_header_with_text_block, this)
        header = findViewById(R.id.header)
        textView = findViewById(R.id.text)
    }
}
