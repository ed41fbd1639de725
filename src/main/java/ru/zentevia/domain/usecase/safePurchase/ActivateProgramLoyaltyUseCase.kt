/*
 * Turns on the loyalty program through SafePurchaseRepositoryImpl, so the injected repository must
 * be that class or the cast throws.
 */
package ru.zentevia.domain.usecase.safePurchase

import ru.zentevia.data.safePurchase.repository.SafePurchaseRepositoryImpl
import unnamed.SafePurchaseRepository

class ActivateProgramLoyaltyUseCase(private val repository: SafePurchaseRepository) {

    suspend fun activateProgramLoyalty() = (repository as SafePurchaseRepositoryImpl).activateProgramLoyalty()
}
