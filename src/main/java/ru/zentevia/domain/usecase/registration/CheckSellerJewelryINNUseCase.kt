/*
 * Hands a nullable INN to the repository check; the return type comes from that call.
 */
package ru.zentevia.domain.usecase.registration

import ru.zentevia.domain.repositories.RegistrationRepository

class CheckSellerJewelryINNUseCase(private val repository: RegistrationRepository) {

    suspend fun checkSellerJewelryINN(inn: String?) =
        repository.checkSellerJewelryINN(inn)

}
