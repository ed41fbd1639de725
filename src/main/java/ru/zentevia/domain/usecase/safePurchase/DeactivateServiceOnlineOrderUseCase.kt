/*
 * Delegates online service order deactivation to the repository as a suspend invocable call.
 */
package ru.zentevia.domain.usecase.safePurchase

import unnamed.SafePurchaseRepository

class DeactivateServiceOnlineOrderUseCase (
    val repository: SafePurchaseRepository
) {
    suspend operator fun invoke() =
        repository.deactivateServiceOnlineOrder()
}
