/*
 * Full state of the first screen: a content status plus an immutable country list, so changing it
 * means building a new state.
 */
package ru.zentevia.features.catalogue.logic.model.firstVM

import kotlinx.collections.immutable.ImmutableList
import ru.zentevia.core.compose_design_system.common.ScreenContentStatus
import ru.zentevia.core.compose_design_system.mvi.models.UiState

data class FirstScreenUIState(
    val state: ScreenContentStatus,
    val countries: ImmutableList<CountryItemUi>
) : UiState
