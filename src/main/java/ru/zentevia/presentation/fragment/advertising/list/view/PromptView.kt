/*
 * Shows a padded text line on a coloured background, as a horizontal LinearLayout that holds one
 * TextView built in code.
 */
package ru.zentevia.presentation.fragment.advertising.list.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import ru.zentevia.R

import unnamed.AppHelpers

class PromptView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    var text: String = ""
        set(value) {
            field = value
            textView.text = value
        }
    var color: String = ""
            set(value) {
                field = value
                // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so
                // color has to be set to a valid colour string.
                this.setBackgroundColor(Color.parseColor(value))
            }

    /**
     * The padding is 10dp converted to pixels. Until text is assigned, the view shows the resource
     * string while the text property still holds "".
     */
    private val textView: TextView = TextView(context).apply {
        val padding = AppHelpers.dpToPx(10)
        setPadding(padding, padding, padding, padding)

        text = context.getString(R.string.your_paid_credit_has_epr)
        id = R.id.prompt_view_text_view
        setTextColor(context.getColor(R.color.text_black_global))
    }

    init {
        addView(textView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun setVisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }
}
