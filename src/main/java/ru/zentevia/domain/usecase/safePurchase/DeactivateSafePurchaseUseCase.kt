/*
 * Deactivates safe purchase for one id by delegating to SafePurchaseRepositoryImpl and returning
 * what its suspend call yields, with no checks of its own.
 */
package ru.zentevia.domain.usecase.safePurchase

import ru.zentevia.data.safePurchase.repository.SafePurchaseRepositoryImpl
import unnamed.SafePurchaseRepository

class DeactivateSafePurchaseUseCase(private val repository: SafePurchaseRepository) {

    suspend fun deactivateSafePurchase(id: Int) = (repository as SafePurchaseRepositoryImpl).deactivateSafePurchase(id)
}
