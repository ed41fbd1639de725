package ru.zentevia.presentation.fragment.newUserOnboarding.model

/**
 * Written from its callers (OnboardingBottomRecyclerViewAdapter, unnamed/OnboardingTypeSwitchMap):
 * the row kinds of the onboarding info sheet. viewType matches InfoBlockDeliveryUI.type
 * (1 delivery rows, 2 card-binding rows).
 */
enum class OnboardingsRecycleModel(val viewType: Int) {
    DELIVERY(1),
    BINDING_CARD(2)
}
