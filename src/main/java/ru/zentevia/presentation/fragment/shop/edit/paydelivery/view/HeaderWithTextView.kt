/*
 * A ConstraintLayout that inflates a header layout and mirrors two strings, title and text, into
 * its two TextViews. Each setter stores the value and updates the matching view at once. The
 * default empty strings are never written to the views.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.zentevia.R

class HeaderWithTextView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ctx, attrs, defStyleAttr) {

    private val titleView: TextView
    private val textView: TextView

    var title: String = ""
        set(value) {
            field = value
            titleView.text = value
        }

    var text: String = ""
        set(value) {
            field = value
            textView.text = value
        }

    init {
        View.inflate(ctx, R.layout.view_header_with_text, this)
        titleView = findViewById(R.id.tvTitle)
        textView = findViewById(R.id.tvText)
    }
}
