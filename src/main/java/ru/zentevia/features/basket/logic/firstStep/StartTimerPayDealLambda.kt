/*
 * Starts one countdown for each unpaid shop order in the current basket list. Each countdown runs
 * until the order's dtExpire and is keyed by its c2cPrId in the view model's countDownTimers map.
 */
package ru.zentevia.features.basket.logic.firstStep

import ru.zentevia.features.basket.logic.firstStep.models.ShopUnpaidOrderUIModel

internal class StartTimerPayDealLambda(private val viewModel: FistStepBasketViewModel) {
    operator fun invoke() {
        viewModel.apply {
            (actions.value.basketItemsList).filterIsInstance<ShopUnpaidOrderUIModel>().forEach { shopUnPaidOrderUI ->
                val timerMap = countDownTimers
                startTimer(
                    context = this::handleEvent,
                    finishDate = shopUnPaidOrderUI.dtExpire,
                    map = timerMap,
                    payload = UnpaidPurchaseUpdater(viewModel = this),
                    id = shopUnPaidOrderUI.c2cPrId
                )
            }
        }
    }
}
