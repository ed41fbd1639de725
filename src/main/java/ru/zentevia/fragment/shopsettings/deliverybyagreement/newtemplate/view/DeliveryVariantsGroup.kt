/*
 * Vertical container that adds a bold 18 sp title as its first child, with an 8 dp gap below it,
 * ahead of any children added later, such as those declared in XML. When attributes are given, the
 * title text comes from the dvg_title attribute. Otherwise it stays empty for code to set through
 * the public title view.
 */
package ru.zentevia.fragment.shopsettings.deliverybyagreement.newtemplate.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import ru.zentevia.R
import ru.zentevia.utils.ext.dp

class DeliveryVariantsGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    val title: TextView = TextView(context)

    init {
        orientation = VERTICAL
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        with(title) {
            // Passing the current typeface keeps its font family and only adds bold.
            setTypeface(typeface, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(context, R.color.black))
        }

        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            bottomMargin = 8.dp
        }
        // Index 0 puts the title above every other child, whatever order they are added in.
        addView(title, 0, layoutParams)
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DeliveryVariantsGroup)
            title.text = typedArray.getString(R.styleable.DeliveryVariantsGroup_dvg_title) ?: ""
            typedArray.recycle()
        }
    }
}
