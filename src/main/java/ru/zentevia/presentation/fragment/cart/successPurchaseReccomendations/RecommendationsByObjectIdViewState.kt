/*
 * Immutable UI state for the recommendations list: loaded works, a loading flag and an optional
 * error message.
 */
package ru.zentevia.presentation.fragment.cart.successPurchaseReccomendations

import ru.zentevia.common.model.itemEntity.EntityWorkInfo

data class RecommendationsByObjectIdViewState(
    val data: List<EntityWorkInfo> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null
)
