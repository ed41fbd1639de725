/*
 * Suspending invocation returns the repository's safe purchase page result without transformation.
 */
package ru.zentevia.domain.usecase.safePurchase

import unnamed.SafePurchaseRepository

class GetPageSafePurchaseUseCase (
    val repository: SafePurchaseRepository
) {
    suspend operator fun invoke() =
        repository.getPageSafePurchase()
}
