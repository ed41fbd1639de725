/*
 * Binds the review list screen: it finds the header, progress, title and empty-state views, sets
 * up the RecyclerView with FeedbackAdapter, and drives endless scrolling. One scroll listener
 * slides the header off the top and back in. A second one asks the fragment's request controller
 * for the next page when the last visible item is within 10 of the end and the paging flag is set.
 * appendReviews, called by the request controller, adds the items and sets that flag again only
 * after a full page of 40 arrives.
 */
package ru.zentevia.presentation.fragment.feedback.list.handler

import android.app.Activity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.core.listeners.HidingScrollListener
import ru.zentevia.presentation.fragment.feedback.list.adapter.FeedbackAdapter
import ru.zentevia.presentation.fragment.feedback.list.model.ReviewDataUIModel
import ru.zentevia.presentation.view.list.ListViewDecorator
import unnamed.FeedbackAdapterListener
import unnamed.FeedbackUiListener

class FeedbackUiHandler(
    activity: Activity,
    view: View,
    private val callbacks: FeedbackUiListener,
) {
    val progressView: View? = view.findViewById(R.id.progress_bar_container)
    val headerView: View? = view.findViewById(R.id.layout_feedback_header)
    val titleView: TextView = view.findViewById(R.id.text_feedback_title)

    val placeholderView: View? = view.findViewById(R.id.layout_no_feedback)

    val layoutManager = LinearLayoutManager(activity)
    val adapter: FeedbackAdapter
    /**
     * False until a full page is appended, and reset before each page request, so at most one page
     * request is in flight from scrolling.
     */
    private var hasMore = false

    init {
        val mRecyclerView = view.findViewById<RecyclerView>(R.id.recycler_feedback)
        mRecyclerView.layoutManager = layoutManager
        mRecyclerView.addItemDecoration(ListViewDecorator(activity))
        adapter = FeedbackAdapter(activity, object : FeedbackAdapterListener {
            // The fragment is read from the callbacks on every access rather than captured once.
            override val fragment get() = callbacks.fragment
        })
        mRecyclerView.adapter = adapter
        headerView
            ?.findViewById<View?>(R.id.bt_reviews_in_list)
            ?.setOnClickListener {
                callbacks.showReviewsOptions(it)
            }

        // setOnScrollListener and the addOnScrollListener below register separate listeners, so
        // both receive scroll events.
        mRecyclerView.setOnScrollListener(
            object : HidingScrollListener() {
                override fun hide() {
                    val h = headerView ?: return
                    // Moving the header up by its own height puts it just above the visible area.
                    h.animate()
                        ?.translationY((-h.height).toFloat())
                        ?.setInterpolator(AccelerateInterpolator(2f))
                }

                override fun show() {
                    val h = headerView ?: return
                    h.animate()
                        ?.translationY(0f)
                        ?.setInterpolator(DecelerateInterpolator(2f))
                }
            },
        )

        mRecyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Despite the name this is the last visible position; with 50 items and
                    // position 40 visible, 40 >= 50 - 10 triggers a load.
                    val visibleItemCount: Int = layoutManager.findLastVisibleItemPosition()
                    val totalItemCount: Int = adapter.itemCount
                    // Request the next page when close to the end of the list
                    if (visibleItemCount >= totalItemCount - 10 && hasMore) {
                        // Cleared before the request so the scroll events that arrive while it
                        // loads do not start it again.
                        hasMore = false
                        adapter.loadingMore = true
                        adapter.notifyDataSetChanged()
                        // If requestController is null, hasMore stays false and paging stops.
                        callbacks.fragment.requestController?.performRequest(false)
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) = Unit
            },
        )
    }

    fun setProgressVisible(visible: Boolean) {
        // Toggles the whole progress container, not only the bar inside it.
        progressView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun appendReviews(model: ReviewDataUIModel) {
        val reviews = model.feedbacks
        // The loading indicator is removed before the new items are added.
        adapter.loadingMore = false
        adapter.notifyDataSetChanged()
        adapter.items.addAll(reviews)
        adapter.notifyDataSetChanged()
        // A page of exactly 40 means more may follow; a shorter page, for example 25, stops
        // paging.
        hasMore = reviews.size == 40
    }

    private companion object
}
