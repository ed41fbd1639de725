/*
 * Declares the one-shot effects of the second screen; NavigateBack is the only one.
 */
package ru.zentevia.features.catalogue.logic.model.secondVM

import ru.zentevia.core.compose_design_system.mvi.models.UiEffect

sealed class SecondScreenEffect: UiEffect {
    data object NavigateBack: SecondScreenEffect()
}
