/*
 * Passes the id to activateSafePurchaseData and returns its result unchanged; the cast throws for
 * any repository that is not SafePurchaseRepositoryImpl.
 */
package ru.zentevia.domain.usecase.safePurchase

import ru.zentevia.data.safePurchase.repository.SafePurchaseRepositoryImpl
import unnamed.SafePurchaseRepository

class ActivateSafePurchaseUseCase(private val repository: SafePurchaseRepository) {

    suspend fun activateSafePurchase(id: Int) = (repository as SafePurchaseRepositoryImpl).activateSafePurchaseData(id)
}
