/*
 * UI effects for the first basket step; the only one shows a toast whose message may be null.
 */
package ru.zentevia.features.basket.logic.firstStep.models

import ru.zentevia.core.compose_design_system.utils.StringSource

import ru.zentevia.core.compose_design_system.mvi.models.UiEffect

sealed class FistStepBasketEffect: UiEffect {
    data class ShowCustomToast(
        val toastMessage: StringSource? = null,
    ) : FistStepBasketEffect()

}
