/*
 * A single checklist row that takes no clicks, made of a check image and a text label inflated
 * from a layout into a FrameLayout. Setting isChecked swaps the image between the checked and
 * unchecked drawables, and title reads and writes the label directly.
 */
package ru.zentevia.fragment.shopsettings.shoprules.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import ru.zentevia.R

class CheckListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The default false does not run the setter, so the image is whatever the layout sets until
     * isChecked is first assigned.
     */
    var isChecked: Boolean = false
        set(value) {
            field = value
            if (isChecked) {
                checkView.setImageResource(R.drawable.item_check_checked)
            } else {
                checkView.setImageResource(R.drawable.item_check_unchecked)
            }
        }

    var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    private var checkView: ImageView
    private var titleView: TextView

    init {
        // The layout is inflated into this view itself, so the IDs are found among its own
        // children.
        val view = inflate(context, R.layout.layout_shop_rules_checklist_item, this)
        checkView = view.findViewById<ImageView>(R.id.check)
        titleView = view.findViewById<TextView>(R.id.text)

        // Neither child takes clicks, so neither one consumes a tap on the row.
        checkView.isClickable = false
        titleView.isClickable = false
    }
}
