/*
 * Starts the repository's shop address update, which takes no arguments, and returns its result
 * unchanged.
 */
package ru.zentevia.domain.usecase.profile

import ru.zentevia.domain.repositories.ProfileRepository

class UpdateShopAddressUseCase(
    private val repository: ProfileRepository
) {
    suspend operator fun invoke() = repository.updateShopAddress()
}
