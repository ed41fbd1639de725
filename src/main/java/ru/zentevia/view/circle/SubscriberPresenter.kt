/*
 * Drives a paged subscribers list: a RecyclerView with a linear layout, a divider decoration and a
 * SubscriberAdapter that receives the move-click callback. Each scroll event checks how close the
 * last visible row is to the end. When the list is within UPDATE_POINT items and paging is armed,
 * the check disarms paging, shows a bottom spinner and calls the listenScrollToEnd callback once.
 * The caller delivers the first page through detectListStateAfterFirstLoading and later pages
 * through updateList, which append the rows and re-arm paging on request. The class also switches
 * the progress, not-found and no-connection overlays.
 */
package ru.zentevia.view.circle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.databinding.OwnSubscribersBinding
import ru.zentevia.fragment.circle.subscribers.SubscriberAdapter
import ru.zentevia.core.networking.entities.circles.get.EntityProfile
import ru.zentevia.presentation.view.NoConnectionHolder
import ru.zentevia.ui.view.list.ListViewDecorator

class SubscriberPresenter private constructor(
    val fragment: Fragment,
    inflater: LayoutInflater,
    container: ViewGroup,
    onMoveClick: (profileId: Long) -> Unit
) {

    /**
     * Kept in a field so checkPosition can read the last visible position.
     */
    private var layoutManager: LinearLayoutManager = LinearLayoutManager(fragment.context)
    private var adapter: SubscriberAdapter =  SubscriberAdapter(onMoveClick)
    private val binding = DataBindingUtil.inflate(
        inflater,
        R.layout.own_subscribers,
        container,
        false
    ) as OwnSubscribersBinding

    /**
     * Starts false, so no page is requested before the first load. It also limits paging to one
     * outstanding request.
     */
    private var canUpdate = false
    /**
     * Stays null until listenScrollToEnd is called. Until then, reaching the end still disarms
     * paging and shows the bottom spinner.
     */
    private var scrollToEnd: (() -> Unit)? = null

    init {
        binding.subscriberRecycler.layoutManager = layoutManager
        binding.subscriberRecycler.addItemDecoration(
            ListViewDecorator(fragment.context)
        )
        binding.subscriberRecycler.adapter = adapter
        setListeners()
    }

    val view: View
        get() = binding.root

    private fun setListeners() {
        binding.subscriberRecycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                checkPosition()
            }
        })
    }

    // Requests the next page once the list is scrolled close to its end
    private fun checkPosition() {
        // With 30 items and UPDATE_POINT 10, a load fires once the last visible index reaches 20.
        if (layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - UPDATE_POINT && canUpdate) {
            // Paging is disarmed before the callback so later scroll events do not request the
            // same page again.
            canUpdate = false
            adapter.showBottomProgress(true)
            scrollToEnd?.invoke()
        }
    }

    /**
     * An empty first page shows the not-found views and never calls updateList, so canUpdate stays
     * false and paging never starts.
     */
    fun detectListStateAfterFirstLoading(
        followers: List<EntityProfile>,
        continueListeningScrollToEnd: Boolean
    ) {
        val isResponseEmpty = followers.isEmpty()
        hideProgressAndShowNotFoundLabelIfNeed(isResponseEmpty)
        if (!isResponseEmpty) updateList(followers, continueListeningScrollToEnd)
    }

    /**
     * Both branches hide the progress panel and differ only in whether the not-found views are
     * shown.
     */
    private fun hideProgressAndShowNotFoundLabelIfNeed(isSubscribersResponseEmpty: Boolean) {
        if (!isSubscribersResponseEmpty) {
            binding.progressPanelLayout?.progressPanel?.visibility = View.GONE
            binding.subscribersNotFoundMessage?.visibility = View.GONE
            binding.notFoundContainer.visibility = View.GONE
        } else {
            binding.progressPanelLayout?.progressPanel?.visibility = View.GONE
            binding.subscribersNotFoundMessage?.visibility = View.VISIBLE
            binding.notFoundContainer.visibility = View.VISIBLE
        }
    }

    /**
     * New rows are appended, not replaced. Passing false, for example for the last page, stops
     * further page requests.
     */
    fun updateList(
        followers: List<EntityProfile>,
        continueListeningScrollToEnd: Boolean
    ) {
        adapter.showBottomProgress(false)
        adapter.addAll(followers)

        canUpdate = continueListeningScrollToEnd
    }

    /**
     * This hides progressEmptyScreen, a different view from the progressPanel hidden after a load.
     */
    fun hideProgressOnError() {
        binding.progressPanelLayout?.progressEmptyScreen?.visibility = View.GONE
    }

    fun hideNoConnectionView() {
        NoConnectionHolder.hideHolder(binding.noConnectionLayout?.noConnectionOverlay)
    }

    fun showHolderIfConnectionLost() {
        NoConnectionHolder.showHolderIfConnectionLost(
            binding.noConnectionLayout?.noConnectionOverlay
        )
    }

    /**
     * Returns this so the call can be chained after inflate.
     */
    fun listenScrollToEnd(scrolledToEnd: () -> Unit): SubscriberPresenter {
        scrollToEnd = scrolledToEnd
        return this
    }

    companion object {

        /**
         * Measured in items from the end of the adapter.
         */
        private const val UPDATE_POINT = 10

        fun inflate(
            fragment: Fragment,
            inflater: LayoutInflater,
            container: ViewGroup,
            onMoveClick: (profileId: Long) -> Unit,
        ) = SubscriberPresenter(
            fragment,
            inflater,
            container,
            onMoveClick
        )
    }
}
