/*
 * Shows suggestions for a works search in a list, starting with the stored search history and
 * switching to server autocomplete results once a typed query has waited out its delay. The
 * bindings and adapter exist only between onCreateView and onDestroyView, and every access uses a
 * safe call, so calls made outside that span do nothing. findWorks starts a delayed search through
 * the view model, whose state flow the view collects to fill the list or show the no-connection
 * holder. History rows come from AutoSuggestItemsDatabase and are reloaded after each delete.
 */
package ru.zentevia.presentation.fragment.collage.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale
import java.util.Objects
import java.util.Timer
import java.util.TimerTask
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.persisted.database.AutoSuggestItemsDatabase
import ru.zentevia.core.persisted.database.entity.EntityDatabaseSuggestItems
import ru.zentevia.databinding.HistoryQueriesHeaderBinding
import ru.zentevia.databinding.WorksSearchCollageBinding
import ru.zentevia.presentation.fragment.collage.model.SearchType
import ru.zentevia.presentation.view.NoConnectionHolder
import unnamed.AppMetricaReporter

class WorksSearchFragment : Fragment() {

    internal var collageBinding: WorksSearchCollageBinding? = null
    internal var adapter: SearchAdapter? = null
    private val viewModel: SearchViewModel by viewModel()

    internal var historyHeaderBinding: HistoryQueriesHeaderBinding? = null

    /**
     * At most one search waits at a time, because findWorks cancels the previous Timer before
     * creating the next one.
     */
    private var timer: Timer? = null
    private var query: String = ""

    /**
     * Set only when a delayed search fires, and read by the collector to highlight the results.
     */
    var currentQuery: String = ""

    internal var noConnectionHolder: NoConnectionHolder? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        collageBinding = WorksSearchCollageBinding.inflate(inflater, container)
        return collageBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any search still waiting on its delay.
        timer?.cancel()
        timer = null
        // Detaching the adapter before the binding is cleared removes the adapter's link to the
        // old RecyclerView.
        collageBinding?.worksList?.adapter = null
        collageBinding = null
        historyHeaderBinding = null
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and begins again on its return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.itemsStateFlow.collect { res ->
                    res.data?.let { data ->
                        val q = currentQuery
                        val suggestItems = data.map { SuggestItemUI(it) }

                        // Result rows hide the delete buttons that history rows show;
                        // loadSearchHistory turns them back on.
                        adapter?.deleteVisible = false
                        // An empty result replaces the list already shown.
                        adapter?.submitList(suggestItems)
                        // For example, "Starry" becomes "starry" under an English locale.
                        adapter?.highlightQuery = q.lowercase(Locale.getDefault())
                        NoConnectionHolder.hideHolder(noConnectionHolder)
                    }
                    // When a result carries both data and an error, the list is filled first and
                    // the holder is then updated.
                    res.error?.let {
                        NoConnectionHolder.updateVisibility(noConnectionHolder)
                    }
                }
            }
        }

        historyHeaderBinding = collageBinding?.historyHeader
        historyHeaderBinding?.historyTitle?.setOnClickListener { deleteSearchHistory() }
        // Taps go to handleEvent and delete buttons go to removeSuggestItem.
        adapter = SearchAdapter(::handleEvent, ::removeSuggestItem)
            .apply {
                viewType = SearchType.Works
            }

        collageBinding?.worksList?.layoutManager = LinearLayoutManager(context)
        collageBinding?.worksList?.adapter = adapter

        // The history fills the list before any search, now that the adapter is attached.
        loadSearchHistory()
    }

    internal fun loadSearchHistory() {
        val beans: List<EntityDatabaseSuggestItems> = AutoSuggestItemsDatabase.getSuggestItems()
        val suggestItems: List<SuggestItemUI> = beans.map {
            // A stored row with a null query makes requireNonNull throw.
            SuggestItemUI(Objects.requireNonNull(it.query))
        }
        // With no history, the header is hidden and the list cleared; otherwise the rows show
        // delete buttons and no highlight.
        if (suggestItems.isNotEmpty()) {
            historyHeaderBinding?.contentLayout?.isVisible = true
            adapter?.apply {
                deleteVisible = true
                highlightQuery = ""
                submitList(suggestItems)
            }
        } else {
            adapter?.clear()
            historyHeaderBinding?.contentLayout?.isVisible = false
        }
    }

    /**
     * A tapped suggestion is reported, posted under "query_request_code" (the collage search
     * submits it) and stored in the history with the current time.
     */
    internal fun handleEvent(suggest: AutoSuggest) {
        // Any AutoSuggest that is not a SuggestItemUI throws ClassCastException here.
        val query = (suggest as SuggestItemUI).query
        AppMetricaReporter.reportEvent(AppMetricaEvent().apply { event = AppmetricaEventType.SEARCH_AUTOSUGGEST_CLICK.eventName })
        RxBus.postEvent(query, "query_request_code")
        AutoSuggestItemsDatabase.addSuggestItem(System.currentTimeMillis(), query)
    }

    /**
     * Deletes the history row of the tapped delete button and shows the history again.
     */
    internal fun removeSuggestItem(suggest: AutoSuggest) {
        val query = (suggest as SuggestItemUI).query
        // Only the first row with a matching query is deleted, so an equal duplicate stays and
        // appears again after the reload.
        AutoSuggestItemsDatabase.getSuggestItems().firstOrNull { it.query == query }
            ?.let { AutoSuggestItemsDatabase.database.delete(it) }
        loadSearchHistory()
    }

    /**
     * The history header's title clears the whole search history.
     */
    internal fun deleteSearchHistory() {
        AutoSuggestItemsDatabase.drop()
        loadSearchHistory()
    }

    /**
     * For example, calls with "ca" at 0 ms and "cat" at 400 ms leave one search for "cat" at about
     * 1400 ms.
     */
    internal fun findWorks(query: String, isHistory: Boolean) {
        this.query = query
        timer?.cancel()
        timer = Timer()
        // Debounced search: only the last query typed within the delay is sent.
        val task = object : TimerTask() {
            override fun run() {
                // This runs on the Timer's own thread, not the main thread, and currentQuery
                // changes even when the fragment is no longer added.
                currentQuery = query

                if (!isAdded) {
                    return
                }
                viewModel.findAutoCompleteItems(currentQuery)
            }
        }
        // The delay is 1000 ms from the latest call.
        timer?.schedule(task, 1000)
    }

    companion object {}
}
