/*
 * Renders a collection page as a two-column grid with overlays, showing exactly one of a loading,
 * error, empty or data state for each CollectionState passed to render. The click callbacks are
 * public mutable fields that the adapter reaches through forwarding lambdas, so the owner can
 * assign them after construction. Favorite append and remove notifications arrive through
 * listeners registered on an RxBusSession and are passed to the adapter by topic id. dispose ends
 * those listeners and releases the adapter when the view is torn down.
 */
package ru.zentevia.fragment.collection

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import ru.zentevia.R
import ru.zentevia.databinding.FragmentCollectionPageBinding
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.workpage.WorkPageFragment
import ru.zentevia.fragment.workpage.model.IndexingInfo
import ru.zentevia.server.entities.topic.EntityObjectInfo
import ru.zentevia.ui.view.ItemOffsetDecoration
import ru.zentevia.utils.RxBusSession
import ru.zentevia.utils.ext.ifConnectionExistElse

class CollectionViewImpl(
    var binding: FragmentCollectionPageBinding,
    private val collectionFragment: CollectionFragment
) : CollectionView {

    var onItemClick: (position: Int, worksList: List<IndexingInfo>) -> Unit = { _, _ -> }
    var addToFavorites: (position: Int, worksList: List<IndexingInfo>) -> Unit = { _, _ -> }
    var onProfileClick: (userId: Long) -> Unit = {}
    var renderActionsFooter: (EntityObjectInfo) -> Unit = {}

    /**
     * The adapter gets lambdas that read these fields on each call rather than the fields' values,
     * so later assignments to onItemClick and the others still reach the adapter instead of the
     * empty defaults.
     */
    private var adapter: CollectionAdapter = CollectionAdapter(
        onItemClick = { position, worksList -> onItemClick(position, worksList) },
        addToFavorites = { position, worksList -> this@CollectionViewImpl.addToFavorites(position, worksList) },
        onProfileClick = { onProfileClick(it) }
    )

    /**
     * Both listeners are method references bound to this instance, so events keep reaching it
     * until dispose is called.
     */
    private var rxBusSession: RxBusSession = RxBusSession()
        .listen<Long?>("work_appended_favorite", ::onFavoriteAppended)
        .listen<Long?>(WorkPageFragment.WORK_REMOVED_FAVORITE, ::onFavoriteRemoved)

    init {
        val context = binding.root.context
        val layoutManager = GridLayoutManager(context, 2)
        // The lookup asks the adapter for each position's view type during layout, which works
        // because the adapter property is initialised before this init block runs.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // View type 0 takes one column, any other type spans the whole row
            override fun getSpanSize(position: Int): Int {
                return if (adapter.getItemViewType(position) == 0) 1 else 2
            }
        }

        binding.worksRecycler.let {
            it.layoutManager = layoutManager
            it.addItemDecoration(
                ItemOffsetDecoration(
                    context,
                    R.dimen.recycler_view_grid_margin
                )
            )
            it.adapter = adapter
        }
    }

    override fun render(state: CollectionState) {
        val worksList = state.worksList
        // Branch order sets priority: a state that is both loading and in error shows loading, and
        // an error hides any list. Only the empty and data branches update the title.
        when {
            state.isLoading -> {
                renderAsLoading()
            }
            state.withError -> {
                renderAsError()
            }
            worksList.isNullOrEmpty() -> {
                setTitle(state.title)
                renderAsEmpty()
            }
            else -> {
                setTitle(state.title)
                renderData(state)
            }
        }
    }

    /**
     * A null title or one that is blank after trimming leaves the current screen title unchanged.
     * A non-blank title needs the fragment to be attached to a MainActivity for the cast to
     * succeed.
     */
    private fun setTitle(title: String?) {
        title?.let {
            val trimText = it.trim()
            if (trimText.isNotEmpty()) {
                (collectionFragment.activity as MainActivity).setScreenTitleForce(trimText)
            }
        }
    }

    /**
     * The recycler and the empty message are left as they were, so content that is already shown
     * stays under the progress panel.
     */
    private fun renderAsLoading() {
        binding.progressPanelLayout?.progressPanel?.visibility = View.VISIBLE
        binding.noConnectionLayout?.noConnectionOverlay?.visibility = View.GONE
        binding.floatingFooterLayout?.floatingFooterContainer?.visibility = View.GONE
    }

    private fun renderAsError() {
        // When a connection exists, the error is shown as an unknown error in the empty-message
        // area. Otherwise, the no-connection overlay is shown.
        binding.root.context.ifConnectionExistElse({
            renderAsUnknownError()
        }, {
            renderAsNoConnection()
        })
    }

    private fun renderData(state: CollectionState) {
        binding.progressPanelLayout?.progressPanel?.visibility = View.GONE
        binding.noConnectionLayout?.noConnectionOverlay?.visibility = View.GONE
        binding.worksNotFoundMessage.visibility = View.GONE
        binding.floatingFooterLayout?.floatingFooterContainer?.visibility = View.VISIBLE
        binding.worksRecycler.visibility = View.VISIBLE

        val profile = state.profile
        // render only calls this method after isNullOrEmpty has ruled out a null list, so the list
        // is present here.
        val worksList = state.worksList!!

        adapter.setProfile(profile)
        adapter.updateList(worksList)

        renderActionsFooter(state.objectInfo)
    }

    private fun renderAsUnknownError() {
        // renderAsEmpty has to run first because it writes the empty-collection text, which the
        // next line then replaces.
        renderAsEmpty()
        binding.worksNotFoundMessage.setText(R.string.error_unknown)
    }

    private fun renderAsEmpty() {
        binding.progressPanelLayout?.progressPanel?.visibility = View.GONE
        binding.noConnectionLayout?.noConnectionOverlay?.visibility = View.GONE
        binding.floatingFooterLayout?.floatingFooterContainer?.visibility = View.GONE
        binding.worksRecycler.visibility = View.GONE
        binding.worksNotFoundMessage.visibility = View.VISIBLE
        binding.worksNotFoundMessage.setText(R.string.collection_is_empty)
    }

    private fun renderAsNoConnection() {
        binding.progressPanelLayout?.progressPanel?.visibility = View.GONE
        binding.floatingFooterLayout?.floatingFooterContainer?.visibility = View.GONE
        binding.worksRecycler.visibility = View.GONE
        binding.worksNotFoundMessage.visibility = View.GONE
        binding.noConnectionLayout?.noConnectionOverlay?.visibility = View.VISIBLE
    }

    override fun onFavoriteAppended(topicId: Long?) {
        // A null topic id is ignored, and the adapter is not notified.
        topicId?.let {
            adapter.notifyFavoriteAppended(it)
        }
    }

    override fun onFavoriteRemoved(topicId: Long?) {
        topicId?.let {
            adapter.notifyFavoriteRemoved(it)
        }
    }

    fun dispose() {
        rxBusSession.dispose()
        adapter.onDestroy()
    }
}
