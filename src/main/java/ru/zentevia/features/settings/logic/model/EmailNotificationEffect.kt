/*
 * One-off effects for the email notification screen; the only one is a toast, whose message may be
 * null.
 */
package ru.zentevia.features.settings.logic.model

import ru.zentevia.core.compose_design_system.mvi.models.UiEffect

sealed class EmailNotificationEffect : UiEffect {
    data class ShowToast(val toastMessage: String?) : EmailNotificationEffect()
}
