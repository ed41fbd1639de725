/*
 * Stands in for the SafePurchaseRepository interface that SafePurchaseRepositoryImpl (data/safePurchase/repository) implements:
 * the members it overrides, as their callers call them.
 */
package unnamed

import retrofit2.Response
import ru.zentevia.data.safePurchase.contracts.ActivateProgramLoyaltyResponse
import ru.zentevia.data.safePurchase.contracts.ActivateSavePurchaseResponse
import ru.zentevia.data.safePurchase.contracts.DisconnectAllDeliveryResponse
import ru.zentevia.data.safePurchase.contracts.GetPageSafePurchaseResponse
import ru.zentevia.data.safePurchase.contracts.SwitchDeliveryServiceResponse

/**
 * Each member is a suspend call that wraps a Retrofit Response in a Result: a failed Result
 * carries the thrown exception, while a successful one can still hold a Response whose status is
 * not successful, so callers check both layers.
 */
interface SafePurchaseRepository {
    suspend fun activateProgramLoyalty(): Result<Response<ActivateSavePurchaseResponse>>

    /**
     * activateSafePurchase, connectSafePurchase and deactivateSafePurchase take the purchase id as
     * an Int, and the other toggles take no argument.
     */
    suspend fun activateSafePurchase(purchaseId: Int): Result<Response<ActivateSavePurchaseResponse>>

    suspend fun activateServiceOnlineOrder(): Result<Response<ActivateProgramLoyaltyResponse>>

    /**
     * The four strings are nullable and are handed on as given, and cityId is also the only
     * argument disconnectDeliveryService takes.
     */
    suspend fun connectDeliveryService(cityId: Int, deliveryService: String?, deliveryServiceStatus: String?, deliveryServiceType: String?, deliveryServicesUrl: String?): Result<Response<SwitchDeliveryServiceResponse>>

    suspend fun connectSafePurchase(purchaseId: Int): Result<Response<ActivateSavePurchaseResponse>>

    suspend fun deactivateProgramLoyalty(): Result<Response<ActivateSavePurchaseResponse>>

    suspend fun deactivateSafePurchase(purchaseId: Int): Result<Response<ActivateSavePurchaseResponse>>

    suspend fun deactivateServiceOnlineOrder(): Result<Response<ActivateSavePurchaseResponse>>

    /**
     * This takes no city and has its own response type, unlike the single-city disconnect.
     */
    suspend fun disconnectAllDeliveryServices(): Result<Response<DisconnectAllDeliveryResponse>>

    suspend fun disconnectDeliveryService(cityId: Int): Result<Response<SwitchDeliveryServiceResponse>>

    /**
     * This takes no argument and returns the page response inside the same Result and Response
     * layers.
     */
    suspend fun getPageSafePurchase(): Result<Response<GetPageSafePurchaseResponse>>
}
