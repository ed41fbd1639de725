/*
 * Suspends while the fragment's personal recommendation service clears buy status in
 * recommendations.
 */
package ru.zentevia.presentation.fragment.cart.first

class ClearBuyStatusAction(
    private val fragment: CartFirstStepFragment
) {

    suspend operator fun invoke() {
        fragment.personalRecommendationService.clearBuyStatusInPersonalRecommendation()
    }
}
