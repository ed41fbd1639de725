/*
 * Forwards a nullable city id and request id to the repository's connectDelivery, where requestId
 * is named connectionRequestId.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.repositories.CommonRepository

class ConnectDeliveryUseCase(private val repository: CommonRepository) {
    suspend operator fun invoke(cityId: String?, requestId: String?) =
        repository.connectDelivery(cityId = cityId, connectionRequestId = requestId)
}
