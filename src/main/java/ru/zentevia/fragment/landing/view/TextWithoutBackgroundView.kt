/*
 * Shows bold text in a padded LinearLayout added straight to this FrameLayout, with no card. The
 * text is centred by gravity. The text property reads and writes the inner TextView, which is
 * assigned in init before the property can be used.
 */
package ru.zentevia.fragment.landing.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import ru.zentevia.R
import ru.zentevia.utils.ext.dp

class TextWithoutBackgroundView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val textView: TextView
    var text: String
    get() = textView.text.toString()
    set(value) { textView.text = value }

    init {
        textView = TextView(context).apply {
            setTextColor(context.resources.getColor(R.color.text))
            // Passing the current typeface keeps its family and adds bold.
            setTypeface(typeface, Typeface.BOLD)
            // Centres the text within the TextView's own bounds.
            gravity = Gravity.CENTER
        }
        LinearLayout(context).also {
            it.setPadding(10f.dp, 10f.dp, 10f.dp, 10f.dp)
            it.addView(textView)
            addView(it)
        }
    }
}
