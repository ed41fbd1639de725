package ru.zentevia.presentation.fragment.shopsettings.securedelivery.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import ru.zentevia.R

/**
 * The TEXT row of the secure-delivery list: a title over a subtitle, both in gray, on the
 * background colour the item names ("#rrggbb"). TextViewHolder sets all three on each bind.
 */
class GrayTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView = TextView(context)
    private val subtitleView = TextView(context)

    init {
        orientation = VERTICAL
        titleView.setTextColor(context.getColor(R.color.gray))
        subtitleView.setTextColor(context.getColor(R.color.gray))
        addView(titleView)
        addView(subtitleView)
    }

    var title: String
        get() = titleView.text?.toString() ?: ""
        set(value) {
            titleView.text = value
        }

    var subtitle: String
        get() = subtitleView.text?.toString() ?: ""
        set(value) {
            subtitleView.text = value
        }

    /**
     * An empty value keeps the current background.
     */
    var bgColor: String = ""
        set(value) {
            field = value
            if (value.isNotEmpty()) setBackgroundColor(Color.parseColor(value))
        }
}
