/*
 * Dropdown header that shows the title of the selected FilterValue next to an arrow icon and
 * forwards every tap on the row to onClick. Assigning items picks the first entry already flagged
 * selected, or else the first entry, and hands it to selectFilter. selectFilter rewrites the
 * flags, keeps at least one entry flagged, and renders the title through onPrepareTitle. The
 * position and value accessors below all read or route through those flags.
 */
package ru.zentevia.presentation.fragment.advertising.viewCampaign.view.dropdown

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import ru.zentevia.R

import unnamed.AppHelpers

class FilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView = TextView(context).apply {
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        setTextColor(context.getColor(R.color.attrGroup))
        text = ""

        setTextSize(AppHelpers.pxToSp(16))
    }

    var items: List<FilterValue> = emptyList()
        set(value) {
            field = value

            // Runs after field is replaced so selectFilter works on the new list; an empty list
            // fails on items[0].
            val selected = items.find { it.selected == true }

            if (selected != null) {
                selectFilter(selected)
            } else {
                selectFilter(items[0])
            }
        }

    var onClick: (FilterView.() -> Unit) = {}
    /**
     * The default yields an empty title, so this must be assigned before items for the selected
     * name to appear.
     */
    var onPrepareTitle: (FilterValue.() -> CharSequence) = { "" }

    init {
        orientation = HORIZONTAL
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        gravity = Gravity.CENTER_VERTICAL
        addView(titleView)

        val arrowView = ImageView(context)
        val arrowLayoutParams = LayoutParams(
            AppHelpers.dpToPx(12), AppHelpers.dpToPx(12)
        ).apply {
            val marginLeft = AppHelpers.dpToPx(8)
            val marginTop = AppHelpers.dpToPx(2)

            setMargins(marginLeft, marginTop, 0, 0)
        }
        arrowView.setImageResource(R.drawable.dropdown_icon_select_servise)
        arrowView.layoutParams = arrowLayoutParams

        addView(arrowView)

        var attributeValue = ""
        attrs?.run {
            val ta = context.obtainStyledAttributes(
                this, R.styleable.attrGroupX,
                0, 0
            )

            if (ta.hasValue(R.styleable.attrGroupX_items)) {
                attributeValue = ta.getString(R.styleable.attrGroupX_items) ?: ""
            }

            ta.recycle()
        }

        setOnClickListener {
            onClick()
        }
    }

    fun selectFilter(value: FilterValue) {
        // Matching uses data class equality, which includes the mutable selected flag. For
        // example, passing copy(selected = true) of an unselected entry matches nothing and clears
        // every flag.
        items.forEach { it.selected = it == value }
        // If nothing matched, the first entry becomes selected, so the list never ends up with no
        // flagged entry.
        if (items.none { it.selected }) {
            items[0].selected = true
        }

        items.forEach()
        {
            if (it.selected)
            {
                titleView.text = onPrepareTitle(it)
                // Returns from selectFilter at the first flagged entry, so only that entry's title
                // is shown.
                return
            }
        }
    }

    fun getSelectedFilter(): FilterValue {
        // Assumes some entry is flagged; otherwise the index -1 makes this lookup throw.
        return items[getSelectedPosition()]
    }

    fun setSelectedFilter(value: FilterValue) {
        selectFilter(value)
    }

    fun getSelectedPosition(): Int {
        items.forEachIndexed { index, value ->
            if (value.selected) return index
        }

        return -1
    }

    fun setSelectedPosition(value: Int) {
        // value must be a valid index into items, or the lookup throws before any flag changes.
        selectFilter(items[value])
    }

    data class FilterValue(
        val id: String,
        var selected: Boolean,
        val name: String
    )
}
