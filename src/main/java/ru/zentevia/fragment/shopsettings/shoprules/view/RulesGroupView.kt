/*
 * A vertical LinearLayout that shows a grey 14sp caption above its children. The caption TextView
 * is inserted at index 0 in init, so children added later, including those inflated from XML, sit
 * below it. The caption text is the styleable's attribute at index 0.
 */
package ru.zentevia.fragment.shopsettings.shoprules.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView

import ru.zentevia.R
import ru.zentevia.utils.ext.dpToPx

class RulesGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        val text = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setTextColor(Color.parseColor("#878787"))
        }
        addView(text, 0, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            leftMargin = context.dpToPx(16f)
            rightMargin = context.dpToPx(16f)
            bottomMargin = context.dpToPx(8f)
        })
        // Without attrs, as when the view is built in code, the caption stays empty. A missing
        // string also becomes empty.
        attrs?.also {
            context.obtainStyledAttributes(it, R.styleable.RulesGroupView).also {
                text.text = it.getString(0) ?: ""
                it.recycle()
            }
        }
    }
}
