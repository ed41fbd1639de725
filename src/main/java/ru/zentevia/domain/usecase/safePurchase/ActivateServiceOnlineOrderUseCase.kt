/*
 * Forwards the argument-free online order service activation to the repository after casting it to
 * SafePurchaseRepositoryImpl, and returns that call's result.
 */
package ru.zentevia.domain.usecase.safePurchase

import ru.zentevia.data.safePurchase.repository.SafePurchaseRepositoryImpl
import unnamed.SafePurchaseRepository

class ActivateServiceOnlineOrderUseCase(private val repository: SafePurchaseRepository) {

    suspend fun activateServiceOnlineOrder() = (repository as SafePurchaseRepositoryImpl).activateServiceOnlineOrder()
}
