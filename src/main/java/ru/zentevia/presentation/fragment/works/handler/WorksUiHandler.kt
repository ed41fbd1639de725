/*
 * Drives the works screen's list UI: it binds the views, shows an animated loading overlay with a
 * timed progress bar, and pages more items as the user scrolls. `initViews` must run first,
 * because it stores the coroutine scope, the views and the layout manager that every other method
 * reads through nullable fields. `startLoading` shows the overlay and restarts the progress loop.
 * `finishProgress` speeds the loop up or stops it, and `showItems` or `appendItems` deliver
 * results. `canLoadMore` is shared between the scroll listener and the result methods, so only one
 * next-page request is outstanding at a time.
 */
package ru.zentevia.presentation.fragment.works.handler

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.zentevia.R
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.core.listeners.HidingScrollListener
import ru.zentevia.core.networking.entities.viewedWorkType.ViewedWorkType
import ru.zentevia.presentation.view.NoConnectionHolder
import ru.zentevia.presentation.view.emptyView.EmptyView
import unnamed.ListUpdater
import unnamed.PageLoader
import unnamed.WorksPagingCallback

internal class WorksUiHandler(
    private val adapter: RecyclerView.Adapter<*>,
    private val pageLoader: PageLoader,
    private val args: Bundle = Bundle()
) {
    companion object {
        const val DEFAULT_CODE = 0
    }
    internal var worksAdapter: ListUpdater? = null
    /**
     * Created in `initViews` with two columns; the scroll listener reads it with `!!`, so
     * scrolling before `initViews` would throw.
     */
    private var layoutManager: NpaGridLayoutManager? = null
    internal var recyclerView: RecyclerView? = null
    internal var loadingView: View? = null
    internal var noConnectionHolder: NoConnectionHolder? = null
    internal var contentView: View? = null
    private var progressBar: SeekBar? = null
    internal var emptyView: EmptyView? = null
    /**
     * Cleared by the scroll listener when it requests a page, and set again only by `showItems` or
     * `appendItems`, which keeps scrolling from sending duplicate requests.
     */
    private var canLoadMore = false
    /** True once a page shorter than 40 items came, so scrolling requests no more. */
    internal var isAllLoaded: Boolean
        get() = !canLoadMore
        set(value) { canLoadMore = !value }
    // Set when a new load starts so the next scroll callback does not trigger paging
    private var skipNextScroll = false
    /**
     * Ranges from 0 up to the loop's limit of 2000, which is the value the loop stops at.
     */
    private var progress = 0
    private var fastProgress= false
    /**
     * Compared against the clock in `finishProgress` to decide whether the loading took longer
     * than 2000 ms.
     */
    private var startTime = System.currentTimeMillis()
    private var lifecycleScope: LifecycleCoroutineScope? = null
    internal var progressJob: Job? = null
    fun initViews(view: View, scope: LifecycleCoroutineScope?) {
        lifecycleScope = scope
        noConnectionHolder = view.findViewById(R.id.fragment_works_no_connection)
        loadingView = view.findViewById(R.id.loadingLayout)


        contentView = view.findViewById(R.id.fragment_works_content_view)
        recyclerView = view.findViewById(R.id.fragment_works_recycler)
        progressBar = view.findViewById(R.id.progress)

        Glide.with(view.context).`as`(GifDrawable::class.java)
            .load(R.drawable.moving_logo_gif)
            .into(object : CustomTarget<GifDrawable>() {
                override fun onResourceReady(drawable: GifDrawable, transition: Transition<in GifDrawable>?) {
                    val imageView = view.findViewById<ImageView>(R.id.loadingAnimImageView)

                    // A loop count of -1 makes Glide's `GifDrawable` repeat forever.
                    drawable.setLoopCount(-1)
                    drawable.start()
                    imageView?.scaleType = ImageView.ScaleType.FIT_CENTER
                    imageView?.setImageDrawable(drawable)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        Glide.with(view.context).`as`(GifDrawable::class.java)
            .load(R.drawable.thumb)
            .into(object : CustomTarget<GifDrawable>() {
                override fun onResourceReady(drawable: GifDrawable, transition: Transition<in GifDrawable>?) {
                    drawable.setLoopCount(-1)
                    drawable.start()
                    progressBar?.thumb = drawable
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })

        // Advances the progress bar every 16 ms until it is full, then reveals the content
        progressJob = lifecycleScope?.launch  {
            // At 1 unit per 16 ms tick, reaching 2000 takes about 32 s; at 50 per tick it takes 40
            // ticks, about 640 ms.
            while (progress < 2000) {
                progress += if (fastProgress) 50 else 1
                progressBar?.progress = progress
                delay(16)
            }
            loadingView?.visibility = View.GONE
            contentView?.visibility = View.VISIBLE
            fastProgress = false
            progressJob?.cancel()
        }

        val emptyViewContainer: RelativeLayout = view.findViewById(R.id.worksEmptyView)
        emptyView = EmptyView(
            view.context, R.string.fragment_hasnt_works_title, R.string.fragment_hasnt_works_description,
            viewedWorkType = ViewedWorkType.AFTER_SEARCH,
            onBuyClick = { (pageLoader as? WorksPagingCallback)?.onNeedViewWorkUploading() ?: pageLoader.loadNextPage() },
            arguments =  args
        ).apply {

            hide()
            showMessage(0)

            setActionClickListener {
            }
        }
        // Inserted at child index 1 and stretched to fill the container.
        emptyViewContainer.addView(emptyView?.rootView, 1, RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        ))
        // This cast throws `ClassCastException` unless the adapter also implements `ListUpdater`.
        worksAdapter = adapter as ListUpdater
        layoutManager = NpaGridLayoutManager(view.context, 2)
        layoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Items of view type 0 take one of the two columns; every other type spans the
                // full row, for example a loading footer.
                return if (adapter.getItemViewType(position) == 0) 1 else 2
            }
        }
        recyclerView?.layoutManager = layoutManager
        // A change duration of 0 ms means item changes are not animated.
        recyclerView?.itemAnimator?.changeDuration = DEFAULT_CODE.toLong()
        recyclerView?.adapter = adapter

        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Consumes the one scroll event that `startLoading` asked to skip, so relaying out
                // a fresh list does not trigger paging.
                if (skipNextScroll) {
                    skipNextScroll = false
                    return
                }

                // Request the next page when close to the end of the list
                val firstVisible = layoutManager!!.findFirstVisibleItemPosition()
                val itemCount = worksAdapter!!.getCount()
                // With 40 items loaded, paging starts once the first visible position reaches 30.
                if (firstVisible >= itemCount - 10 && canLoadMore) {
                    canLoadMore = false
                    worksAdapter?.setLoading(true)
                    pageLoader.loadNextPage()
                }
            }
        })
        recyclerView?.setOnScrollListener(object : HidingScrollListener() {
            override fun hide() {
                // Slides the content up by its own height with an accelerating motion; `show`
                // brings it back to 0 while decelerating.
                contentView?.animate()?.translationY(-contentView!!.height.toFloat())?.setInterpolator(
                    AccelerateInterpolator(2f)
                )
            }

            override fun show() {
                contentView?.animate()?.translationY(0f)?.setInterpolator(DecelerateInterpolator(2f))
            }
        })
    }
    fun showNoConnectionState() {
        // Only the spinner container inside the loading view is hidden; the loading view itself
        // keeps its visibility.
        loadingView?.findViewById<View>(R.id.loadingContainer)?.visibility = View.GONE
        NoConnectionHolder.updateVisibility(noConnectionHolder)
    }
    fun startLoading() {
        startTime = System.currentTimeMillis()
        progress = 0
        // Cancels any running loop before the restart, so two loops never advance `progress` at
        // the same time.
        progressJob?.cancel()
        progressJob = lifecycleScope?.launch {
            while (progress < 2000) {
                progress += if (fastProgress) 50 else 1
                progressBar?.progress = progress
                delay(16)
            }
            loadingView?.visibility = View.GONE
            contentView?.visibility = View.VISIBLE
            fastProgress = false
            progressJob?.cancel()
        }
        loadingView?.visibility = View.VISIBLE
        contentView?.visibility = View.GONE
        // Set after the view swap, because that swap can fire a scroll callback that must not
        // request a page.
        skipNextScroll = true
    }
    fun finishProgress() {
        // If the load took over 2000 ms, the loop keeps running at 50 per tick until the overlay
        // is revealed. Otherwise the loop is cancelled, its reveal step never runs, and
        // `showItems` changes the visibility instead.
        fastProgress = true
        if (System.currentTimeMillis() - startTime <= 2000) {
            progressJob?.cancel()
            fastProgress = false
        }
    }

    fun showItems(items: List<EntityWorkInfo>) {
        val hasItems = items.isNotEmpty()
        loadingView?.visibility = View.GONE
        contentView?.visibility = View.VISIBLE
        // An empty result shows the empty view over the list; any items hide it.
        if (!hasItems) emptyView?.show() else emptyView?.hide()

        worksAdapter?.setLoading(false)
        // The list scrolls back to the top once the adapter has applied the new items.
        worksAdapter?.updateItems(items) { recyclerView?.scrollToPosition(0) }
        // A full page of 40 or more items allows more paging; for example, a page of 39 marks the
        // list as fully loaded.
        canLoadMore = items.size >= 40
    }

    fun appendItems(items: List<EntityWorkInfo>) {
        worksAdapter?.setLoading(false)
        // Like `showItems`, but the loading and empty views are left as they are and the list is
        // not scrolled.
        worksAdapter?.setItems(items)
        canLoadMore = items.size >= 40
    }

    fun updateEmptyView(items: List<EntityWorkInfo>, showActions: Boolean) {
        // The second argument is true when there are at least 10 items.
        emptyView?.addWorks(items, items.size >= 10, showActions)
    }
}
