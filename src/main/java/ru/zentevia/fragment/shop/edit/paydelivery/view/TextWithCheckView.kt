/*
 * A compound view that inflates the text-with-check layout and exposes a text property that writes
 * each assigned string into that layout's text view.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.zentevia.R

class TextWithCheckView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var textView: TextView

    var text: String = ""
        set(value) {
            field = value
            textView.text = value
        }

    /**
     * textView is lateinit, so it must be found here before text is assigned.
     */
    init {
        View.inflate(context, R.layout.layout_text_with_check_block, this)
        textView = findViewById(R.id.text)
    }
}
