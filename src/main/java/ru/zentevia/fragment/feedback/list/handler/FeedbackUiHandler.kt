/*
 * Drives the feedback list screen: a RecyclerView backed by FeedbackAdapter, a progress panel and
 * a not-found message. Scroll events do two things: a fling pauses image loading, and nearing the
 * end of the list asks the Listener for the next page. Results come back through
 * detectListStateAfterFirstLoading for the first page or a refresh, and through updateList for
 * later pages. The canUpdate flag gates paging: it is cleared when a page is asked for and set
 * again only when a received page is full, so scrolling leaves at most one page request pending.
 */
package ru.zentevia.fragment.feedback.list.handler

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.configuration.feedback.ReviewType
import ru.zentevia.fragment.feedback.list.adapter.FeedbackAdapter
import ru.zentevia.fragment.feedback.list.types.RatingType
import ru.zentevia.server.entities.feedbacks.EntityFeedBack
import ru.zentevia.server.entities.feedbacks.EntityFeedBacks
import ru.zentevia.ui.view.list.ListViewDecorator

class FeedbackUiHandler(private val owner: Activity,
                        parent: View,
                        private val listener: Listener) : FeedbackUiHandlerCallback {

    interface Listener {
        fun onNeedUploading()

        fun onItemClick(entityFeedBack: EntityFeedBack)
        fun onReviewsFilterChanged(reviewType: ReviewType)
        fun onRatingsFilterChanged(ratingType: RatingType)
    }

    private var adapter: FeedbackAdapter? = null

    private var progressPanel: View? = null

    private var notFoundText: TextView? = null
    private var notFoundContainer: View? = null

    /**
     * False until a full page arrives, so scrolling asks for nothing before the first result.
     */
    private var canUpdate: Boolean = false
    private var layoutManager: LinearLayoutManager? = null
    private var firstRun = true

    init {
        init(parent)
    }

    /**
     * The text and recycler lookups are cast directly, so the layout must contain them. The
     * container may be null and is only used through safe calls.
     */
    private fun init(parent: View) {
        progressPanel = parent.findViewById(R.id.progress_panel)
        notFoundText = parent.findViewById<View>(R.id.feedback_not_found_message) as TextView
        notFoundContainer = parent.findViewById(R.id.not_found_container)

        val recyclerView = parent.findViewById<View>(R.id.feedback_recycler) as RecyclerView


        layoutManager = LinearLayoutManager(owner)
        recyclerView.layoutManager = layoutManager

        recyclerView.addItemDecoration(ListViewDecorator(owner))
        adapter = FeedbackAdapter(owner, object : FeedbackAdapter.Listener {
            override fun onItemClick(back: EntityFeedBack) {
                listener.onItemClick(back)
            }
        })
        recyclerView.adapter = adapter

        setListeners(recyclerView)
    }

    /**
     * An empty result under a filter shows the filter message; otherwise the plain not-found text
     * is shown.
     */
    fun updateNotFoundLabel(isFilterApplied: Boolean) {
        val labelTextId = if (isFilterApplied) R.string.feedbacks_not_found_filters
        else R.string.feedbacks_not_found
        notFoundText!!.setText(labelTextId)
    }

    fun setProgressBarVisibility(isVisible: Boolean) {
        if (progressPanel == null) return
        progressPanel?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setListeners(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                toggleImageLoaderMode(newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                checkPosition()
            }
        })
    }

    // Images are not loaded while the list is flinging
    private fun toggleImageLoaderMode(newState: Int) {
        // Only SCROLL_STATE_SETTLING pauses loading; dragging and idle both resume it.
        if (newState == RecyclerView.SCROLL_STATE_SETTLING)
            adapter!!.setPauseLoadingImages()
        else adapter!!.setResumeLoadingImages()
    }

    // Requests the next page once the user scrolls close to the end of the list
    private fun checkPosition() {
        // With 50 items and UPDATE_POINT 10, a last visible position of 40 or more triggers a load
        // when canUpdate is set. Clearing the flag at once stops later scroll events from
        // repeating the request, and a bottom progress row shows meanwhile.
        val pos = layoutManager!!.findLastVisibleItemPosition()
        if (pos >= adapter!!.itemCount - UPDATE_POINT && canUpdate) {
            canUpdate = false
            adapter!!.showBottomProgress(true)
            listener.onNeedUploading()
        }
    }

    override fun detectListStateAfterFirstLoading(entityFeedBacks: EntityFeedBacks?, refresh: Boolean) {
        // On refresh the old items are cleared before the new first page is added.
        refreshListIfNeed(refresh)

        // A null response or a null list counts as not empty here, so the not-found label stays
        // hidden and updateList gets the null.
        val isContactResponseEmpty = entityFeedBacks?.entityFeedBack?.isEmpty() ?: false

        hideProgressAndShowNotFoundLabelIfNeed(isContactResponseEmpty)

        if (!isContactResponseEmpty)
            updateList(entityFeedBacks)

        firstRun = false
    }

    override fun updateList(entityFeedBacks: EntityFeedBacks?) {
        adapter!!.showBottomProgress(false)
        adapter!!.updateList(entityFeedBacks?.entityFeedBack)
        val size = entityFeedBacks?.entityFeedBack?.size
        // Only a page of exactly 40 items, the controller's PER_PAGE, allows another load; a
        // shorter or null page ends paging.
        canUpdate = size == 40
    }

    override fun notifyUiAboutError() {
        // Hides only the empty-screen progress inside the panel; the panel and the bottom progress
        // row keep their current state.
        val emptyScreenProgress: View = progressPanel!!.findViewById(R.id.progress_empty_screen)
        emptyScreenProgress.visibility = View.GONE
    }

    private fun refreshListIfNeed(refresh: Boolean) {
        if (!refresh) return
        adapter!!.clear()
    }

    /**
     * Both branches hide the progress panel; emptiness only decides whether the not-found text and
     * container show.
     */
    private fun hideProgressAndShowNotFoundLabelIfNeed(isContactResponseEmpty: Boolean) {
        if (!isContactResponseEmpty) {
            progressPanel!!.visibility = View.GONE
            notFoundText!!.visibility = View.GONE
            notFoundContainer?.visibility = View.GONE
        } else {
            progressPanel!!.visibility = View.GONE
            notFoundText!!.visibility = View.VISIBLE
            notFoundContainer?.visibility = View.VISIBLE
        }
    }

    companion object {

        /**
         * How many items from the end of the list a scroll must reach before the next page is
         * requested.
         */
        private const val UPDATE_POINT = 10
    }
}
