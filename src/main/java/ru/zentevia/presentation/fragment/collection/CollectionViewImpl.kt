/*
 * Renders the collection screen as a two-column grid and routes user actions back through
 * callbacks. The render method turns each state snapshot into visibility changes, and in the
 * non-empty case into a list submitted to the adapter. That list holds an optional profile header,
 * then the works, then a bottom element. Favourite changes arrive as bus events and update the
 * adapter in place. A lifecycle-attached statistics handler collects the ids of works the user
 * interacts with.
 */
package ru.zentevia.presentation.fragment.collection

import android.content.Context
import android.net.ConnectivityManager
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.model.workPage.BottomElement
import ru.zentevia.common.model.workPage.IndexingInfo
import ru.zentevia.common.model.workPage.IndexingInfoType
import ru.zentevia.presentation.fragment.works.adapter.WorksBuilder
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.common.rxBus.subscribeEvent
import ru.zentevia.core.utils.WorkPageUtils
import ru.zentevia.core.utils.statistics.WorkViewsStatisticSource
import ru.zentevia.databinding.FragmentCollectionPageBinding
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler
import ru.zentevia.presentation.fragment.works.handler.WorkViewsStatisticHandler
import ru.zentevia.presentation.view.ItemOffsetDecoration
import unnamed.CollectionView
import unnamed.WorkStats

