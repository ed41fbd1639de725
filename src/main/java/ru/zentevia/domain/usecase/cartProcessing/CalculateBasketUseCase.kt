/*
 * Passes its five arguments, in order, to CartProcessingRepository.calculateBasket and returns the
 * untyped Result unchanged.
 */
package ru.zentevia.domain.usecase.cartProcessing

import unnamed.CartProcessingRepository

class CalculateBasketUseCase(
    private val repository: CartProcessingRepository
) {
    /**
     * appId is required, and the other four may be null and reach the repository as null.
     */
    suspend operator fun invoke(
        appId: Long,
        responseFormat: String?,
        apiVersion: String?,
        formCheck: Long?,
        agreeToPrivacyPolicy: Int?
    ): Result<Any?> {
        return repository.calculateBasket(
            appId,
            responseFormat,
            apiVersion,
            formCheck,
            agreeToPrivacyPolicy
        )
    }
}
