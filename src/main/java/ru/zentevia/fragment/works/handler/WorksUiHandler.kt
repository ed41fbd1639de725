/*
 * Runs a works catalog screen and its paging. It finds the grid list, progress panel, not-found
 * message, no-connection overlay and filter bar under a parent view. The constructor casts the
 * adapter to WorksCatalogAdapter and sets up a two-column grid. Scroll events then pause or resume
 * image loading and, near the end of the list, ask the Listener for the next page. updateList
 * hands each page to the adapter and uses the page size to decide whether another load may be
 * requested. refreshList clears the adapter and shows the progress panel until
 * detectListStateAfterFirstLoading reports the first result.
 */
package ru.zentevia.fragment.works.handler

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.fragment.works.adapter.WorksCatalogAdapter
import ru.zentevia.listeners.HiddenBarListener
import ru.zentevia.server.entities.items.EntityWorkInfo
import ru.zentevia.ui.view.ItemOffsetDecoration
import ru.zentevia.ui.view.NoConnectionHolder

class WorksUiHandler(private val owner: Activity, parent: View, adapter: RecyclerView.Adapter<*>, private val listener: Listener) {

    companion object {
        /**
         * Distance from the end, in items, at which the next page is requested; with 40 items,
         * reaching visible position 30 triggers a load.
         */
        private const val UPDATE_POINT = 10
    }

    var noConnectionHolder: NoConnectionHolder? = null
        private set
    private var progressPanel: View? = null
    private var notFoundText: TextView? = null
    private var notFoundContainer: View? = null
    private var recyclerView: RecyclerView? = null
    private var layoutManager: GridLayoutManager? = null
    private var observer: WorksCatalogAdapter? = null
    private var bar: View? = null
    /**
     * Starts false, so nothing is requested until updateList receives a full page. It is reset as
     * soon as a request fires, so further scrolling does not request again until updateList runs.
     */
    private var canUpdate: Boolean = false
    /**
     * Set by refreshList so that the next onScrolled skips the position check once.
     */
    private var isAdapterCleared: Boolean = false

    init {
        init(parent, adapter)
    }

    private fun init(parent: View, adapter: RecyclerView.Adapter<*>) {
        // The adapter must be a WorksCatalogAdapter; any other type throws ClassCastException
        // here.
        observer = adapter as WorksCatalogAdapter
        noConnectionHolder = parent.findViewById<View>(R.id.no_connection_overlay) as NoConnectionHolder
        progressPanel = parent.findViewById(R.id.progress_panel)
        notFoundText = parent.findViewById<View>(R.id.works_not_found_message) as TextView
        recyclerView = parent.findViewById<View>(R.id.works_recycler) as RecyclerView
        notFoundContainer = parent.findViewById(R.id.not_found_container)
        layoutManager = GridLayoutManager(owner, 2)
        layoutManager!!.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // View type 0 takes one column, any other type spans the whole row
                val type: Int = adapter.getItemViewType(position)
                return if (type == 0) 1 else 2
            }
        }
        recyclerView!!.layoutManager = layoutManager
        recyclerView!!.addItemDecoration(ItemOffsetDecoration(owner, R.dimen.recycler_view_grid_margin))
        // A zero change duration makes item change notifications redraw at once without the change
        // animation.
        recyclerView!!.itemAnimator!!.changeDuration = 0L
        recyclerView!!.adapter = adapter
        setListeners(recyclerView, parent)
    }

    private fun setListeners(recyclerView: RecyclerView?, parent: View) {
        recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                toggleImageLoaderMode(newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The first scroll event after clearing the adapter is ignored
                if (isAdapterCleared) {
                    isAdapterCleared = false
                } else {
                    checkPosition()
                }
            }
        })

        bar = parent.findViewById(R.id.filter_bar_inside)
        // The filter bar and the list go to HiddenBarListener, which is installed as the list's
        // touch listener, so touches on the list drive the bar.
        val listener: HiddenBarListener = HiddenBarListener(bar!!, recyclerView as View)
        listener.initLayoutAndListeners()
        recyclerView.setOnTouchListener(listener)
    }

    private fun toggleImageLoaderMode(newState: Int) {
        // Image loading pauses only while a fling settles; both dragging and idle resume it.
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            observer!!.setPauseLoadingImages()
        } else {
            observer!!.setResumeLoadingImages()
        }
    }

    private fun checkPosition() {
        val lastVisibleItemPosition: Int = layoutManager!!.findLastVisibleItemPosition()
        // True once the last visible position is within UPDATE_POINT of the adapter's item count.
        if (lastVisibleItemPosition >= observer!!.itemCount - UPDATE_POINT) {
            if (canUpdate) {
                canUpdate = false
                // The bottom progress shown here is hidden again by updateList.
                observer!!.showBottomProgress(true)
                listener.onNeedUploading()
            }
        }
    }

    /**
     * An empty response shows the not-found message; the filter bar becomes visible in both cases.
     * notFoundContainer may be absent from the layout, hence the safe calls.
     */
    private fun hideProgressAndShowNotFoundLabelIfNeed(isResponseEmpty: Boolean) {
        progressPanel!!.visibility = View.GONE
        bar!!.visibility = View.VISIBLE
        if (!isResponseEmpty) {
            notFoundText!!.visibility = View.GONE
            notFoundContainer?.visibility = View.GONE
        } else {
            notFoundText!!.visibility = View.VISIBLE
            notFoundContainer?.visibility = View.VISIBLE
        }
    }

    fun detectListStateAfterFirstLoading(items: List<EntityWorkInfo>) {
        hideProgressAndShowNotFoundLabelIfNeed(items.isEmpty())
        // runOnUiThread runs the update at once when already on the UI thread and posts it
        // otherwise.
        owner.runOnUiThread {
            updateList(items)
        }
    }

    fun setFilterPanelVisibility(state: Boolean) {
        bar?.visibility = if (state) View.VISIBLE else View.GONE
    }

    fun updateFavorites(favorites: MutableMap<String, Boolean>, startIndex: Int) {
        observer!!.updateFavorites(favorites, startIndex)
    }

    fun updateList(items: List<EntityWorkInfo>) {
        observer!!.showBottomProgress(false)
        observer!!.updateList(items)
        // A page shorter than PER_PAGE is treated as the last one, so scrolling stops requesting
        // more.
        canUpdate = items.size >= WorksRequestController.PER_PAGE
    }

    fun notifyUiAboutError() {
        // Hides only the empty-screen view inside the progress panel, then lets NoConnectionHolder
        // decide whether to show its overlay.
        progressPanel!!.findViewById<View>(R.id.progress_empty_screen).visibility = View.GONE
        NoConnectionHolder.showHolderIfConnectionLost(noConnectionHolder)
    }

    fun refreshList() {
        progressPanel!!.visibility = View.VISIBLE
        bar!!.visibility = View.GONE
        observer!!.clear()
        isAdapterCleared = true
    }

    fun scrollToPosition(position: Int) {
        // Negative positions are ignored; valid ones scroll with animation.
        if (position < 0) {
            return
        }
        recyclerView!!.smoothScrollToPosition(position)
    }


    /**
     * Called from scroll handling when the next page is needed; canUpdate stays false until
     * updateList is called again.
     */
    fun interface Listener {
        fun onNeedUploading()
    }
}
