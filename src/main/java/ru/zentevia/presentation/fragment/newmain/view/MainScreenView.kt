package ru.zentevia.presentation.fragment.newmain.view

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.animation.AlphaAnimation
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.zentevia.MainActivity
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.core.persisted.UserPropertiesPersisted
import ru.zentevia.core.utils.WorkPageUtils
import ru.zentevia.databinding.FragmentCollageBinding
import ru.zentevia.domain.usecase.common.DiscardSwipingCardUseCase
import ru.zentevia.domain.usecase.common.RestoreSwipingCardUseCase
import ru.zentevia.domain.usecase.persistence.SetPersonalRecommendationShowStateUseCase
import ru.zentevia.presentation.fragment.newmain.MainScreenContract
import ru.zentevia.presentation.fragment.newmain.swipeCard.SwipingCardAdapter
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler
import unnamed.CardSwipeCallback
import unnamed.ViewContract

/**
 * This never returns normally. canonicalName is null for anonymous or local classes, and then the
 * message shows "null".
 */
private fun <R, T> throwCastError(actualClass: Class<R>, expectedClass: Class<T>) {
    val actual = actualClass.canonicalName
    val expected = expectedClass.canonicalName
    throw RuntimeException("Cast error! \nExpected: $expected\nActual:$actual")
}

/**
 * The home screen's view. It works on the fragment_collage binding (feed list, pull-to-refresh,
 * progress panel, scroll-up button), holds the feed adapter over the parsed template items and the
 * endless block's swiping card adapter, and shows what the view model hands it.
 * fragment and binding are cleared by CollageFragment.onDestroyView, so every use checks for null.
 */
