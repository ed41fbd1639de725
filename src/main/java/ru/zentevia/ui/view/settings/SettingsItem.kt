/*
 * A clickable settings row that inflates list_item_settings into itself and applies a
 * pressed-state background and dp-based padding. Its title comes from the styleable attribute at
 * index 0, or later from setSettingsTitle. Every constructor funnels into init, so the setup is
 * the same whether the view is built in code or from XML.
 */
package ru.zentevia.ui.view.settings

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import ru.zentevia.R
import ru.zentevia.utils.ext.dpToPx

class SettingsItem : RelativeLayout {

    private var mSettingsTitle: TextView? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(
        context: Context, attrs: AttributeSet, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    constructor(
        context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        setBackgroundResource(R.drawable.button_darkest_default_pressing)
        setPadding(context)
        val view = inflate(context, R.layout.list_item_settings, this)
        // inflate returns this view, so the title is found among the newly added children. The
        // cast throws if the id is missing.
        mSettingsTitle = view.findViewById<View>(R.id.settings_title) as TextView
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingsItem)
            val settingsTitle = typedArray.getString(0)
            // The string is read before recycle(), because the TypedArray must not be used
            // afterwards.
            typedArray.recycle()
            // An empty or missing attribute keeps whatever text the inflated layout already gives
            // the title.
            if (!TextUtils.isEmpty(settingsTitle)) {
                mSettingsTitle?.text = settingsTitle
            }
        }
    }

    private fun setPadding(context: Context) {
        val paddingLeft = context.dpToPx(16F)
        val paddingRight = context.dpToPx(10F)
        val paddingTop = context.dpToPx(16F)
        val paddingBottom = context.dpToPx(10F)
        setPadding(paddingRight, paddingLeft, paddingBottom, paddingTop)
    }

    fun setSettingsTitle(title: CharSequence) {
        mSettingsTitle?.text = title
    }
}
