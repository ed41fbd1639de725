package ru.zentevia.domain.usecase.cartProcessing

import unnamed.CartProcessingRepository

class DeleteWorkUseCase(
    private val repository: CartProcessingRepository
) {
    suspend operator fun invoke(
        appId: String?,
        responseFormat: String?
    ): Result<Any?> {
        // Arguments are named, so their order need not match the deleteWorks signature.
        return repository.deleteWorks(
            responseFormat = responseFormat,
            appId = appId
        )
    }
}
