/*
 * Sealed one-off UI effect whose single case, ShowToast, holds a nullable message.
 */
package ru.zentevia.features.basket.logic.pickUpPoint.models

import ru.zentevia.core.compose_design_system.mvi.models.UiEffect

sealed class PickUpPointEffect : UiEffect {
    data class ShowToast(val toastMessage: String?) : PickUpPointEffect()
}
