/*
 * Connects a refreshable list screen to its view binding. The init block hands the mutable items
 * list to the adapter and routes swipe-to-refresh gestures to the replaceable onRefresh callback.
 * updateItems replaces the list contents and gives each expirable entry a callback that removes
 * that entry when it expires. Each change to items is followed by a notify call on the adapter.
 */
package ru.zentevia.fragment.newmain.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.zentevia.R
import ru.zentevia.databinding.FragmentCollageBinding
import ru.zentevia.fragment.newmain.MainScreenContract

class MainScreenView(private val binding: FragmentCollageBinding) : MainScreenContract.View {

    override var onRefresh: () -> Unit = {}
    private val items = mutableListOf<MainScreenContract.View.ViewData>()

    init {
        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(root.context)
            recyclerView.adapter = MainScreenAdapter(items)
            refreshLayout.setColorSchemeResources(R.color.orange_primary)
            refreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    this@MainScreenView.onRefresh()
                }
            })
        }
    }

    override fun refreshFinished() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun updateItems(viewData: List<MainScreenContract.View.ViewData>) {
        // Outgoing entries get a no-op expiry callback, so an old entry that expires later cannot
        // remove a row from the new list.
        items.forEach { data ->
            if (data is MainScreenContract.View.Expirable) {
                data.setExpired { }
            }
        }
        items.clear()
        items.addAll(viewData)
        items.forEach { data ->
            if (data is MainScreenContract.View.Expirable) {
                data.setExpired {
                    // The position is found by identity when the entry expires, not captured in
                    // advance, because earlier removals shift indices. For example, after entry 1
                    // is removed, entry 3 sits at index 2. A result of -1 means the entry is
                    // already gone.
                    val position = items.indexOfFirst { it === data }
                    if (position >= 0) {
                        items.removeAt(position)
                        binding.recyclerView.adapter?.notifyItemRemoved(position)
                    }
                }
            }
        }
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun progressBar(isShown: Boolean) {
        binding.progressBar.progressPanel.visibility = if (isShown) View.VISIBLE else View.GONE
    }
}
