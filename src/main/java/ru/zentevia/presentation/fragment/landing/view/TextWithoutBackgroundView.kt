/*
 * Shows bold, centered text in the app's text color with 10 dp of padding on every side. It omits
 * the card wrapper used by TextWithBackgroundView: the padded LinearLayout is this frame's only
 * child. The text property goes straight to the TextView, and the state hooks only defer to
 * FrameLayout.
 */
package ru.zentevia.presentation.fragment.landing.view

import android.content.Context
import android.graphics.Typeface
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import ru.zentevia.R
import unnamed.AppHelpers

class TextWithoutBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    private val textView = TextView(context)

    init {
        textView.setTextColor(context.getColor(R.color.text_color))
        // Passing the current typeface keeps its family and only adds the bold style.
        textView.setTypeface(textView.typeface, Typeface.BOLD)
        // Center gravity aligns each line within the TextView's own bounds. Those bounds wrap the
        // text, so the effect shows mainly when lines differ in length.
        textView.gravity = Gravity.CENTER
        val contentContainer = LinearLayout(context)
        contentContainer.setPadding(AppHelpers.dpToPxFloat(10f), AppHelpers.dpToPxFloat(10f), AppHelpers.dpToPxFloat(10f), AppHelpers.dpToPxFloat(10f))
        contentContainer.addView(textView)
        addView(contentContainer)
    }

    var text: String
        get() = textView.text.toString()
        set(value) {
            textView.text = value
        }

    public override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }
}
