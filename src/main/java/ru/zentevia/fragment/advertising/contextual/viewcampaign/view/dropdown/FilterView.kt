/*
 * A row that shows the title of the selected filter next to an orange arrow. Clicking it opens a
 * selection dialog when there is more than one item. The picked item goes to onClick, and only a
 * true result marks it selected and shows its title. Which item is selected is kept in the items'
 * own mutable selected flags, so callers that keep the list see the same flags.
 */
package ru.zentevia.fragment.advertising.contextual.viewcampaign.view.dropdown

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import ru.zentevia.R
import ru.zentevia.presentation.dialogs.filter.FilterSelectItemDialog
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.utils.ext.dp
import ru.zentevia.utils.ext.dpToSp

class FilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    private val textView: TextView
    private val iconView: ImageView

    /**
     * Needs a non-empty list, because the selection falls back to items[0].
     */
    var items: List<FilterValue> = listOf()
    set(value) {
        field = value

        onFiltersInserted()

    }


    /**
     * The getter returns the index of the first flagged item, or -1 if none is flagged. The setter
     * needs an index inside the list.
     */
    var selectedPosition: Int
        get() {

            items.forEachIndexed { index, filterValue ->

                if(filterValue.selected) {
                    return index
                }

            }

            return -1
        }
        set(value) {

            selectItem(items[value])

        }

    /**
     * Setting null selects the first item.
     */
    var selectedFilter: FilterValue?
        get() {

            return items[selectedPosition]

        }
        set(value) {

            if(value == null) selectItem(items[0])
            else selectItem(value)

        }

    /**
     * Turns the selected item into its shown title. By default this is just the item's name.
     */
    var onPrepareTitle: (FilterValue) -> String = {
        it.name
    }

    private fun applyTitle(value: FilterValue) {
        textView.text = onPrepareTitle(value)
    }

    /**
     * Return true to accept a picked item. With the default, every pick from the dialog is
     * ignored.
     */
    var onClick: (FilterValue) -> Boolean = {
        false
    }



    init {

        orientation = HORIZONTAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER_VERTICAL

        textView = TextView(context).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

            setTextColor(context.resources.getColor(R.color.orange_primary))

            text = ""

            textSize = 16.dpToSp
        }
        addView(textView)


        iconView = ImageView(context).apply {
            val l = LayoutParams(12.dp, 12.dp)
            l.setMargins(8.dp, 2.dp, 0, 0)

            setImageResource(R.drawable.ic_arrow_down_orange)

            layoutParams = l
        }
        addView(iconView)

        // The optional FilterView_title attribute becomes the dialog title. It stays empty when
        // the attribute is missing.
        var title = ""

        if(attrs != null) {

            context.obtainStyledAttributes(attrs, R.styleable.FilterView).apply {

                if(hasValue(R.styleable.FilterView_title)) {
                    title = getString(R.styleable.FilterView_title) ?: ""
                }

                recycle()

            }

        }


        setOnClickListener {


            // With zero or one item, clicking does nothing.
            if(items.size > 1) {

                NavigationEvent.openDialog(
                    FilterSelectItemDialog.newInstance(items.map {
                        // An entry is shown as checked when its id equals the id of the current
                        // selection.
                        FilterSelectItemDialog.DropdownValue(
                            it.id,
                            it.name,
                            selectedFilter?.id == it.id
                        )

                    }, title) {filterSelectItemDialog ->

                        items.first {
                            // The dialog result is matched back to an item by id. With duplicate
                            // ids, the first match wins.
                            it.id == filterSelectItemDialog.id
                        }
                            .let {
                                onFilterClicked(it)

                            }


                    }
                )

            }

        }




    }

    private fun onFiltersInserted() {

        // When several items are flagged, the first one wins. For example, flags [false, true,
        // true] give index 1, and selectItem then clears index 2.
        val selectedPosition = items.indexOfFirst {
            it.selected
        }

        if(selectedPosition != -1) {
            selectItem(items[selectedPosition])
        } else selectItem(items[0])



    }

    internal fun onFilterClicked(filterValue: FilterValue) {

        if(onClick(filterValue)) {

            selectItem(filterValue)

        }

    }


    private fun selectItem(filterValue: FilterValue) {

        // Mark the given filter as selected
        items.forEach {

            // This compares with data-class equality over id, selected and name, not by identity.
            it.selected = it == filterValue

        }

        // At least one item must be selected
        if(items.none {
                it.selected
            })
            // This covers an argument that is not in the list.
            items[0].selected = true


        // Change TITLE
        for(value in items) {

            if(value.selected) {
                applyTitle(value)
                break
            }

        }

    }


    /**
     * The selected flag is mutable and is changed in place by selectItem.
     */
    data class FilterValue(val id: String, var selected: Boolean, val name: String)

}
