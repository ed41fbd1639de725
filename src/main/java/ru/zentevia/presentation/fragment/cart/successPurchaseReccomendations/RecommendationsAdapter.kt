package ru.zentevia.presentation.fragment.cart.successPurchaseReccomendations

import android.content.Context
import ru.zentevia.common.model.workPage.IndexingInfo
import ru.zentevia.core.utils.statistics.WorkViewsStatisticSource
import ru.zentevia.presentation.fragment.works.adapter.WorksAdapter

class RecommendationsAdapter(
    context: Context?,
    onItemClick: (entity: IndexingInfo, position: Int) -> Unit,
    onFavouriteClick: (adapter: WorksAdapter, entity: IndexingInfo, position: Int) -> Unit,
    onBuyButtonClick: (adapter: WorksAdapter, entity: IndexingInfo, position: Int) -> Unit
) : WorksAdapter(
    context,
    onItemClick,
    onFavouriteClick,
    onBuyButtonClick,
) {
    override fun getItemViewType(position: Int): Int {
        // When worksOffset is 1, position 0 is the master block and later positions use
        // WorksAdapter's view types.
        if (worksOffset == 1 && position == 0) return MASTER_BLOCK_ITEM
        return super.getItemViewType(position)
    }

    override fun getSourceForStatistic() = WorkViewsStatisticSource.GALLERY.getSourceName()
    override val setSliderIndicatorTopPadding = 8

    companion object {
        /**
         * This value must stay distinct from the view types returned by WorksAdapter.
         */
        const val MASTER_BLOCK_ITEM = 4
    }
}