class MainScreenView(
    @JvmField var fragment: Fragment?,
    @JvmField var binding: FragmentCollageBinding?
) : ViewContract, KoinComponent {
    companion object {
        const val defaultValue = 0
    }


    @JvmField val userProperties: Lazy<UserPropertiesPersisted> = inject()
    @JvmField val discardSwipingCardUseCase: Lazy<DiscardSwipingCardUseCase> = inject()
    @JvmField val restoreSwipingCardUseCase: Lazy<RestoreSwipingCardUseCase> = inject()
    @JvmField val setPersonalRecommendationShowStateUseCase: Lazy<SetPersonalRecommendationShowStateUseCase> = inject()

    /** Disposed by CollageFragment.onDestroyView. */
    @JvmField val compositeDisposable = CompositeDisposable()

    /**
     * The adapter's own list: changed in place and never reassigned, so the adapter always sees
     * it.
     */
    @JvmField val items: MutableList<MainScreenContract.View.ViewData> = ArrayList()

    /**
     * Swiping cards replace the plain works header of the endless block only for users who have
     * not accepted adult content, the same flag the swiping card adapter gets.
     */
    @JvmField val collageMode: Boolean = !userProperties.value.isAdultContentAccepted

    /** Set by the owner; run when the user closes the services advertising block. */
    @JvmField var onServicesRemoved: Function0<*>? = null

    @JvmField val adapter: MainScreenAdapter =
        MainScreenAdapter(items, fragment!!.lifecycleScope, collageMode) { onServicesRemoved?.invoke() }

    @JvmField val workActionHandler = WorkActionHandler(fragment?.activity as? MainActivity)


    /** Jobs that discard a swiped card, by work id; a restore of that card waits for its job. */
    @JvmField val swipeJobs: MutableMap<Long, Job> = HashMap()

    @JvmField var isSwipeActive = false
    @JvmField var scrollUpAnimationIdle = true

    /** Set by MainScreenViewModel (MainScreenAction kinds 0, 1, 2: reload, services closed, next page of works). */
    @JvmField var onMainNestedScrollListener: Function0<*>? = null
    @JvmField var onMainRefreshListener: Function0<*>? = null
    @JvmField var onOpenMainFragment: Function0<*>? = null

    /** Installed on the activity window while the view lives; CollageFragment puts the original back. */
    @JvmField var userInteractionCallback: UserInteractionCallback? = null

    /** The endless block's works as a stack of swipe cards, listed after the feed items. */
    val swipingCardAdapter: SwipingCardAdapter =
        SwipingCardAdapter(
            !userProperties.value.isAdultContentAccepted,
            object : CardSwipeCallback {},
            { work -> workActionHandler.toggleFavorite(WorkPageUtils.fromWorkInfo(work)) { _, _ -> } },
            { work ->
                // Once added, the card's button says so (the adapter's partial bind reads isInBasket).
                workActionHandler.onBuyButtonClick(WorkPageUtils.fromWorkInfo(work), endlessBundle(), { _, added ->
                    if (added) { work.isInBasket = true; swipingCardAdapter.notifyItemChanged(swipingCardAdapter.currentList.indexOf(work), work) }
                }, { _, _ -> })
            },
            { work -> workActionHandler.openWorkPage(WorkPageUtils.fromWorkInfo(work), endlessBundle()) }
        )

    init {
        val binding = binding!!
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.adapter = ConcatAdapter(adapter, swipingCardAdapter)
        // Pull-to-refresh reloads (kind 0; its answer ends the refreshing, ComposeLambdaAdapter kind 3).
        binding.swipeRefreshLayout.setOnRefreshListener { onMainNestedScrollListener?.invoke() }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolled down to the end: the endless block's next page of works (MainScreenAction kind 2). Kind 0, a
                // forced reload that returns to the top, on every scroll and layout left the feed unscrollable.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) onOpenMainFragment?.invoke()
                // The scroll-up button shows once the first row has left the screen.
                showScrollUpButton(recyclerView.canScrollVertically(-1))
            }
        })
        binding.scrollUpButton.setOnClickListener { binding.recyclerView.scrollToPosition(0) }
        fragment?.activity?.window?.let { window ->
            userInteractionCallback = UserInteractionCallback(window.callback).also {
                it.listener = { event, finished -> onUserInteraction(event, finished) }
                window.callback = it
            }
        }
    }

    /** The adapter of the works shown as cards in collage mode. */
    fun getCollageAdapter(): SwipingCardAdapter = swipingCardAdapter

    /** Shows the parsed template items in place of the old ones. */
    fun showItems(viewData: List<*>) {
        items.clear()
        viewData.forEach { if (it is MainScreenContract.View.ViewData) items.add(it) }
        adapter.notifyDataSetChanged()
    }

    /** append keeps the works already shown and adds the new ones after them. */
    fun showWorks(works: List<EntityWorkInfo>, append: Boolean) {
        val list = ArrayList<EntityWorkInfo>()
        if (append) list.addAll(swipingCardAdapter.currentList)
        list.addAll(works)
        swipingCardAdapter.submitFilteredList(list, null)
    }

    /** No works: the endless block's cards are cleared. */
    fun showEmptyState() {
        swipingCardAdapter.submitFilteredList(emptyList(), null)
    }

    fun onWorksLoaded() {
        swipingCardAdapter.isLoading = false
        binding?.progressPanel?.progressLayout?.visibility = View.GONE
    }

    fun closeDetails() {
        isSwipeActive = false
        swipingCardAdapter.currentItemId = null
    }

    /** Brings the card being swiped fully into view. */
    fun scrollToSelectedItem(recyclerView: RecyclerView) {
        val itemId = swipingCardAdapter.currentItemId ?: return
        val index = swipingCardAdapter.currentList.indexOfFirst { it.itemId == itemId }
        if (index != RecyclerView.NO_POSITION) recyclerView.smoothScrollToPosition(adapter.itemCount + index)
    }

    fun handleLeftSwipeOnNextLayout() {
        binding?.recyclerView?.let { scrollToSelectedItem(it) }
    }

    /** Puts a discarded card back once its discard job, if any, has finished. */
    fun restoreCard(workItem: EntityWorkInfo) {
        val job = swipeJobs[workItem.itemId]
        fragment?.lifecycleScope?.launch { restoreSwipingCard(workItem, job) }
    }

    fun hidePersonalRecommendationBlock() {
        fragment?.lifecycleScope?.launch { hidePersonalRecommendation() }
    }

    private fun onUserInteraction(event: MotionEvent?, finished: Boolean) {
        MainScreenViewOnUserInteraction(this).invoke(event, finished)
    }

    private fun showScrollUpButton(show: Boolean) {
        val button = binding?.scrollUpButton ?: return
        if (!scrollUpAnimationIdle || (button.visibility == View.VISIBLE) == show) return
        val animation = AlphaAnimation(if (show) 0f else 1f, if (show) 1f else 0f).apply { duration = 200 }
        // The listener takes "visible" as the state before the animation.
        animation.setAnimationListener(MainScreenViewScrollUpAnimationListener(this, !show))
        button.startAnimation(animation)
    }

    private fun endlessBundle() = Bundle().apply {
        putString("from_screen", "main_screen")
        putString("from_block", "endless")
    }

    /**
     * Wraps the activity window's callback and reports each touch to listener (the event, and
     * whether the gesture ended: up or cancel), then hands the event on unchanged.
     */
    class UserInteractionCallback(@JvmField val originalCallback: Window.Callback) : Window.Callback by originalCallback {
        @JvmField var listener: ((MotionEvent?, Boolean) -> Unit)? = null

        override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
            val action = event?.actionMasked
            listener?.invoke(event, action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
            return originalCallback.dispatchTouchEvent(event)
        }
    }
}
