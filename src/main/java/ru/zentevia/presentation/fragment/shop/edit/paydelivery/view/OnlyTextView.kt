/*
 * A ConstraintLayout that inflates a single-text layout and shows one string. Assigning text
 * writes it straight into the inner TextView.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.zentevia.R

class OnlyTextView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ctx, attrs, defStyleAttr) {

    private val textView: TextView

    var text: String = ""
        set(value) {
            field = value
            textView.text = value
        }

    init {
        View.inflate(ctx, R.layout.view_only_text, this)
        textView = findViewById(R.id.tvText)
    }
}
