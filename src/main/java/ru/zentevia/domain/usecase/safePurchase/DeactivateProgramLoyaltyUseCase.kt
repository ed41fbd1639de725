/*
 * Turns the loyalty program off through SafePurchaseRepositoryImpl; the caller must inject that
 * implementation, since any other SafePurchaseRepository fails the cast.
 */
package ru.zentevia.domain.usecase.safePurchase

import ru.zentevia.data.safePurchase.repository.SafePurchaseRepositoryImpl
import unnamed.SafePurchaseRepository

class DeactivateProgramLoyaltyUseCase(private val repository: SafePurchaseRepository) {

    suspend fun deactivateProgramLoyalty() =
        (repository as SafePurchaseRepositoryImpl).deactivateProgramLoyalty()
}
