/*
 * A custom ConstraintLayout, inflated from view_filter_tags, that shows a title, a clear button
 * and a flow-wrapped list of tags. Assigning items rebuilds the list's layout manager and adapter.
 * The adapter's tag selection is passed to the pressed callback as a position, and the clear
 * button calls clearPressed. The selected property reads and writes the adapter's position, so
 * items must be assigned before selected is used.
 */
package ru.zentevia.presentation.fragment.filters.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.presentation.fragment.filters.FilterTagAdapter
import ru.zentevia.presentation.fragment.filters.TagMode
import ru.zentevia.presentation.fragment.filters.entities.TagData
import ru.zentevia.presentation.view.flowLayoutManager.Alignment
import ru.zentevia.presentation.view.flowLayoutManager.FlowLayoutManager

import unnamed.TagSelectionListener

class FilterFieldWithTags @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {



    val titleView: TextView
    private val clearButton: ImageView
    private val tagsList: RecyclerView

    /**
     * Every assignment builds a new FlowLayoutManager and a new FilterTagAdapter over the given
     * list, so a changed list must be assigned again; refresh only re-notifies the current
     * adapter.
     */
    var items: List<TagData> = emptyList()
        set(value) {
            field = value

            tagsList.layoutManager = FlowLayoutManager().apply {
                isAutoMeasureEnabled = true
                setAlignment(Alignment.LEFT)
            }
            // Nested scrolling is off, so this list takes no part in a parent's nested scroll.
            tagsList.isNestedScrollingEnabled = false

            filterTagAdapter = FilterTagAdapter(context, items, TagMode.TAG, object : TagSelectionListener {
                // Only the position is passed on; the tag id from the listener is dropped.
                override fun onTagSelected(position: Int, id: Int) = pressed(position)
            })

            tagsList.adapter = filterTagAdapter
            // Announces the whole list as inserted from position 0; for example, 5 tags give an
            // inserted range of positions 0 to 4.
            tagsList.adapter?.notifyItemRangeInserted(0, tagsList.adapter?.itemCount ?: 0)
        }

    var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.text = value
        }
    var clearButtonVisible: Boolean = false
        set(value) {
            field = value
            clearButton.visibility = if (value) View.VISIBLE else View.GONE
        }
    var pressed: (Int) -> Unit = {}
    var clearPressed: () -> Unit = {}

    /**
     * Reading or writing this before items has been set touches the lateinit adapter and throws
     * UninitializedPropertyAccessException.
     */
    var selected: Int
        get() = filterTagAdapter.selectedPosition
        set(value) {
            filterTagAdapter.selectedPosition = value
        }

    lateinit var filterTagAdapter: FilterTagAdapter

    init {
        inflate(context, R.layout.view_filter_tags, this)
        titleView = findViewById(R.id.tv_title)
        clearButton = findViewById(R.id.ivClearFilterField)
        tagsList = findViewById(R.id.rvFilterTags)

        clearButton.setOnClickListener { clearPressed() }
    }

    /**
     * Redraws every tag and applies the clear button visibility again from clearButtonVisible.
     */
    fun refresh() {
        tagsList.adapter?.notifyDataSetChanged()

        clearButton.visibility = if (clearButtonVisible) View.VISIBLE else View.GONE
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    companion object {
        val ZERO_VALUE = 0
    }
}
