/*
 * Holds one immutable snapshot of the first basket step screen: load status, basket and
 * recommended items as immutable lists, geo data, loading and refresh flags, an optional badge and
 * count, and dialog state.
 */
package ru.zentevia.features.basket.logic.firstStep.models

import ru.zentevia.core.compose_design_system.common.ScreenContentStatus
import ru.zentevia.features.basket.logic.common.model.GEOUIModel
import kotlinx.collections.immutable.ImmutableList
import unnamed.ModalDialogState
import ru.zentevia.core.compose_design_system.mvi.models.UiState as UiStateMarker

/**
 * Only modalDialog and loyaltyBlockBottomSheet have defaults, so a new state starts with the hide
 * dialog and no sheet; a Unit? value carries only presence.
 */
data class FistStepBasketUIState(
    val status: ScreenContentStatus,
    val basketItemsList: ImmutableList<FirstStepBasketUIModel>,
    val recommendationProducts: ImmutableList<FirstStepRecommendedProductUIModel>,
    val geoState: GEOUIModel,
    val isPaginationLoading: Boolean,
    val isRefreshing: Boolean,
    val bonusBadgeState: BonusBadgeState?,
    val totalWorks: Int?,
    val modalDialog: ModalDialogState = FirstStepModalDialog.HideModalDialog,
    val best2Pay: Boolean,
    val loyaltyBlockBottomSheet: Unit? = null
) : UiStateMarker
