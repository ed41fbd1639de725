/*
 * Connects safe purchase for the given id by casting the repository to SafePurchaseRepositoryImpl
 * and suspending on its connectSafePurchase call.
 */
package ru.zentevia.domain.usecase.safePurchase

import ru.zentevia.data.safePurchase.repository.SafePurchaseRepositoryImpl
import unnamed.SafePurchaseRepository

class ConnectSafePurchaseUseCase(private val repository: SafePurchaseRepository) {

    suspend fun connectSafePurchase(id: Int) = (repository as SafePurchaseRepositoryImpl).connectSafePurchase(id)
}
