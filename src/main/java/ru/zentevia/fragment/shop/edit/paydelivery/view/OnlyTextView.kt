/*
 * A compound view holding one TextView inflated from its own layout; its text property copies each
 * assigned string into that view.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.zentevia.R

class OnlyTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var textView: TextView

    var text: String = ""
        set(value) {
            field = value
            textView.text = value
        }

    /**
     * The text setter needs textView to be found here first.
     */
    init {
        View.inflate(context, R.layout.layout_text_block, this)
        textView = findViewById(R.id.text)
    }
}
