/*
 * A Serializable tab description holding a name, content link and params, page size, and selection
 * state.
 */
package ru.zentevia.core.networking.entities.bonusesOperationHistory

import java.io.Serializable

data class BonusesOperationHistoryUIModel(
    val name: String,
    val contentLink: String,
    val contentParams: String,
    val perPage: Int,
    val isSelected: Boolean
): Serializable
