/*
 * Recomputes the loyalty price through the discount use case and shows it on the loyalty view only
 * on success, so a failed result leaves the view unchanged.
 */
package ru.zentevia.presentation.fragment.shop.edit.itemStatus

import ru.zentevia.domain.usecase.item.CalculateLoyaltyDiscountUseCase

internal suspend fun ItemStatusEditFragment.calculateLoyaltyPrice(price: Double?, percent: Float) {
    val calculateLoyaltyDiscountUseCase: CalculateLoyaltyDiscountUseCase = specialRubricsProvider.value
    // A null price falls back to workPrice, so a cleared field still yields a loyalty price.
    calculateLoyaltyDiscountUseCase.calculateLoyaltyDiscount(price ?: workPrice, percent)
        .onSuccess { newPrice ->
            binding?.loyaltyDiscount?.setNewPrice(newPrice)
        }
}
