/*
 * A two-column grid of selectable items with numbered selection bubbles, an empty-state view and
 * scroll-driven paging. Assigning items rebinds the adapter, swaps the grid and the empty view,
 * and rebuilds the shared counter handler from the list's checked flags. Taps reach
 * processingItemClick through the adapter, which enforces the limit and updates the checked flag,
 * the counter order and the listener. Near the end of the list the scroll listener asks
 * onNewItemsRequest for more items, starting from the current size, and appends the unseen ones
 * through the same items setter. isLoading and isExhausted keep more than one request from running
 * at once and stop requests after an empty page.
 */
package ru.zentevia.presentation.fragment.advertising.itemselection

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.core.networking.entities.advertising.ItemDataResponse
import unnamed.ItemSelectionListener
import ru.zentevia.presentation.view.OffsetDecorator

class ItemSelectionGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INT
) : FrameLayout(context, attrs, defStyleAttr) {

    val recyclerView = RecyclerView(context, attrs, defStyleAttr).apply {
        id = R.id.item_selection_rv
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setBackgroundColor(context.getColor(R.color.color_background_main))
    }

    private val layoutManager = GridLayoutManager(context, 2)

    /**
     * Holds checked ids in selection order and is shared with the adapter, which reads it to
     * number the bubbles.
     */
    private val counterHandler = ItemCounterHandler()

    var items: List<ItemDataResponse> = listOf()
        set(value) {
            field = value
            adapter.items = value
            adapter.notifyDataSetChanged()
            if (value.isEmpty()) {
                recyclerView.visibility = GONE
                emptyView.visibility = VISIBLE
            } else {
                recyclerView.visibility = VISIBLE
                emptyView.visibility = GONE
            }
            // The counter is rebuilt in list order, so after a reset the numbers follow list
            // position: with A and C checked, A shows 1 and C shows 2.
            syncCheckedIds(value)
            updateBubbleCounters()
        }
    var maxSelectItems = 10

    var listener: ItemSelectionListener? = null

    /**
     * Called with the index of the first missing item and a callback that must receive the next
     * page; an empty page marks the list exhausted.
     */
    var onNewItemsRequest : ((fromIndex: Int, (List<ItemDataResponse>) -> Unit) -> Unit) = { _, _ -> }
    var isLoading = false
    var isExhausted = false

    val emptyView = FrameLayout(context, attrs, defStyleAttr).apply {
        id = R.id.item_selection_empty_view
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        visibility = GONE
    }

    private val adapter = ItemSelectionAdapter(
        context,
        counterHandler,
        items,
        ::processingItemClick
    )

    init {
        addView(recyclerView)
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(OffsetDecorator())
        recyclerView.adapter = adapter

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                //Если не загружаем и не загрузили все
                if (layoutManager.findLastVisibleItemPosition() >= items.size - PAGINATION_PRELOAD_QUERY &&
                    items.size > PAGINATION_PRELOAD_QUERY && !isLoading && !isExhausted
                ) {
                    val fromIndex = items.size

                    adapter.showProgress = true
                    adapter.items = items
                    adapter.notifyDataSetChanged()

                    isLoading = true

                    onNewItemsRequest.invoke(fromIndex) { newItems ->
                        isLoading = false
                        isExhausted = newItems.isEmpty()

                        val previousItems = items
                        // Drops incoming items whose id is already present, so a repeated page
                        // cannot duplicate cells; this assignment runs the items setter.
                        items = previousItems.plus(
                            newItems.filter { newItem ->
                                !previousItems.map { it.id }.contains(newItem.id)
                            }
                        )

                        adapter.showProgress = false
                        adapter.items = items
                        adapter.notifyDataSetChanged()
                    }


                }
            }
        })

        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (position) {
                    // The footer row at position items.size spans both columns.
                    items.size -> 2
                    else -> 1
                }
            }
        }

        addView(emptyView)
    }

    fun syncCheckedIds(list: List<ItemDataResponse>) {
        counterHandler.items.apply {
            clear()
            addAll(list.filter { it.checked }.map { it.id })
        }
    }

    fun updateBubbleCounters() {
        // Only attached children are renumbered here; rows bound later get their number in
        // onBindViewHolder.
        for (i in 0 until layoutManager.childCount) {
            when (val view = layoutManager.getChildAt(i)) {
                is CellItemView -> {
                    val itemId = view.itemId
                    val checkIndex = counterHandler.indexOf(itemId)
                    if (checkIndex != -1) {
                        view.bubbleCounter = checkIndex + 1
                    } else {
                        view.bubbleCounter = 0
                    }
                }
            }
        }
    }

    /**
     * A check is accepted only while fewer than maxSelectItems items are checked, an uncheck is
     * always accepted, and an item with error text is never toggled. Returns whether it changed.
     */
    private fun processingItemClick(item: ItemDataResponse, checked: Boolean): Boolean {
        if ((checkedItemIds.size >= maxSelectItems && checked) || item.errorText.isNotEmpty()) return false
        // Mutates the shared item object, so checkedItemIds and the adapter see the new state.
        items.first { it.id == item.id }.checked = checked
        // The bubble order follows the order of checking.
        if (checked) counterHandler.items.add(item.id) else counterHandler.items.remove(item.id)
        adapter.notifyDataSetChanged()
        if (checked) listener?.onWorkSelected(item) else listener?.onWorkDeselected(item)
        return true
    }

    /**
     * Recomputed from the checked flags on each read, so it stays in step with the updates made in
     * processingItemClick.
     */
    val checkedItemIds
        get() = this
            .items
            .filter { it.checked }
            .map { it.id }

    fun setEmptySearchResultView(view: View) {
        // Holds at most one custom view, because the previous one is removed first.
        emptyView.removeAllViews()
        emptyView.addView(view)
    }

    companion object {
        const val DEFAULT_INT = 0

        const val PAGINATION_PRELOAD_QUERY = 4
    }
}
