/*
 * Shows a string inside a card: a padded LinearLayout holding a TextView sits in a CardView that
 * is added to this FrameLayout. The text property reads and writes that TextView directly.
 */
package ru.zentevia.fragment.landing.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import ru.zentevia.R
import ru.zentevia.utils.ext.dp

class TextWithBackgroundView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Assigned in init; the text accessors depend on it.
    private val textView: TextView
    var text: String
        get() = textView.text.toString()
        set(value) {
            textView.text = value
        }

    init {
        textView = TextView(context).apply {
            setTextColor(context.resources.getColor(R.color.text))
        }
        // Nesting is this FrameLayout > CardView > LinearLayout > TextView.
        CardView(context).apply {
            LinearLayout(context).also {
                it.setPadding(10f.dp, 10f.dp, 10f.dp, 10f.dp)
                it.addView(textView)
                // Inside the CardView's apply block, this bare addView adds the LinearLayout to
                // the CardView, not to the outer view.
                addView(it)
            }
            this@TextWithBackgroundView.addView(this)
        }
    }
}
