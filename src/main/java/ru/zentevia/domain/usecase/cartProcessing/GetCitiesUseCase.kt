/*
 * Passes the nullable query unchanged to getCities on the repository and returns its result.
 */
package ru.zentevia.domain.usecase.cartProcessing

import unnamed.CartProcessingRepository

class GetCitiesUseCase(private val cartProcessingRepository: CartProcessingRepository) {

    suspend operator fun invoke(query: String?) =
        cartProcessingRepository.getCities(query)
}
