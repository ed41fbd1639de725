/*
 * A LinearLayout that shows a title and the name of the selected DropdownItem. Whenever the list
 * is set or changed, it keeps one item marked selected. Tapping it opens a selection dialog when
 * there is more than one item. The picked item passes through onClick, and it becomes selected
 * only if onClick returns true.
 */
package ru.zentevia.fragment.advertising.contextual.confirmpayment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import ru.zentevia.R
import ru.zentevia.presentation.dialogs.filter.FilterSelectItemDialog
import ru.zentevia.core.utils.NavigationEvent

class DropdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigning a list selects its first flagged item, or the first item if none is flagged.
     */
    var items: List<DropdownItem> = emptyList()
        set(value) {
            field = value
            onFiltersInserted()
        }

    /**
     * Returns -1 when no item is flagged; the setter needs an index inside the list.
     */
    var selectedPosition: Int
        get() = items.indexOfFirst { it.selected }
        set(value) {
            items[value].let { selectItem(it) }
        }

    var selectedDropdown: DropdownItem?
        get() = items[selectedPosition]
        set(value) {
            selectItem(value)
        }

    // Returns true when the clicked item should become selected
    var onClick: (DropdownItem) -> Boolean = { false }

    private val titleView: TextView
    private val valueView: TextView

    init {
        View.inflate(context, R.layout.dropdown_view, this)
        titleView = this.findViewById(R.id.title)
        valueView = this.findViewById(R.id.value)
        // Kept for the dialog header; it stays empty without attributes.
        var title = ""
        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.DropdownView)

            titleView.text = array.getString(R.styleable.DropdownView_dropdownTitle).orEmpty()
            title = array.getString(R.styleable.DropdownView_alertTitle).orEmpty()
            array.recycle()
        }

        this.setOnClickListener {
            // With one item or none, a tap opens nothing.
            if (items.size > 1) {
                val dropdownItems = items
                    .map {
                        FilterSelectItemDialog.DropdownValue(it.id, it.name, it.id == selectedDropdown?.id)
                    }
                NavigationEvent.openDialog(
                    FilterSelectItemDialog.newInstance(
                        dropdownItems,
                        title
                    ) { value ->
                        items.first { it.id == value.id }.let { onFilterClicked(it) }
                    }
                )
            }
        }
    }

    private fun onFiltersInserted() {
        items.firstOrNull { it.selected }
            ?.let { selectItem(it) }
            ?: selectItem(items[0])
    }

    internal fun onFilterClicked(dropdownItem: DropdownItem) {
        if (onClick(dropdownItem)) {
            selectItem(dropdownItem)
        }
    }

    /**
     * Flags are matched with data-class equality, which includes selected. Passing null or an item
     * not in the list clears every flag, so the first item is selected. Example: with A selected
     * and B not, passing B unflags A, flags B and shows B's name.
     */
    private fun selectItem(dropdownItem: DropdownItem?) {
        items.forEach { it.selected = it == dropdownItem }

        if (!items.any { it.selected }) {
            items[0].selected = true
        }
        items.first { it.selected }
            .let { valueView.text = it.name }
    }

    /**
     * selected is mutable and is changed in place by selectItem.
     */
    data class DropdownItem(
        val id: String,
        var selected: Boolean,
        val name: String
    )
}
