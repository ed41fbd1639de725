package ru.zentevia.features.basket.logic.purchaseResult.model

import ru.zentevia.core.compose_design_system.common.ScreenContentStatus
import kotlinx.collections.immutable.ImmutableList as ImmutableItemList
import ru.zentevia.core.compose_design_system.mvi.models.UiState as UiStateMarker

/**
 * state is the screen's load status; isSuccess is the purchase outcome. timeToLeft is display
 * text, while dtExpire is a nullable number.
 */
data class PurchaseResultUIState(
    val state: ScreenContentStatus,
    val typeOfPurchase: TypeOfPurchase,
    val isSuccess: Boolean,
    val messageBlock: MessageBlockUI,
    val basketItems: ImmutableItemList<CheckPaymentBasketItemUI>,
    val recommendationItems: ImmutableItemList<RecommendationItem>,
    val ecoBlockUIModel: EcoBlockUIModel?,
    val downloadLink: String?,
    val paymentLink: String?,
    val dtExpire: Long?,
    val timeToLeft: String,
    val masterId: Long?,
) : UiStateMarker
