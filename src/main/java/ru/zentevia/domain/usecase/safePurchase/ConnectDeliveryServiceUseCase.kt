package ru.zentevia.domain.usecase.safePurchase

import ru.zentevia.data.safePurchase.repository.SafePurchaseRepositoryImpl
import unnamed.SafePurchaseRepository

class ConnectDeliveryServiceUseCase(private val repository: SafePurchaseRepository) {

    /**
     * Only id and value1 are required; value2 to value4 default to null. All five go to the
     * repository in this order.
     */
    suspend fun connectDeliveryService(
        id: Int,
        value1: String?,
        value2: String? = null,
        value3: String? = null,
        value4: String? = null
    ) = (repository as SafePurchaseRepositoryImpl).connectDeliveryServiceData(
        id, value1, value2, value3, value4
    )
}
