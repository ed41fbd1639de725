/*
 * Stacks delivery options vertically under a bold title. Its text comes from the first styled
 * attribute. Children declared in XML are added after the constructor runs, so they are appended
 * below the title.
 */
package ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import ru.zentevia.R
import unnamed.AppHelpers.dpToPx

class DeliveryVariantsGroup @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
                                                     ) : LinearLayout(context, attrs, defStyleAttr) {

    val title: TextView get() = titleView
    private val titleView = TextView(context)

    init {
        orientation = VERTICAL

        titleView.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            setTypeface(typeface, Typeface.BOLD)
            setTextColor(context.getColor(R.color.gray_coal))
        }

        val titleParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        titleParams.bottomMargin = dpToPx(8)

        // Inserted at index 0 so the title always comes first, before any child the inflater
        // appends.
        addView(titleView, 0, titleParams)

        if (attrs != null) {
            val typedArray =
                    context.obtainStyledAttributes(attrs, R.styleable.DeliveryVariantsGroup, DEFAULT_ID, DEFAULT_ID)

            // A missing title attribute gives empty text instead of null.
            titleView.text = typedArray.getString(0).orEmpty()

            typedArray.recycle()
        }
    }

    companion object {
        private const val DEFAULT_ID = 0
    }
}
