package ru.zentevia.data.safePurchase.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.data.safePurchase.mapper.SafePurchaseMapper
import ru.zentevia.core.logger.Logger as Logger2
import unnamed.SafePurchaseApi
import unnamed.SafePurchaseRepository

/**
 * Runs every safe purchase request on the IO dispatcher and returns its outcome as a [Result].
 */
class SafePurchaseRepositoryImpl(
    internal val remoteApi: SafePurchaseApi,
    private val localDataSource: Logger2,
    private val mapper: SafePurchaseMapper
) : SafePurchaseRepository {

    override suspend fun activateProgramLoyalty() = withContext(Dispatchers.IO) {
        // runCatching catches every Throwable, including a CancellationException raised inside the
        // call. Callers therefore get a Result.failure and never an exception, even when the call
        // was cancelled.
        runCatching { localDataSource.activateProgramLoyalty() }
    }

    /**
     * purchaseId is not validated, so zero or negative ids reach localDataSource as given.
     */
    override suspend fun activateSafePurchase(purchaseId: Int) = withContext(Dispatchers.IO) {
        runCatching { localDataSource.activateSafePurchase(purchaseId) }
    }

    override suspend fun activateServiceOnlineOrder() = withContext(Dispatchers.IO) {
        runCatching { localDataSource.activateServiceOnlineOrder() }
    }

    override suspend fun connectDeliveryService(
        cityId: Int,
        deliveryService: String?,
        deliveryServiceStatus: String?,
        deliveryServiceType: String?,
        deliveryServicesUrl: String?
    ) = withContext(Dispatchers.IO) {
        runCatching {
            // The nullable service fields are forwarded unchanged. Nulls are not checked or
            // defaulted here.
            localDataSource.connectDeliveryService(cityId, deliveryService, deliveryServiceStatus, deliveryServiceType, deliveryServicesUrl)
        }
    }

    override suspend fun connectSafePurchase(purchaseId: Int) = withContext(Dispatchers.IO) {
        runCatching { localDataSource.connectSafePurchase(purchaseId) }
    }

    override suspend fun deactivateProgramLoyalty() = withContext(Dispatchers.IO) {
        runCatching { localDataSource.deactivateProgramLoyalty() }
    }

    override suspend fun deactivateSafePurchase(purchaseId: Int) = withContext(Dispatchers.IO) {
        runCatching { localDataSource.deactivateSafePurchase(purchaseId) }
    }

    override suspend fun deactivateServiceOnlineOrder() = withContext(Dispatchers.IO) {
        runCatching { localDataSource.deactivateServiceOnlineOrder() }
    }

    override suspend fun disconnectAllDeliveryServices() = withContext(Dispatchers.IO) {
        runCatching { localDataSource.disconnectAllDeliveryServices() }
    }

    override suspend fun disconnectDeliveryService(cityId: Int) = withContext(Dispatchers.IO) {
        runCatching { localDataSource.disconnectDeliveryService(cityId) }
    }

    /**
     * The page comes back exactly as localDataSource returns it, without going through the mapper.
     */
    override suspend fun getPageSafePurchase() = withContext(Dispatchers.IO) {
        runCatching { localDataSource.getPageSafePurchase() }
    }

}
