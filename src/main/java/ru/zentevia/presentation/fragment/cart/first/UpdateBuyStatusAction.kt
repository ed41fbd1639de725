/*
 * Suspends while the fragment's recommendation service sets the buy status to false for the given
 * work ids.
 */
package ru.zentevia.presentation.fragment.cart.first

class UpdateBuyStatusAction(
    private val fragment: CartFirstStepFragment,
    private val workIds: List<Long>,
) {

    suspend operator fun invoke() {
        fragment.personalRecommendationService.updateBuyStatusInPersonalRecommendation(workIds, false)
    }
}
