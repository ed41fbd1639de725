/*
 * Shows favorite collections in a RecyclerView with an empty/progress panel, swipe-to-refresh and
 * a no-connection overlay, and passes user gestures to the public callback properties that the
 * owner assigns. render picks one display mode for each state: loading, error, empty, removing one
 * collection, or adding a page of data. Paging depends on canUpdate. renderData enables it when a
 * page brings at least five feeds. The scroll listener then disables it and calls onNeedUploading,
 * so one request goes out per page.
 */
package ru.zentevia.fragment.favorites.collection

import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.zentevia.R
import ru.zentevia.databinding.FragmentFavoriteCollectionsBinding
import ru.zentevia.fragment.feed.ListViewDecorator
import ru.zentevia.server.entities.feed.fromid.EntityFeeds
import ru.zentevia.ui.view.emptyview.EmptyView
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.utils.ext.toastShort

class FavoriteCollectionsViewImpl(
    private val binding: FragmentFavoriteCollectionsBinding
) : FavoriteCollectionsView {

    var onProfileClick: (hubId:Long)->Unit = {}

    var onCollectionClick: (collection:EntityFeeds)->Unit = {}

    var onItemLongClick: (collection:EntityFeeds)->Unit = {}

    var onEmptyButtonClick: ()->Unit = {}

    var onRefresh: ()->Unit = {}

    var onNeedUploading: ()->Unit = {}

    /**
     * The adapter reads this through a lambda on each call, so assigning it after construction
     * still takes effect.
     */
    var getSelectedItemsLink: () -> List<EntityFeeds> = {ArrayList()}

    private val layoutManager = LinearLayoutManager(binding.root.context)
    private val adapter: FavoriteCollectionsAdapter
    private lateinit var empty: EmptyView
    /**
     * Stays false until renderData receives a page of five or more feeds, and is reset as soon as
     * a next-page request fires.
     */
    private var canUpdate: Boolean = false

    init {
        binding.collectionsFavoriteRecycler.also { list ->
            list.layoutManager = layoutManager
            list.addItemDecoration(ListViewDecorator())
        }

        // Each adapter callback reads the property when it is invoked, so callbacks assigned after
        // construction are the ones that run.
        adapter = FavoriteCollectionsAdapter(
            onClick = { onCollectionClick(it) },
            onAuthorClick = { onProfileClick(it) },
            onLongClick = { onItemLongClick(it) },
            getSelectedItemsLink = { getSelectedItemsLink() }
        )
        binding.collectionsFavoriteRecycler.adapter = adapter
        initSwipeRefreshLayout()
        initProgressPanel()

        binding.collectionsFavoriteRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                checkPosition()
            }
        })
    }

    /**
     * The order of checks matters: loading wins over error, and error wins over empty. The empty
     * case needs both no feeds in the state and an empty adapter, so a later empty page keeps the
     * items already shown. A removeCollectionId of -1L means no removal.
     */
    override fun render(state: FavoriteCollectionsState) {
        when{
            state.isLoading -> renderLoading()
            state.withError -> renderError()
            state.feeds.isNullOrEmpty() && adapter.isEmpty() -> renderEmpty()
            else -> when{

                state.removeCollectionId != -1L ->
                    renderRemoveCollection(collectionId = state.removeCollectionId)

                else -> renderData(state)

            }
        }
    }

    override fun showNoConnectionIfLost() {
        binding.noConnectionLayout?.noConnectionOverlay?.showHolderIfConnectionLost()
    }

    override fun hideNoConnectionMessage() {
        binding.noConnectionLayout?.noConnectionOverlay?.hideHolder()
    }

    override fun showItemRemoveMessage() {
        binding.root.context.toastShort(R.string.removed_journal_favorite_label)
    }

    override fun removeItemFromList(objectId: Long) {
        renderRemoveCollection(collectionId = objectId)
    }

    fun removeItemFromList(feed: EntityFeeds){
        removeItemFromList(objectId = feed.feedId)
    }

    /**
     * Once the last item is removed, the empty panel is shown without its spinner instead of a
     * blank list.
     */
    private fun renderRemoveCollection(collectionId: Long){
        adapter.removeItem(collectionId = collectionId)
        if (adapter.isEmpty()){
            empty.show()
            empty.stopProgress()
        }
    }

    /**
     * Stops the swipe spinner started in initSwipeRefreshLayout as well as emptying the adapter.
     */
    fun clearCollections(){
        binding
            .collectionsFavoriteSwipeRefreshLayout
            .isRefreshing = false

        adapter.clear()
    }

    fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
    }

    // Requests the next page once the list is scrolled close to its end.
    private fun checkPosition(){
        val lastVisibleItem = layoutManager
            .findLastVisibleItemPosition()

        // For example, with 20 items and UPDATE_POINT 5 the threshold is 15, so loading starts
        // once position 15 or later is visible.
        val threshold = adapter.itemCount - UPDATE_POINT

        // A threshold below 1, which means five items or fewer, never triggers loading.
        if (threshold in 1..lastVisibleItem && canUpdate){
            canUpdate = false
            adapter.showBottomProgress(show = true)
            onNeedUploading()
        }
    }

    private fun renderEmpty() {
        empty.show()
        empty.stopProgress()
        binding.noConnectionLayout?.noConnectionOverlay?.hideHolder()
        // Tells other RxBus subscribers that no favorite collections were found.
        RxBus.publish(FavoriteCollectionsFragment.ITEMS_NOT_FOUND_AUTOBUS_KEY)
    }

    private fun renderError(){
        empty.hide()
        binding.noConnectionLayout?.noConnectionOverlay?.showHolderIfConnectionLost()
    }

    private fun renderLoading() {
        binding.noConnectionLayout?.noConnectionOverlay?.hideHolder()
        empty.show()
        empty.startProgress()
    }

    private fun renderData(state: FavoriteCollectionsState) {
        // Clearing before adding makes a refreshed page replace the list rather than append to it.
        if (state.refresh) clearCollections()
        adapter.addAll(
            totalFound = state.totalFound,
            feeds = state.feeds!!
        )
        adapter.showBottomProgress(show = false)
        // A page with fewer than five feeds is treated as the last one, so scrolling requests
        // nothing more.
        canUpdate = state.feeds.size >= 5
        // A refresh that leaves no items shows the empty view instead of a blank list.
        if (adapter.isEmpty()) {
            empty.show()
            empty.stopProgress()
        } else {
            empty.hide()
        }
        binding.noConnectionLayout?.noConnectionOverlay?.hideHolder()
    }

    fun initSwipeRefreshLayout() {
        val refreshLayout = binding.collectionsFavoriteSwipeRefreshLayout
        refreshLayout.setColorSchemeResources(R.color.orange_primary)
        refreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The spinner stays on until clearCollections runs for the refreshed data.
                refreshLayout.isRefreshing = true
                this@FavoriteCollectionsViewImpl.onRefresh()
            }
        })
    }

    fun initProgressPanel() {
        binding.collectionsFavoritePage.also {
            empty = EmptyView(
                binding.root.context,R.string.journal_favorite_items_not_found,
                R.string.read_news, R.drawable.empty_favourites,
                R.dimen.guideline_big_margin)
            // The panel button forwards to onEmptyButtonClick, which is read when clicked.
            empty.onButtonClick { onEmptyButtonClick() }

            // Index 1 places the panel after the container's first child, so the container needs
            // at least one child already.
            it.addView(empty.view, 1, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

}
