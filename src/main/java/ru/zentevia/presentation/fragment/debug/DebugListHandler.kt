/*
 * Shows stored request records in a RecyclerView with a count and a URL search, and deletes
 * records on request. During construction the adapter is attached and loadAndSetList reads every
 * record on the IO dispatcher and keeps the mapped list in items. It then switches to Main to
 * update the count, submit the list and call onListLoaded. Typing in the search field filters
 * items by a case-insensitive URL substring. Deleting an item removes its row through the
 * repository's DAO, reloads all records and reapplies the current search text.
 */
package ru.zentevia.presentation.fragment.debug

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent.inject
import ru.zentevia.R
import ru.zentevia.core.design_system.textField.LmTextEdit
import ru.zentevia.data.persistence.requests.contracts.RequestDaoEntity
import ru.zentevia.data.persistence.requests.repository.RequestsRepositoryImpl
import ru.zentevia.domain.entity.persistence.RequestEntity
import ru.zentevia.domain.usecase.persistence.GetAllRequestUseCase
import ru.zentevia.domain.usecase.persistence.RemoveRequestUseCase
import ru.zentevia.presentation.fragment.debug.model.RequestUIModel
import unnamed.DebugAdapterCallback
import unnamed.DebugListener
import unnamed.TextSink as TextEditListener

/**
 * The view must contain remainingCount, statusView, searchField and recyclerView, since the fields
 * below look them up during construction.
 */
abstract class DebugListHandler(
        private val fragment: Fragment,
        view: View
) {
    private val countView: TextView = view.findViewById(R.id.remainingCount)
    private val statusView: TextView = view.findViewById(R.id.statusView)
    private val searchField: LmTextEdit = view.findViewById(R.id.searchField)
    /**
     * Both use cases are resolved lazily from Koin on first access, which happens inside IO
     * coroutines.
     */
    private val getAllRequestUseCase by inject<GetAllRequestUseCase>(GetAllRequestUseCase::class.java)
    private val removeRequestUseCase by inject<RemoveRequestUseCase>(RemoveRequestUseCase::class.java)
    val adapter: DebugAdapter = DebugAdapter(
            object : DebugListener, DebugAdapterCallback {
                override fun onItemDeleted(item: RequestUIModel) {
                    // Runs in the fragment's lifecycleScope, so the deletion and refresh are
                    // cancelled if the fragment's lifecycle is destroyed.
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        val requestEntity = RequestEntity(
                                item.id,
                                item.url,
                                item.params,
                                item.json,
                                item.time,
                        )
                        (removeRequestUseCase.repository as RequestsRepositoryImpl).apply {
                            // Stored json is gzip-compressed; raw bytes are kept if compression fails
                            val json = String(requestEntity.json.toByteArray(Charsets.UTF_8), Charsets.UTF_8)
                            // Empty JSON is passed as null rather than as compressed bytes.
                            val compressedJson: ByteArray? = if (json.isEmpty()) {
                                null
                            } else {
                                try {
                                    val byteStream = ByteArrayOutputStream()
                                    GZIPOutputStream(byteStream).use {
                                        it.write(json.toByteArray(Charsets.UTF_8))
                                    }
                                    byteStream.toByteArray()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    json.toByteArray(Charsets.UTF_8)
                                }
                            }
                            // The DAO entity is rebuilt field by field from the UI model, with
                            // json in its stored byte form.
                            db.getRequestDao().delete(
                                    RequestDaoEntity(
                                            id = requestEntity.id,
                                            url = requestEntity.url,
                                            params = requestEntity.params,
                                            json = compressedJson,
                                            time = requestEntity.time
                                    )
                            )
                        }
                        // Reloads all records after the delete instead of removing the row
                        // locally, so the list matches the repository.
                        val items = getAllRequestUseCase.repository.getAllRequest()
                        val models = items.map {
                            RequestUIModel(it.id, it.url, it.params, it.json, it.time)
                        }
                        withContext(Dispatchers.Main) {
                            this@DebugListHandler.items = models
                            // Reapplies the current search text so that a deletion made while
                            // filtering keeps the filtered view. For example, with the query "api"
                            // and 5 remaining records of which 2 match, the count shows 2.
                            if (searchField.getText().isNullOrEmpty()) {
                                countView.text = models.size.toString()
                                adapter.submitList(models)
                            } else {
                                val itemsSearch = models.filter { remainingCount ->
                                    remainingCount.url.lowercase().contains(searchField.getText().lowercase() ?: "")
                                }
                                countView.text = itemsSearch.size.toString()
                                adapter.submitList(itemsSearch)
                            }
                        }
                    }
                }
            }
    )
    /**
     * Snapshot from the last load; searches filter this list and deletions refresh it.
     */
    private var items = listOf<RequestUIModel>()

    /**
     * Runs after items is initialized, since property initializers and init blocks run in source
     * order.
     */
    init {
        view
                .findViewById<RecyclerView>(R.id.recyclerView)
                .adapter = adapter
        loadAndSetList()
    }

    /**
     * Can be called again to refresh. Each call replaces items and resubmits the full list, so any
     * current filter is dropped from the display.
     */
    fun loadAndSetList() {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            items = getAllRequestUseCase.repository.getAllRequest().map {
                RequestUIModel(
                        it.id,
                        it.url,
                        it.params,
                        it.json,
                        it.time
                )
            }
            // The view updates and onListLoaded run on Main because they touch views.
            withContext(Dispatchers.Main) {
                countView.text = items.size.toString()
                adapter.submitList(items)
                onListLoaded()
            }
        }
    }

    init {
        searchField.setListener(object : TextEditListener {
            override fun appendText(text: CharSequence) {
                // Filters the last loaded snapshot, not the repository. An empty query shows every
                // item.
                val itemsSearch = if (text.isNotEmpty()) {
                    items.filter { it.url.lowercase().contains(text.toString().lowercase()) }
                } else {
                    items
                }
                // The status is chosen by comparing sizes. With 10 items and 3 matches it shows
                // found_items, while a query matching all 10 shows remaining_hint, the same as an
                // empty query.
                statusView.text = if (itemsSearch.size == items.size) {
                    fragment.getString(R.string.remaining_hint)
                } else {
                    fragment.getString(R.string.found_items)
                }
                countView.text = itemsSearch.size.toString()
                adapter.submitList(itemsSearch)
            }

            // Only appendText drives filtering, and the other two callbacks do nothing.
            override fun showMessage(message: String) {
            }

            override fun setText(text: CharSequence) {
            }

        })
    }

    /**
     * Called on the main thread after each loadAndSetList completes, but not after the refresh
     * that follows a delete.
     */
    protected abstract fun onListLoaded()
}
