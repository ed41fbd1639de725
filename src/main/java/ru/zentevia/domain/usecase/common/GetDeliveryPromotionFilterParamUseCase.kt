/*
 * Takes no arguments and returns the repository's getDeliveryPromotionFilterParam result directly;
 * the return type is inferred from that call.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.repositories.CommonRepository

class GetDeliveryPromotionFilterParamUseCase(private val repository: CommonRepository) {
    suspend operator fun invoke() = repository.getDeliveryPromotionFilterParam()
}
