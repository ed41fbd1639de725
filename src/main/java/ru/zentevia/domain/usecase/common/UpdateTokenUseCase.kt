package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.repositories.CommonRepository

class UpdateTokenUseCase(private val commonRepository: CommonRepository) {

    /**
     * All three strings are forwarded in the same order, with no check for empty values.
     */
    suspend operator fun invoke(
        oldToken: String,
        newToken: String,
        deviceType: String
    ) = commonRepository.updateToken(oldToken, newToken, deviceType)
}
