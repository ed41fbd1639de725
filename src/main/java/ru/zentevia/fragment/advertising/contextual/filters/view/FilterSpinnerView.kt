/*
 * Wraps a title label and a Spinner, both inflated from one layout, that shows FilterItem names
 * and reports choices through selectionChanged. Assigning items copies the names into the list
 * backing the adapter, so a spinner position equals an index in items. The adapter callback stores
 * that position and passes the matching item to selectionChanged.
 */
package ru.zentevia.fragment.advertising.contextual.filters.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import ru.zentevia.R
import ru.zentevia.core.utils.ext.initTestAdapter

class FilterSpinnerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Runs with the chosen item each time the adapter callback fires; does nothing by default.
     */
    var selectionChanged: (FilterItem) -> Unit = { }

    var title: String = ""
        set(value) {
            field = value
            titleView.text = value
        }

    /**
     * Returns null instead of throwing when selectedIndex is past the end, as with an empty list
     * or one shorter than before; setting null selects position 0.
     */
    var selectedItem: FilterItem?
        get() = try {
            items[selectedIndex]
        } catch (exception: IndexOutOfBoundsException) {
            null
        }
        set(value) = spinner.setSelection(if (value != null) items.indexOf(value) else 0)

    var items: List<FilterItem> = listOf()
        set(value) {
            field = value

            // Refilled in place because this list object is the one given to the adapter, keeping
            // names in the same order as items.
            dropdownItems.clear()
            dropdownItems.addAll(value.map { it.name })
            adapter.notifyDataSetChanged()
        }

    private val dropdownItems = ArrayList<String>()

    private val titleView: TextView
    private val spinner: Spinner
    private val adapter: ArrayAdapter<String>

    private var selectedIndex = 0

    init {
        View.inflate(context, R.layout.filter_cell_view, this)
        titleView = findViewById(R.id.text)
        spinner = findViewById(R.id.spinner)

        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.FilterSpinnerView)
            // index 1 of the FilterSpinnerView styleable holds the title text
            if (array.hasValue(1)) titleView.text =
                array.getString(1)

            array.recycle()
        }
        adapter = spinner.initTestAdapter(
                dropdownItems,
                0,
                { index ->
                    selectedIndex = index
                    selectionChanged(items[index])
                })
    }
}
