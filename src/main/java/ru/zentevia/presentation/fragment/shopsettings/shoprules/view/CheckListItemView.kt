/*
 * A FrameLayout row that inflates a checklist item layout into itself and exposes its title text
 * and a checked state shown as one of two checkbox drawables.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import ru.zentevia.R

class CheckListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    /**
     * These placeholder views are replaced in init by the inflated ones, so title reads and writes
     * reach the laid-out TextView.
     */
    private var titleView = TextView(context)

    private var checkImage = ImageView(context)

    init {
        val view = View.inflate(context, R.layout.shop_rule_checklist_item_layout, this)
        checkImage = view.findViewById(R.id.check_image)
        titleView = view.findViewById(R.id.check_title_view)
        // Both children are made non-clickable so they do not consume taps meant for the row or
        // its parent.
        checkImage.isClickable = false
        titleView.isClickable = false
    }

    fun setChecked(value: Boolean) {
        if (value) {
            checkImage.setImageResource(R.drawable.ic_checkbox_toggle)
        } else {
            checkImage.setImageResource(R.drawable.ic_checkbox_toggle_regular)
        }
    }
}