class CollectionViewImpl(
    private val binding: FragmentCollectionPageBinding,
    private val fragment: CollectionFragment
) : CollectionView {

    /**
     * Built on first access, which happens in init when the RecyclerView's adapter is set. By then
     * statisticHandler is already initialised, because property initialisers and init blocks run
     * in declaration order. workActionHandler is read only inside the click lambdas, so it may be
     * assigned later.
     */
    private val adapter: CollectionAdapter? by lazy(LazyThreadSafetyMode.NONE) {
        CollectionAdapter(
            WorksBuilder(binding.root.context),
            { info -> workActionHandler.onBuyButtonClick(info, onComplete = { _, _ -> }, onCartUpdated = { _, _ -> }) },
            ::onFavoriteClick,
            { info, _ -> workActionHandler.openWorkPageAfterAdultCheck(info) },
            { profile -> masterClickCallback(profile.masterId) },
            statisticHandler::addWorkId
        )
    }

    /**
     * Receives 0 and a single-item list each time a favourite button is tapped.
     */
    var favoriteCallback: (Int, List<IndexingInfo>) -> Unit = { _, _ -> }
    var masterClickCallback: (Long) -> Unit = {}

    internal val statisticHandler = WorkViewsStatisticHandler(WorkViewsStatisticSource.GALLERY.sourceName)
        .apply { attach(fragment.lifecycle) }

    /**
     * Must be assigned before the user taps buy or opens a work. Otherwise the lateinit access
     * throws.
     */
    lateinit var workActionHandler: WorkActionHandler
    var objectInfoCallback: (WorkStats?) -> Unit = {}

    /**
     * The subscriptions are registered as soon as the view is constructed, before any render.
     */
    internal val busSession: RxBusSession = RxBusSession().apply {
        subscribeEvent("work_appended_favorite", this@CollectionViewImpl::onFavoriteAppended)
        subscribeEvent("work_removed_favorite", this@CollectionViewImpl::onFavoriteRemoved)
        subscribeEvent("need_update_buy_button") {
            // Re-records every work currently shown in the adapter with the statistics handler.
            // Non-work rows such as the profile header and bottom element are filtered out.
            adapter?.let { it.currentList.filterIsInstance<IndexingInfo>().forEach { info -> statisticHandler.addWorkId(info.itemId) } }
        }
    }

    init {
        val gridLayoutManager = GridLayoutManager(binding.root.context, 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // View type 0 takes one of the two columns. Every other row type, and every row before
            // the adapter exists, spans the full width.
            override fun getSpanSize(position: Int): Int {
                val adapter = adapter
                if (adapter != null && adapter.getItemViewType(position) == 0) return 1
                return 2
            }
        }
        binding.recyclerView.apply {
            layoutManager = gridLayoutManager

            addItemDecoration(
                ItemOffsetDecoration(
                    binding.root.context,
                    R.dimen.gallery_horizontal_cards_spacing
                )
            )
            adapter = this@CollectionViewImpl.adapter
        }
    }

    /**
     * Branches are checked in priority order, so loading hides everything else even when an error
     * or data is also present.
     */
    override fun render(state: CollectionState) {
        with(binding) {
            val footer = this.footer
            val noConnection = this.noConnection
            val progressLayout = this.progressPanel

            val title = state.title
            val works = state.worksList

            when {
                state.isLoading -> {
                    progressLayout.progressLayout.isVisible = true
                    noConnection.holder.isVisible = false
                    footer.container.isVisible = false
                    // Returning early leaves the list and the title as they were, so content shown
                    // before a reload stays underneath the progress panel.
                    return
                }

                state.withError -> {
                    // Without a context there is no way to check connectivity, so the state is not
                    // rendered at all.
                    val cm =
                        binding.root.context?.run { getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }
                            ?: return
                    if (cm.activeNetworkInfo?.isConnectedOrConnecting == true) {
                        // When the network is up, the error is treated as a server problem. The
                        // empty-state text set here is then replaced by the server error
                        // description.
                        showEmptyState()
                        binding.title.setText(R.string.server_error_description)
                    } else {
                        progressLayout.progressLayout.isVisible = false
                        binding.footer.container.isVisible = false
                        binding.recyclerView.isVisible = false
                        binding.title.isVisible = false
                        noConnection.holder.isVisible = true
                    }
                }

                works?.isNotEmpty() == true -> {
                    if (!title.isNullOrEmpty()) {
                        (fragment.activity as MainActivity).setToolbarSubtitle(title)
                    }
                    progressLayout.progressLayout.isVisible = false
                    noConnection.holder.isVisible = false
                    binding.title.isVisible = false
                    footer.container.isVisible = true
                    binding.recyclerView.isVisible = true

                    // The list is assembled as header, works, footer. For example, a profile plus
                    // three works gives five items.
                    val workItem = mutableListOf<IndexingInfoType>()
                    state.profile?.let { workItem.add(it) }
                    workItem += WorkPageUtils.fromWorkInfoList(works)
                    workItem.add(BottomElement())
                    adapter?.submitList(workItem)
                    // The object statistics are reported only when there are works to show.
                    objectInfoCallback.invoke(state.objectInfo)
                    return
                }

                else -> {
                    // Reached when the list is null or empty. The subtitle is still updated before
                    // the empty message appears.
                    if (!title.isNullOrEmpty()) {
                        (fragment.activity as MainActivity).setToolbarSubtitle(title)
                    }
                    showEmptyState()
                }
            }
        }
    }

    /**
     * A null id, or an adapter that is not available, means the event is ignored.
     */
    internal fun onFavoriteAppended(id: Long?) {
        val adapter = adapter
        if (adapter != null && id != null) {
            adapter.setItemFavourite(id, true)
        }
    }

    internal fun onFavoriteRemoved(id: Long?) {
        val adapter = adapter
        if (adapter != null && id != null) {
            adapter.setItemFavourite(id, false)
        }
    }

    private fun onFavoriteClick(item: IndexingInfo, position: Int) {
        // The tap is recorded for statistics before the favourite request is delegated.
        statisticHandler.addWorkId(item.itemId)
        favoriteCallback.invoke(0, listOf(item))
    }

    private fun showEmptyState() {
        with(binding) {
            progressPanel.progressLayout.isVisible = false
            noConnection.holder.isVisible = false
            footer.container.isVisible = false
            recyclerView.isVisible = false
            // The title view doubles as the message area for the empty and error states.
            title.isVisible = true
            title.setText(R.string.list_is_empty)
        }
    }
}
