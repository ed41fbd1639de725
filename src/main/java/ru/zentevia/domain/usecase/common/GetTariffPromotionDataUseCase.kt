/*
 * Fetches tariff promotion data by delegating directly to the common repository.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.repositories.CommonRepository

class GetTariffPromotionDataUseCase(private val repository: CommonRepository) {

    suspend operator fun invoke() = repository.getTariffPromotionData()

}
