/*
 * Stands in for the PurchaseProcessingRepository interface that PurchaseProcessingRepositoryImpl (data/purchaseProcessing/repository) implements:
 * the members it overrides, as their callers call them.
 */
package unnamed

import ru.zentevia.domain.entity.purchaseProcessing.AgreementPurchaseEntity
import ru.zentevia.domain.entity.purchaseProcessing.BasketPurchaseEntity
import ru.zentevia.domain.entity.purchaseProcessing.DeliveryPointsDataEntity
import ru.zentevia.domain.entity.purchaseProcessing.DeliveryPriceEntity

/**
 * Every member suspends and returns a kotlin Result, so success and failure both come back as a
 * value the caller has to check.
 */
interface PurchaseProcessingRepository {
    /**
     * version is the only nullable argument here, so a purchase can be asked for without one.
     */
    suspend fun getPurchase(bundleId: Long, version: Int?, maxImageSize: String, optionImageSize: String, basketImageSize: String): Result<BasketPurchaseEntity>

    /**
     * itemsFields is a list of pairs rather than a map, so it keeps its order and can hold the
     * same key twice.
     */
    suspend fun getPurchasePrice(bundleId: Long, totalCount: Int, currencyCode: String, country: String, itemsFields: List<Pair<String, String>>): Result<DeliveryPriceEntity>

    suspend fun getAllDeliveryPoints(bundleId: Long, currency: String, fields: List<String>, filters: List<String>): Result<DeliveryPointsDataEntity>

    /**
     * Shares most argument names with startAgreementPurchase but in a different order, and only
     * here may totalDeliveryPrice be null. Positional callers must follow each signature
     * separately.
     */
    suspend fun startOnlinePurchase(totalCount: Int, paymentType: Int, basket: String, country: String, deliveryType: String, bundleId: Long, totalProductsPrice: Long, totalPrice: Long, fullPrice: Long, totalDeliveryPrice: Long?, code: String, address: String, city: String, zipCode: String, activateAt: String, phone: String, phoneCode: String, comment: String, customerName: String, orderDataCitySerialized: String, fields: Map<String, String>, filters: Map<String, String>): Result<AgreementPurchaseEntity>

    suspend fun startAgreementPurchase(totalCount: Int, paymentType: Int, bundleId: Long, basket: String, country: String, deliveryType: String, totalProductsPrice: Long, totalDeliveryPrice: Long, totalPrice: Long, fullPrice: Long, activateAt: String, phone: String, phoneCode: String, fields: Map<String, String>, filters: Map<String, String>, address: String, city: String, zipCode: String): Result<AgreementPurchaseEntity>

    /**
     * This delete takes an Int id, while deleteDeliveryPointAddress takes a Long one. Both report
     * a Boolean inside the Result.
     */
    suspend fun deleteSavedDeliveryAddress(deliveryPointId: Int): Result<Boolean>

    suspend fun deleteDeliveryPointAddress(deliveryPointId: Long): Result<Boolean>
}
