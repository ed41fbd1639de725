package ru.zentevia.domain.usecase.profile

import unnamed.ProfileRepository

class UpdateShopAddressUseCase(
    private val repository: ProfileRepository
) {
    /**
     * Takes no input, and its return type follows the repository method.
     */
    suspend operator fun invoke() = repository.updateShopAddress()
}
