/*
 * Declares one-off UI effects for the second basket step; its only effect shows a custom toast
 * with a StringSource message.
 */
package ru.zentevia.features.basket.logic.secondStep.models

import ru.zentevia.core.compose_design_system.utils.StringSource

import ru.zentevia.core.compose_design_system.mvi.models.UiEffect

sealed class SecondStepBasketEffect : UiEffect {

    data class ShowCustomToast(val message: StringSource) : SecondStepBasketEffect()
}
