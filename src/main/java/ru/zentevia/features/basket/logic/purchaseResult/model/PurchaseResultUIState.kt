package ru.zentevia.features.basket.logic.purchaseResult.model

import ru.zentevia.core.compose_design_system.common.ScreenContentStatus
import ru.zentevia.core.compose_design_system.components.relatedProducts.model.ProductUIModel
import kotlinx.collections.immutable.ImmutableList as ImmutableItemList
import ru.zentevia.core.compose_design_system.mvi.models.UiState as UiStateMarker

/**
 * status is the screen's load status; isSuccess is the purchase outcome. timeToLeft is the
 * milliseconds left on the payment link, while dtExpire is a nullable number.
 */
data class PurchaseResultUIState(
    val status: ScreenContentStatus,
    val typeOfPurchase: TypeOfPurchase,
    val isSuccess: Boolean,
    val messageBlock: MessageBlockUI,
    val basketItems: ImmutableItemList<CheckPaymentBasketItemUI>,
    val recommendationItems: ImmutableItemList<ProductUIModel>,
    val ecoBlockUIModel: EcoBlockUIModel?,
    val downloadLink: String?,
    val paymentLink: String?,
    val dtExpire: Long?,
    val timeToLeft: Long?,
    val masterId: Long?,
) : UiStateMarker
