/*
 * A one-off UI effect for the subscriptions screen; its single case asks for an error toast.
 */
package ru.zentevia.features.profile.logic.model

import ru.zentevia.core.compose_design_system.mvi.models.UiEffect as UiEffectMarker

sealed class SubscriptionsScreenEffect(): UiEffectMarker

{
    data object ShowToastError: SubscriptionsScreenEffect()
}
