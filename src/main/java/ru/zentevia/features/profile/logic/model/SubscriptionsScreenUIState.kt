/*
 * This is the single immutable snapshot that the subscriptions screen renders from.
 */
package ru.zentevia.features.profile.logic.model

import ru.zentevia.core.compose_design_system.common.ScreenContentStatus

import ru.zentevia.core.compose_design_system.mvi.models.UiState as UiStateMarker

/**
 * screenMode falls back to VIEW. Every other field has no default and must be passed on each
 * construction or copy source.
 */
data class SubscriptionsScreenUIState(
    val state: ScreenContentStatus,
    val listSubscriptions: SubscriptionScreenUiModel,
    val listSubscribers: SubscriptionScreenUiModel,
    val screenMode: ScreenMode = ScreenMode.VIEW,
    val screenType: ScreenType,
    val openAlertDialog:Boolean
) : UiStateMarker
