/*
 * Shows text inside a card. The TextView sits in a padded LinearLayout, which sits in a CardView
 * added as this frame's only child. The text property reads and writes that TextView directly, and
 * the state hooks add nothing beyond FrameLayout's own.
 */
package ru.zentevia.presentation.fragment.landing.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import ru.zentevia.R
import unnamed.AppHelpers

class TextWithBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    private val textView = TextView(context)

    init {
        textView.setTextColor(context.getColor(R.color.text_color))
        val mainContainer = CardView(context)
        val contentContainer = LinearLayout(context)
        // Ten dp of padding on every side keeps the text off the card's edges.
        contentContainer.setPadding(AppHelpers.dpToPxFloat(10f), AppHelpers.dpToPxFloat(10f), AppHelpers.dpToPxFloat(10f), AppHelpers.dpToPxFloat(10f))
        contentContainer.addView(textView)
        mainContainer.addView(contentContainer)
        addView(mainContainer)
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
