/*
 * A ConstraintLayout row that inflates custom_view_text_with_check and shows plain text plus an
 * optional hint line; text is copied to its TextView as is.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.zentevia.R
import unnamed.show

class TextWithCheckView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val textView: TextView
    private val hintView: TextView

    var text: String = ""
        set(value) {
            field = value
            textView.text = value
        }

    var hint: String = ""
        set(value) {
            field = value
            // Only a non-empty hint shows hintView and replaces its text; an empty value updates
            // the field alone and leaves the view as it was.
            if (value.isNotEmpty()) {
                hintView.show()
                hintView.text = value
            }
        }


    init {
        View.inflate(context, R.layout.custom_view_text_with_check, this)
        textView = findViewById(R.id.payDeliveryRowText)
        hintView = findViewById(R.id.holidayHintView)
    }
}
