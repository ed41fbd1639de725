package ru.zentevia.features.profile.logic.model

import unnamed.UiEffectMarker

/**
 * One-off UI effects, kept separate from the persistent screen state.
 */
sealed class SubscriptionsScreenEffect(): UiEffectMarker

{
    data object ShowToastError: SubscriptionsScreenEffect()
}
