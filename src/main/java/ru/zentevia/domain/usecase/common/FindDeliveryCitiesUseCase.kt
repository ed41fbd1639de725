/*
 * Forwards a nullable delivery type, delivery provider and excluded city id to the repository's
 * findDeliveryCities and returns its result.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.repositories.CommonRepository

class FindDeliveryCitiesUseCase(private val repository: CommonRepository) {
    /**
     * The arguments are passed by position, so this order must match the repository's parameter
     * order.
     */
    suspend operator fun invoke(deliveryType: String?, deliveryProvider: String?, excludeCityId: Int?) =
        repository.findDeliveryCities(
            deliveryType,
            deliveryProvider,
            excludeCityId
        )
}
