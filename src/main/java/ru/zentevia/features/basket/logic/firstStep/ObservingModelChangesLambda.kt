/*
 * Watches the basket item list and works out, for each order block, the span of list positions
 * taken by its shop's work items, then publishes the result to viewModel.orderIndicatorVisibleMap.
 * distinctUntilChanged skips a list equal to the previous one, and collectLatest cancels an
 * unfinished pass when a new list arrives.
 */
package ru.zentevia.features.basket.logic.firstStep

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import ru.zentevia.features.basket.logic.firstStep.models.BasketOrderBlock
import ru.zentevia.features.basket.logic.firstStep.models.BasketWorkUIModel

internal class ObservingModelChangesLambda(private val viewModel: FistStepBasketViewModel) {
    suspend operator fun invoke(viewModelScope: CoroutineScope) {
        viewModel.actions
            .map { it.basketItemsList }
            .distinctUntilChanged()
            .collectLatest { basketItemList ->
                // сохраним визуальные границы блоков, в которых есть товар
                val orderIndicatorVisibleMap = viewModel.orderIndicatorVisibleMap

                // Order blocks are grouped by id, and that id is matched against the shopId of
                // work items below.
                val purchaseList = basketItemList.filterIsInstance<BasketOrderBlock>()
                    .groupBy { it.id }

                // Maps each shopId to the ascending indices of its BasketWorkUIModel items; for
                // example, items at 3, 4 and 7 for shop 5 give 5 -> [3, 4, 7].
                val purchasedMap = ArrayList<Pair<Int, Long>>()
                    .also { list ->
                        basketItemList.forEachIndexed { index, adapterItem ->
                            if (adapterItem is BasketWorkUIModel) {
                                list += index to adapterItem.shopId
                            }
                        }
                    }.groupBy({ it.second }, { it.first })

                val pairList = ArrayList<Pair<BasketOrderBlock, IntRange>>()
                for ((shopId, shopPurchase) in purchaseList) {
                    val purchasePair = purchasedMap[shopId]
                        ?.let { purchasePositions ->
                            val first = purchasePositions.first()

                            val last = purchasePositions.last()

                            // позиции в списке сдвинуты на 2 относительно индексов элементов
                            val intRange = IntRange(first + 2, last + 2)
                            // With six or more work items every block of the shop keeps the range;
                            // otherwise only blocks with visibleSale keep it.
                            val visibleLabel = purchasePositions.size >= 6

                            // For indices [3, 4, 7] the range is 5..9, and gaps between the items
                            // are included.
                            shopPurchase.filter { it.visibleSale || visibleLabel }
                                .map { it to intRange }
                        }.orEmpty()

                    // A shop with no work items adds nothing.
                    pairList += purchasePair
                }

                orderIndicatorVisibleMap.value = pairList.toMap()
            }
    }
}
