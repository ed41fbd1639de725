/*
 * Builds a vertical info block entirely in code, without a layout file: fixed padding and
 * background, with a title line above a body line. Both lines use 14sp text in fixed colours. The
 * body is styled by textWithUnderline, which receives the insurance info text and the insurance
 * mask string.
 */
package ru.zentevia.presentation.fragment.cart.first.master.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import ru.zentevia.R
import ru.zentevia.core.utils.ext.px
import ru.zentevia.core.utils.ext.textWithUnderline

class SafeDealCartInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL

        // Padding values go through px: 20 on the left and right, 10 on the top and bottom.
        setPadding(px(20f), px(10f), px(20f), px(10f))
        setBackgroundColor(Color.parseColor("#E7FFEA"))

        val title = TextView(context).apply {
            text = context.getText(R.string.insurance_info_title)
            setTextColor(Color.parseColor("#27AE60"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
        // Both lines fill the width and wrap their height, so the block grows with the text.
        addView(title, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        val text = TextView(context).apply {
            setTextColor(Color.parseColor("#8B8B8B"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            textWithUnderline(
                context.getText(R.string.insurance_info),
                context.getString(R.string.insurance_mask)
            )
        }
        addView(text, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
}
