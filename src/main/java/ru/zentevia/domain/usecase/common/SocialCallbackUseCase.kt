package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.repositories.CommonRepository

class SocialCallbackUseCase(private val repository: CommonRepository) {
    /**
     * All five values may be null and pass through unchanged in this order.
     */
    suspend operator fun invoke(
        socialName: String?,
        code: String?,
        state: String?,
        error: String?,
        errorDescription: String?
    ) = repository.socialCallback(socialName, code, state, error, errorDescription)
}
