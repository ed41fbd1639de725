/*
 * Shows items in a two-column scrolling grid, lets the user check up to maxSelectItems of them,
 * and loads more pages as the end of the list comes into view. Assigning items refreshes the
 * adapter, switches between the grid and the empty-result container, and rebuilds the checked-id
 * list in counterHandler that drives the numbered bubbles on visible cells. Clicks go through the
 * adapter's onClick lambda, which may refuse the change. Paging goes through onNewItemsRequest,
 * guarded by isWaitLoadNewItems and isReachEnd so at most one request is pending and none follow
 * the last page.
 */
package ru.zentevia.fragment.advertising.contextual.itemselection

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R

class ItemSelectionGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the current item count as the start position and a callback taking new items,
     * whether the end is reached and whether loading succeeded; the default never calls back, so
     * isWaitLoadNewItems would stay set.
     */
    var onNewItemsRequest: ((fromPosition: Int, callback: (List<ItemData>, Boolean, Boolean)-> Unit) -> Unit) =
        { _: Int, callback: (List<ItemData>, Boolean, Boolean) -> Unit -> }

    var maxSelectItems: Int = 10

    var listener: Listener? = null

    var items: List<ItemData> = listOf()
        set(value) {
            field = value
            adapter.updateItems(value)
            // An empty list hides the grid and shows errorView, which holds whatever
            // setEmptySearchResultView put there.
            if (value.isEmpty()) {
                recyclerView.visibility = View.GONE
                errorView.visibility = VISIBLE
            } else {
                recyclerView.visibility = View.VISIBLE
                errorView.visibility = GONE
            }
            // Counters are rebuilt before bubbles are redrawn, since the redraw reads
            // counterHandler.
            updateCountersData(value)
            updateCountersVisibleState()
        }

    private val recyclerView: RecyclerView
    private val layoutManager: GridLayoutManager
    private val adapter: ItemSelectionAdapter
    private val errorView: FrameLayout
    private val counterHandler = ItemCounterHandler()
    /**
     * Set while a page request awaits its callback, so further scroll events start no second
     * request.
     */
    private var isWaitLoadNewItems = false
    /**
     * Taken from the last successful callback; once true, the scroll listener stops requesting
     * pages.
     */
    private var isReachEnd = false

    init {
        recyclerView = RecyclerView(context, attrs, defStyleAttr).apply {
            id = R.id.recycler_view
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            setBackgroundColor(ContextCompat.getColor(context, R.color.ds_page_background))
        }

        layoutManager = GridLayoutManager(context, 2)
        errorView = FrameLayout(context, attrs, defStyleAttr).apply {
            id = R.id.empty_container
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
            visibility = GONE
        }

        addView(recyclerView)
        recyclerView.layoutManager = layoutManager
        // The lambda returns false to reject a change when checking while maxSelectItems ids are
        // already checked, or for any item with a non-empty errorText, even when unchecking; with
        // the default 10 and 10 checked, an eleventh check is refused but an uncheck goes through.
        adapter = ItemSelectionAdapter(context,
                                       counterHandler,
                                       items,
                                       onClick = { item: ItemData, isChecked: Boolean ->
                                           if (getCheckedItemIds().size >= maxSelectItems &&
                                               isChecked ||
                                               item.errorText.isNotEmpty()) {
                                               return@ItemSelectionAdapter false
                                           }
                                           val currentItem = items.firstOrNull { it.id == item.id }
                                           currentItem!!.checked = isChecked
                                           if (isChecked) {
                                               // The matching ItemData in items has already been
                                               // changed in place, so the counters rebuilt next
                                               // include it.
                                               listener?.onWorkSelected(item)
                                               updateCountersData(items)
                                           } else {
                                               listener?.onWorkDeselected(item)
                                               updateCountersData(items)
                                           }
                                           updateCountersVisibleState()
                                           true
                                       })
        recyclerView.addItemDecoration(OffsetDecorator())
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Request the next page once the last few items become visible
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                val currentItemsSize = items.size
                // With 20 items, this fires once position 16 is visible and requests from position
                // 20; lists of four or fewer items never page.
                if ((currentItemsSize > 4)
                    && (lastVisibleItemPosition >= currentItemsSize - 4)
                    && !isWaitLoadNewItems
                    && !isReachEnd
                ) {
                    requestNewItems(currentItemsSize)
                }
            }
        })
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Position items.size, one past the last item, spans both columns; each item takes
                // one.
                if (position == items.size) return 2
                return 1
            }
        }
        // Added after the grid, so the empty container is drawn over it in this FrameLayout.
        addView(errorView)
    }

    fun setEmptySearchResultView(view: View) {
        errorView.removeAllViews()
        errorView.addView(view)
    }

    fun getCheckedItemIds(): List<Int> {
        return items.filter { it.checked }.map { it.id }
    }

    private fun requestNewItems(fromPosition: Int) {
        showPreloadProgressbar(true)
        // Raised before invoking the request, so a callback that runs at once still leaves it
        // cleared.
        isWaitLoadNewItems = true
        onNewItemsRequest.invoke(
            fromPosition
        ) { newItems, isReachEnd, isSuccess ->
            if (isSuccess) {
                this.isReachEnd = isReachEnd
                // Goes through the items setter, so the appended page also refreshes visibility
                // and counters.
                items = items + newItems
            }
            showPreloadProgressbar(false)
            isWaitLoadNewItems = false
        }
    }

    private fun showPreloadProgressbar(canShow: Boolean) {
        adapter.canShowProgress = canShow
        adapter.updateItems(items)
    }

    private fun updateCountersData(items: List<ItemData>) {
        // Refilled in list order, so counter order follows items rather than click order.
        counterHandler.getCheckedItems().clear()
        counterHandler.getCheckedItems().addAll(items.filter { it.checked }.map { it.id })
    }

    private fun updateCountersVisibleState() {
        // Only attached child cells are updated; an id at position p gets bubble p + 1, and -1
        // gives 0.
        for (i in 0 until layoutManager.childCount) {
            val itemView = layoutManager.getChildAt(i)
            if (itemView is CellItemView) {
                val itemViewLocal = itemView
                itemViewLocal.bubbleCounter =
                    counterHandler.getPositionOfSelectedItem(itemViewLocal.itemId)
                    .let { if (it != -1) it + 1 else 0 }
            }
        }
    }

    interface Listener {
        fun onWorkSelected(item: ItemData)
        fun onWorkDeselected(item: ItemData)
    }
}
