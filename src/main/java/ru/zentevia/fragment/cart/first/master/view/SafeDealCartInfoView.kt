/*
 * Builds a vertical information block in code, with fixed padding, background and text colours. It
 * has two text rows: a title and a body. In the body, textWithUnderline receives the full text and
 * a separate mask string. No XML layout is involved, so every style value lives in this
 * constructor.
 */
package ru.zentevia.fragment.cart.first.master.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import ru.zentevia.R
import ru.zentevia.utils.ext.px
import ru.zentevia.utils.ext.textWithUnderline

class SafeDealCartInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        // The horizontal padding is twice the vertical padding.
        val px20 = px(20f)
        val px10 = px(10f)
        setPadding(px20, px10, px20, px10)
        setBackgroundColor(Color.parseColor("#E7FFEA"))

        val title = TextView(context)
        title.text = context.getText(R.string.insurance_info_title)
        title.setTextColor(Color.parseColor("#27AE60"))
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        // Both rows take the full width and wrap their height, so long text breaks onto more
        // lines.
        addView(title, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        val info = TextView(context)
        info.setTextColor(Color.parseColor("#8B8B8B"))
        info.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        // The body is read with getText, which keeps any styling from the resource, while the mask
        // is read as a plain string.
        val baseInfo = context.getText(R.string.insurance_info)
        val maskInfo = context.getString(R.string.insurance_mask)
        info.textWithUnderline(baseInfo, maskInfo)
        addView(info, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
}
