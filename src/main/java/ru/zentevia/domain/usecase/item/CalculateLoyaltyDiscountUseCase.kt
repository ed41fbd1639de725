/*
 * Hands price and discount straight to the repository's calculateLoyaltyDiscount and returns its
 * result.
 */
package ru.zentevia.domain.usecase.item

import unnamed.ItemRepository

class CalculateLoyaltyDiscountUseCase (private val repository: ItemRepository){
    suspend operator fun invoke(price:Double, discount:Float) = repository.calculateLoyaltyDiscount(price, discount)
}
