/*
 * Drives a paged list of masters for one query inside the fragment's RecyclerView. init wires the
 * layout manager, decoration, adapter, scroll listener and empty view, then launches the first
 * page load in the fragment's lifecycleScope. Each load requests 40 items at offset page*40, maps
 * them to UI models, appends them and advances page. hasMore gates paging: it is cleared before
 * each launch, so only one request runs at a time, and set again only after a full page arrives.
 * Subclasses supply onUserSelected, which the adapter calls on item clicks.
 */
package ru.zentevia.presentation.fragment.masters

import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.core.networking.entities.masters.SearchMasterUiModel
import ru.zentevia.domain.usecase.autocompleter.GetMastersAfterSearchUseCase
import ru.zentevia.presentation.view.emptyView.EmptyView
import ru.zentevia.presentation.view.list.ListViewDecorator
import unnamed.intOrZero

abstract class MastersHandler(activity: MainActivity, private val fragment: MastersAfterSearchFragment, view: View, val searchQuery: String?) {
    /**
     * Stays false until a full page arrives. A failed or short load leaves it false, so scrolling
     * stops requesting.
     */
    private var hasMore = false
    /**
     * Zero-based page index; the request offset is page*40, e.g. page 2 gives offset 80.
     */
    private var page = INITIAL_PAGE
    private val useCase by KoinJavaComponent.inject<GetMastersAfterSearchUseCase>(GetMastersAfterSearchUseCase::class.java)
    private val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)!!
    private val layoutManager: LinearLayoutManager = LinearLayoutManager(activity)
    private val adapter = MastersAdapter(activity) { userId -> onUserSelected(userId) }
    private val emptyView = EmptyView(activity, R.string.nothing_for_request, 0, R.drawable.img_nothing_found, R.dimen.guideline_one_third_margin)

    abstract fun onUserSelected(userId: Long)

    init {
        recyclerView.layoutManager = layoutManager
        val decor = ListViewDecorator(activity)
        recyclerView.addItemDecoration(decor)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lastVisible = layoutManager.findLastVisibleItemPosition().intOrZero()
                // Loads the next page once the last visible item is within 10 of the item count.
                // Example: with 40 items, position 30 triggers a load.
                if (lastVisible >= adapter.itemCount.intOrZero() - 10 && hasMore) {
                    // Cleared at once so further scroll events do not launch duplicate loads.
                    hasMore = false
                    adapter.showProgress = true
                    adapter.notifyDataSetChanged()
                    fragment.lifecycleScope.launch {
                        masterItems()
                    }
                }
            }
        })
        val emptyViewHost = view.findViewById<RelativeLayout>(R.id.empty_view_holder)!!
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        // Index 1 needs the holder to already have at least one child; otherwise addView throws
        // IndexOutOfBoundsException.
        emptyViewHost.addView(emptyView.rootView, 1, params)
        fragment.lifecycleScope.launch {
            masterItems()
        }
    }

    private suspend fun masterItems() {
        val result = useCase.getMastersAfterSearch(searchQuery ?: "", "1", page * 40, 40)
        if (result.isSuccess) {
            // A null itemCount or address becomes an empty string in the UI model.
            val items = result.getOrThrow().map { item ->
                SearchMasterUiModel(
                        avatar = item.avatar,
                        itemCount = item.itemCount ?: "",
                        address = item.address ?: "",
                        userId = item.userId,
                        name = item.name
                )
            }
            adapter.totalCount = items.size
            adapter.items.addAll(items)
            adapter.notifyDataSetChanged()
            // page advances only after a successful load.
            page++
            adapter.showProgress = false
            adapter.notifyDataSetChanged()
            // Example: 40 results keep paging on; 25 results end it.
            hasMore = items.size == 40
            // The check uses the accumulated list, so an empty later page does not show the empty
            // message.
            if (adapter.items.isEmpty()) {
                emptyView.showMessage(0)
            } else {
                emptyView.hide()
            }
        } else {
            // On failure the progress row is removed and the empty view hidden; hasMore stays
            // false, so no further pages load.
            adapter.showProgress = false
            adapter.notifyDataSetChanged()
            emptyView.hideAll()
        }


    }

    companion object {
        const val INITIAL_PAGE = 0
    }


}
