/*
 * A titled filter row that shows tags in a left-aligned flow-wrapped list, with an optional clear
 * button. Assigning items rebuilds the layout manager and adapter. A tag click rebinds every row
 * and then passes the position to pressed, and the clear button calls clearPressed. select and
 * getSelected read and write the adapter's selection, so they need items to have been assigned
 * first.
 */
package ru.zentevia.fragment.filters.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.fragment.filters.FilterTagAdapter
import ru.zentevia.fragment.filters.entities.TagData
import ru.zentevia.presentation.view.flowLayoutManager.Alignment
import ru.zentevia.presentation.view.flowLayoutManager.FlowLayoutManager

class FilterFieldWithTags @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val name: TextView
    private val clearButton: ImageView
    private val tags: RecyclerView
    private lateinit var filterTagAdapter: FilterTagAdapter

    /**
     * Each assignment builds a new FlowLayoutManager and FilterTagAdapter, so a selection held by
     * the previous adapter is not carried over to the new list.
     */
    var items = emptyList<TagData>()
        set(value) {
            field = value
            val layoutManager = FlowLayoutManager()
            layoutManager.setAutoMeasureEnabled(true)
            layoutManager.setAlignment(Alignment.LEFT)
            tags.layoutManager = layoutManager
            tags.isNestedScrollingEnabled = false
            filterTagAdapter = FilterTagAdapter(context!!, items, object : FilterTagAdapter.TagActionListener {
                override fun onItemClick(view: View?, position: Int) {
                    // Every row is rebound before pressed runs, so all tags can redraw for the new
                    // selection.
                    tags.adapter?.notifyItemRangeChanged(0, tags.adapter?.itemCount ?: 0)
                    pressed(position)
                }
            })
            tags.adapter = filterTagAdapter
            tags.adapter?.notifyItemRangeChanged(0, tags.adapter?.itemCount ?: 0)
        }

    /**
     * The setter applies visibility at once, and update() applies it again after the tags are
     * refreshed.
     */
    var clearButtonVisible = false
    set(value) {
        field = value
        when(value) {
            true -> clearButton.visibility = View.VISIBLE
            else -> clearButton.visibility = View.GONE
        }
    }

    var title: CharSequence
        get() = name.text
        set(value) { name.text = value }

    init {
        inflate(context, R.layout.filter_field_with_tags, this)
        name = findViewById(R.id.name)
        clearButton = findViewById(R.id.clear)
        tags = findViewById(R.id.tags)
        // The lambda reads clearPressed when the click happens, so a handler assigned after
        // construction still takes effect.
        clearButton.setOnClickListener { clearPressed.invoke() }
    }

    /**
     * Both handlers do nothing until a caller assigns them.
     */
    var pressed: (Int) -> Unit = {}
    var clearPressed: () -> Unit = {}

    fun update() {
        tags.adapter?.notifyDataSetChanged()
        clearButton.visibility = if(clearButtonVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * This throws UninitializedPropertyAccessException if items was never assigned, because
     * filterTagAdapter is created only in that setter.
     */
    fun select(pos: Int) {
        filterTagAdapter.selected = pos
    }

    fun getSelected(): Int {
        return filterTagAdapter.selected
    }
}
