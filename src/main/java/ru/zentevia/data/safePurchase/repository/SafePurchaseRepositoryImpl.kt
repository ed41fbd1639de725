package ru.zentevia.data.safePurchase.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.common.ext.network.fetchResponse
import ru.zentevia.domain.entity.safePurchase.SwitchDeliveryServiceDataEntity
import ru.zentevia.data.safePurchase.mapper.SafePurchaseMapper
import ru.zentevia.core.logger.Logger
import ru.zentevia.data.safePurchase.contracts.SwitchDeliveryServiceResponse
import unnamed.SafePurchaseApi
import unnamed.SafePurchaseRepository

/**
 * Runs every safe purchase request on the IO dispatcher and returns its outcome as a [Result].
 */
class SafePurchaseRepositoryImpl(
    internal val remoteApi: SafePurchaseApi,
    private val logger: Logger,
    private val mapper: SafePurchaseMapper
) : SafePurchaseRepository {

    override suspend fun activateProgramLoyalty() = withContext(Dispatchers.IO) {
        // runCatching catches every Throwable, including a CancellationException raised inside the
        // call. Callers therefore get a Result.failure and never an exception, even when the call
        // was cancelled.
        runCatching { remoteApi.activateProgramLoyalty() }
    }

    /**
     * purchaseId is not validated, so zero or negative ids reach remoteApi as given.
     */
    override suspend fun activateSafePurchase(purchaseId: Int) = withContext(Dispatchers.IO) {
        runCatching { remoteApi.activateSafePurchase(purchaseId) }
    }

    /** The activation's outcome as the screens read it: whether to show the one-rouble modal, and its content. */
    suspend fun activateSafePurchaseData(purchaseId: Int) =
        fetchActivateSafePurchase(remoteApi, logger, mapper, purchaseId)

    /** Connects a delivery service; the outcome as the screens read it (whether to show the modal). Null fields are not sent. */
    suspend fun connectDeliveryServiceData(deliveryId: Int, cityCode: String?, dataPoint: String?, price: String?, priceTpl: String?) =
        fetchResponse(logger, mapDelegate = { response: SwitchDeliveryServiceResponse ->
            SwitchDeliveryServiceDataEntity(response.data.result, response.data.showModal, response.data.showCreateTemplateWindow)
        }) { remoteApi.connectDeliveryService(deliveryId, cityCode, dataPoint, price, priceTpl) }

    override suspend fun activateServiceOnlineOrder() = withContext(Dispatchers.IO) {
        runCatching { remoteApi.activateServiceOnlineOrder() }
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
            remoteApi.connectDeliveryService(cityId, deliveryService, deliveryServiceStatus, deliveryServiceType, deliveryServicesUrl)
        }
    }

    override suspend fun connectSafePurchase(purchaseId: Int) = withContext(Dispatchers.IO) {
        runCatching { remoteApi.connectSafePurchase(purchaseId) }
    }

    override suspend fun deactivateProgramLoyalty() = withContext(Dispatchers.IO) {
        runCatching { remoteApi.deactivateProgramLoyalty() }
    }

    override suspend fun deactivateSafePurchase(purchaseId: Int) = withContext(Dispatchers.IO) {
        runCatching { remoteApi.deactivateSafePurchase(purchaseId) }
    }

    override suspend fun deactivateServiceOnlineOrder() = withContext(Dispatchers.IO) {
        runCatching { remoteApi.deactivateServiceOnlineOrder() }
    }

    override suspend fun disconnectAllDeliveryServices() = withContext(Dispatchers.IO) {
        runCatching { remoteApi.disconnectAllDeliveryServices() }
    }

    override suspend fun disconnectDeliveryService(cityId: Int) = withContext(Dispatchers.IO) {
        runCatching { remoteApi.disconnectDeliveryService(cityId) }
    }

    /**
     * The page comes back exactly as remoteApi returns it, without going through the mapper.
     */
    override suspend fun getPageSafePurchase() = withContext(Dispatchers.IO) {
        runCatching { remoteApi.getPageSafePurchase() }
    }

}
