/*
 * Shows recommended works using the shared WorksAdapter, with click, favourite and buy callbacks
 * passed straight through. Each bound item id is recorded in a view-statistics model under the
 * gallery source name, and onDestroy sends the collected ids. The master-block view type applies
 * only when worksOffset is 1, and here it is 0.
 */
package ru.zentevia.presentation.fragment.cart.successPurchaseReccomendations

import android.content.Context
import ru.zentevia.common.model.workPage.IndexingInfo
import ru.zentevia.core.utils.statistics.WorkViewsStatisticModel
import ru.zentevia.core.utils.statistics.WorkViewsStatisticSource
import ru.zentevia.presentation.fragment.works.adapter.WorksAdapter
import ru.zentevia.presentation.fragment.works.adapter.WorksBuilder

class RecommendationsAdapter(
    context: Context?,
    onItemClick: (entity: IndexingInfo, position: Int) -> Unit,
    onFavouriteClick: (adapter: WorksAdapter, entity: IndexingInfo, position: Int) -> Unit,
    onBuyButtonClick: (adapter: WorksAdapter, entity: IndexingInfo, position: Int) -> Unit
) : WorksAdapter(
    onItemClick = onItemClick,
    onBasketClick = onBuyButtonClick,
    onFavoriteClick = onFavouriteClick,
    builder = WorksBuilder(context!!),
    onItemBound = { adapter, itemId -> (adapter as RecommendationsAdapter).workViewsStatisticsModel.addId(itemId) }
) {
    /** No master block row is put in this list, so works start at position 0. */
    private val worksOffset = 0

    // Collects the ids of bound works until onDestroy sends them.
    private val workViewsStatisticsModel = WorkViewsStatisticModel(getSourceForStatistic(), 200)

    override fun getItemViewType(position: Int): Int {
        // This branch is taken only when worksOffset is 1 and the row is the first one; with
        // worksOffset at 0 every position goes to the parent's type.
        if (worksOffset == 1 && position == 0) return MASTER_BLOCK_ITEM
        return super.getItemViewType(position)
    }

    fun getSourceForStatistic() = WorkViewsStatisticSource.GALLERY.sourceName
    val setSliderIndicatorTopPadding = 8

    fun onDestroy() {
        // Flushes the collected work ids; call it when the screen is torn down.
        workViewsStatisticsModel.sendWorkIds()
    }

    companion object {
        const val MASTER_BLOCK_ITEM = 4
    }
}
