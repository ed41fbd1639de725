/*
 * Sets up a favorites screen that shows works in a two-column grid, using the list,
 * pull-to-refresh control, search field and empty-state container found in the given view. Scroll
 * events drive paging: when the list nears its end the handler asks the fragment callback for more
 * items, and when the very last item appears it reports that the end was reached. The fragment
 * arms the isAwaitingEnd and canLoadMore flags, and this handler clears each one when it fires, so
 * each request is sent once per arming. Refresh, empty-state clicks and adapter completion strings
 * are passed on through the callback or through a use case run in a coroutine.
 */
package ru.zentevia.presentation.fragment.favorites.works.handler

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.R
import ru.zentevia.core.listeners.HidingScrollListener
import ru.zentevia.core.networking.entities.favorites.EntityFavoriteItem
import ru.zentevia.core.networking.entities.viewedWorkType.ViewedWorkType
import ru.zentevia.domain.usecase.personalRecommendation.SendCachedRecommendationDataUseCase
import ru.zentevia.presentation.fragment.favorites.works.adapter.WorkFavoriteAdapter
import ru.zentevia.presentation.view.emptyView.EmptyView
import unnamed.OnSetCompleteListener
import unnamed.WorkFavoriteFragmentUiCallback

/***
 * Обработчик пользовательского интерфейса фрагмента работ в избранном.
 */
class WorkFavoriteUiHandler(
        private val scope: CoroutineScope,
        private val activity: Activity,
        items: MutableList<EntityFavoriteItem>,
        view: View,
        @JvmField internal val fragmentCallback: WorkFavoriteFragmentUiCallback,
) {
    companion object {
        const val DEFAULT_VALUE = 0
        private const val MAX_SPAN = 2
        /**
         * Prefetch distance. With 30 items, more are requested once the last visible position
         * reaches 20.
         */
        private const val MAX_POSITION_TO_LOAD_MORE = 10
    }

    internal val recyclerView: RecyclerView
    private val hideableView: View?
    private val layoutManager: GridLayoutManager
    @JvmField internal val adapter: WorkFavoriteAdapter
    /**
     * Resolved lazily through Koin the first time it is used.
     */
    private val sendRecommendationUseCase: SendCachedRecommendationDataUseCase by KoinJavaComponent.inject(
            SendCachedRecommendationDataUseCase::class.java
    )
    internal val swipeRefresh: SwipeRefreshLayout
    internal val emptyView: EmptyView?
    var isAwaitingEnd: Boolean = false
    private var lastVisiblePosition: Int = DEFAULT_VALUE
    /**
     * A one-shot flag set by the caller, usually after a page arrives. onScrolled clears it before
     * requesting the next page.
     */
    var canLoadMore = false

    init {
        recyclerView = view.findViewById(R.id.recycler_favorite_all)
        hideableView = view.findViewById(R.id.root_container_search_field)
        layoutManager = GridLayoutManager(activity, MAX_SPAN)
        // Each completion string starts a new coroutine in scope, so sending it never blocks the
        // adapter.
        adapter = WorkFavoriteAdapter(activity, items, object : OnSetCompleteListener {
            override fun onSetComplete(s: String) {
                scope.launch {
                    sendRecommendationUseCase.invoke(s)
                }
            }
        })
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Items of view type 1 take one of the two columns, so two of them share a row. Every
            // other type fills a whole row.
            override fun getSpanSize(i: Int) = when (adapter.getItemViewType(i)) {
                1 -> 1
                else -> 2
            }
        }
        recyclerView.layoutManager = layoutManager
        // Item animator duration set to zero
        recyclerView.itemAnimator!!.changeDuration = 0L
        recyclerView.adapter = adapter
        swipeRefresh = view.findViewById(R.id.fav_pull_refresh)
        swipeRefresh.setColorSchemeResources(R.color.lime_lm16)
        swipeRefresh.setOnRefreshListener { fragmentCallback.onRefresh() }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    // Image loading pauses while a fling settles and resumes in every other state.
                    RecyclerView.SCROLL_STATE_SETTLING -> Picasso.get().pauseTag(adapter)
                    else -> Picasso.get().resumeTag(adapter)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

                // The flag is cleared before the callback is called. Later scroll events at the
                // same position then do not report the end again.
                if (lastVisiblePosition == adapter.itemCount - 1 && isAwaitingEnd) {
                    isAwaitingEnd = false
                    fragmentCallback.onAwaitingEnd()
                    adapter.viewedWorksLoaderVisible = true
                }
                // With 25 items, loading starts once the last visible position reaches 15. The
                // adapter flag is set to true while the local flag is cleared.
                if (lastVisiblePosition >= adapter.itemCount - MAX_POSITION_TO_LOAD_MORE
                    && canLoadMore
                ) {
                    canLoadMore = false
                    adapter.canLoadMore = true
                    fragmentCallback.onLoadMore()
                }
            }
        })
        // This setter uses its own single slot and does not replace the listener added above, so
        // both receive scroll events.
        recyclerView.setOnScrollListener(object : HidingScrollListener() {
            override fun hide() {
                // Moves the field up by its own height so it slides fully out of view.
                hideableView?.animate()?.translationY(-hideableView.height.toFloat())
                        ?.interpolator = AccelerateInterpolator(2f)
            }

            override fun show() {
                hideableView?.animate()?.translationY(0f)?.interpolator =
                        DecelerateInterpolator(2f)
            }
        })
        val emptyViewContainer = view.findViewById<RelativeLayout>(R.id.empty_container)
        // This is always created here. The nullable type only affects the safe calls in
        // updateEmptyView.
        emptyView = EmptyView(
                activity,
                R.string.fragment_stream_favorites_all_empty_title,
                R.string.fragment_stream_favorites_all_empty_subtitle,
                R.drawable.ic_banner_work,
                0,
                ViewedWorkType.FAVORITES
        )
        emptyView.setActionClickListener { fragmentCallback.onEmptyStateClicked() }
        val lp = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        val emptyViewRoot = emptyView.rootView
        // Index 1 places the empty view after the container's first child. The container must
        // already have at least one child, or addView throws.
        emptyViewContainer.addView(emptyViewRoot, 1, lp)
    }

    @Suppress("SameParameterValue")
    fun updateEmptyView(
            visibility: Int,
            imageRes: Int,
            subtitleRes: Int,
            showNotifyButton: Boolean
    ) {
        // This flag shows or hides the whole empty view. The visibility argument controls only its
        // action button.
        when (showNotifyButton) {
            true -> emptyView?.show()
            false -> emptyView?.hide()
        }
        // Only View.VISIBLE shows the button. INVISIBLE and GONE both hide it.
        emptyView!!.setActionButtonVisible(visibility == View.VISIBLE)
        emptyView.setImageAndGuidelines(imageRes, subtitleRes)
    }

}
