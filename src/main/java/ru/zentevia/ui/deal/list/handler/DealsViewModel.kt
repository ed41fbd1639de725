/*
 * Binds a deals RecyclerView, its progress and not-found views, and drives paged loading.
 * Scrolling near the end while canUpdate is set shows a bottom spinner and calls onNeedUploading.
 * The caller answers with updateDealsList, which hides the progress views, refreshes the adapter
 * and keeps paging enabled only while the list holds fewer items than totalFound. clear returns to
 * the loading state and blocks paging until the next update.
 */
package ru.zentevia.ui.deal.list.handler

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import ru.zentevia.databinding.FragmentBlitzDealsBinding
import ru.zentevia.server.entities.deals.EntityDeal
import ru.zentevia.server.entities.deals.EntityDealsData
import ru.zentevia.ui.deal.list.adapter.DealsAdapter
import ru.zentevia.ui.view.list.ListViewDecorator
import ru.zentevia.utils.ext.scrollListener

class DealsViewModel(owner: Context,
                     binding: FragmentBlitzDealsBinding,
                     private val router: DealsRouter,
                     private val onNeedUploading: () -> Unit,
                     onItemClick: (Int, EntityDeal) -> Unit) {

    private val layoutManager = LinearLayoutManager(owner)
    private val adapter: DealsAdapter
    /**
     * Starts false, so no page is requested before the first updateDealsList.
     */
    private var canUpdate = false

    private var progressPanel: View? = binding.progressPanelLayout?.progressPanel
    private var notFoundLabel: TextView? = binding.dealsNotFoundMessage
    private var notFoundContainer: View = binding.notFoundContainer

    init {
        adapter = DealsAdapter(owner, onItemClick)
        binding.dealsBlitzRecycler.apply {
            layoutManager = this@DealsViewModel.layoutManager
            addItemDecoration(ListViewDecorator(owner))
            setAdapter(this@DealsViewModel.adapter)
            scrollListener { _, _, _ -> checkPosition() }
        }
        binding.continueButton.setOnClickListener { router.openNextScreen() }
    }

    private fun checkPosition() {
        // With 30 items, a request fires once the last visible position reaches 20.
        if (layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - UPDATE_POINT && canUpdate) {
            // Cleared before the callback so repeated scroll events cannot request the same page
            // twice.
            canUpdate = false
            adapter.showBottomProgress(true)
            onNeedUploading()
        }
    }

    fun showNotFoundLabel(notFoundLabelId: Int) {
        progressPanel?.visibility = View.GONE
        notFoundLabel?.visibility = View.VISIBLE
        notFoundLabel?.setText(notFoundLabelId)
        notFoundContainer.visibility = View.VISIBLE
    }

    fun updateDealsList(data: EntityDealsData) {
        progressPanel?.visibility = View.GONE
        notFoundLabel?.visibility = View.GONE
        notFoundContainer.visibility = View.GONE
        val entityDeals = data.entityDeals
        adapter.updateList(entityDeals.deals)
        adapter.showBottomProgress(false)
        val lastIndex = adapter.itemCount - 1
        // E.g. 20 items with totalFound 45 gives 19 < 45, so further pages may load.
        this.canUpdate = lastIndex < entityDeals.totalFound
    }

    fun clear() {
        progressPanel?.visibility = View.VISIBLE
        canUpdate = false
        adapter.clear()
    }
}
