/*
 * Runs each purchase-related network call on the IO dispatcher and turns the response into a
 * Result. Each method follows the same path: call PurchaseApi, accept the body only when the HTTP
 * call succeeded and the body reports error code 0, and convert it through
 * PurchaseProcessingMapper's static functions into a domain entity. Otherwise it builds an
 * AppException from the body's message and code plus the response's error-header flag. Exceptions
 * other than cancellation are logged and returned as failures. No state is kept between calls
 * beyond the injected dependencies, so the methods can be called in any order.
 */
package ru.zentevia.data.purchaseProcessing.repository

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.purchaseProcessing.mapper.PurchaseProcessingMapper

import ru.zentevia.core.logger.Logger
import ru.zentevia.domain.entity.purchaseProcessing.AgreementPurchaseEntity
import ru.zentevia.domain.entity.purchaseProcessing.BasketPurchaseEntity
import ru.zentevia.domain.entity.purchaseProcessing.DeliveryPointsDataEntity
import ru.zentevia.domain.entity.purchaseProcessing.DeliveryPriceEntity
import unnamed.PurchaseApi
import unnamed.PurchaseProcessingRepository
import unnamed.hasErrorHeader
import unnamed.intOrZero

/**
 * The api performs every request, and the logger receives any exception caught while a request
 * runs or its body is read.
 */
class PurchaseProcessingRepositoryImpl(
    private val api: PurchaseApi,
    private val logger: Logger,
    private val mapper: PurchaseProcessingMapper
) : PurchaseProcessingRepository {

    /**
     * Loads a bundle's purchase data, with image sizes passed through as strings and an optional
     * version.
     */
    override suspend fun getPurchase(
        bundleId: Long,
        version: Int?,
        maxImageSize: String,
        optionImageSize: String,
        basketImageSize: String
    ): Result<BasketPurchaseEntity> = withContext(Dispatchers.IO) {
        try {
            // The API takes the basket image size before the option image size, so the argument
            // order here differs from this method's parameter order; version is passed last.
            val response = api.getPurchase(
                bundleId,
                maxImageSize,
                basketImageSize,
                optionImageSize,
                version
            )
            // A safe cast, so a body that is null or not an EntityDefaultData gives null here and
            // the call falls into the failure branch rather than throwing.
            val entity = response.body() as? EntityDefaultData
            // All three checks must pass: for example, HTTP 200 with errorCode 5 still yields an
            // AppException carrying code 5.
            return@withContext if (response.isSuccessful && entity != null && entity.errorCode == 0) {
                // The body is read again here; if it comes back null, the failure is a bare
                // Throwable with no message.
                val data = response.body() ?: return@withContext Result.failure(Throwable())
                Result.success(PurchaseProcessingMapper.toBasketPurchase(data.dataResponse))
            } else {
                // The message and code come from the body when it could be cast; when entity is
                // null, the message is empty and the code is whatever intOrZero gives for null.
                Result.failure(
                    AppException(
                        entity?.errorMessage.orEmpty(),
                        entity?.errorCode.intOrZero(),
                        response.hasErrorHeader
                    )
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of being reported as an
            // ordinary failed Result.
            throw e
        } catch (e: Exception) {
            // Only exceptions thrown by the request or by mapping reach this point; error
            // responses are returned above without logging.
            logger.logHttpException(e)
            return@withContext Result.failure(e)
        }
    }

    /**
     * Asks the server for the current delivery price of a bundle, given item count, currency,
     * country and per-item fields.
     */
    override suspend fun getPurchasePrice(
        bundleId: Long,
        totalCount: Int,
        currencyCode: String,
        country: String,
        itemsFields: List<Pair<String, String>>
    ): Result<DeliveryPriceEntity> = withContext(Dispatchers.IO) {
        try {
            // The list is sent as its Kotlin toString form: listOf("size" to "M", "color" to
            // "red") becomes "[(size, M), (color, red)]", and an empty list becomes "[]".
            val itemFields = itemsFields.toString()
            val response = api.getDeliveryActualPrice(
                bundleId,
                currencyCode,
                totalCount,
                country,
                itemFields
            )
            val entity = response.body() as? EntityDefaultData
            return@withContext if (response.isSuccessful && entity != null && entity.errorCode == 0) {
                val data = response.body() ?: return@withContext Result.failure(Throwable())
                // The price entity is built from the body's dataResponse section.
                Result.success(PurchaseProcessingMapper.toDeliveryPrice(data.dataResponse))
            } else {
                Result.failure(
                    AppException(
                        entity?.errorMessage.orEmpty(),
                        entity?.errorCode.intOrZero(),
                        response.hasErrorHeader
                    )
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.logHttpException(e)
            return@withContext Result.failure(e)
        }
    }

    /**
     * Loads the delivery points for a bundle, narrowed by field and filter lists.
     */
    override suspend fun getAllDeliveryPoints(
        bundleId: Long,
        currency: String,
        fields: List<String>,
        filters: List<String>
    ): Result<DeliveryPointsDataEntity> = withContext(Dispatchers.IO) {
        try {
            // Both lists are sent in toString form, e.g. listOf("id", "name") becomes "[id, name]"
            // and an empty list "[]".
            val fieldsString = fields.toString()
            val filtersString = filters.toString()
            val response = api.getAllDeliveryPoints(
                bundleId,
                currency,
                fieldsString,
                filtersString
            )

            val entity = response.body() as? EntityDefaultData
            return@withContext if (response.isSuccessful && entity != null && entity.errorCode == 0) {
                val data = response.body() ?: return@withContext Result.failure(Throwable())
                // Unlike the other methods, the whole body is handed to the mapper rather than one
                // of its sections.
                Result.success(PurchaseProcessingMapper.toDeliveryPointsData(data))
            } else {
                Result.failure(
                    AppException(
                        entity?.errorMessage.orEmpty(),
                        entity?.errorCode.intOrZero(),
                        response.hasErrorHeader
                    )
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.logHttpException(e)
            return@withContext Result.failure(e)
        }
    }

    /**
     * Starts an online-payment purchase. totalDeliveryPrice may be null here and is passed through
     * unchanged.
     */
    override suspend fun startOnlinePurchase(
        totalCount: Int,
        paymentType: Int,
        basket: String,
        country: String,
        deliveryType: String,
        bundleId: Long,
        totalProductsPrice: Long,
        totalPrice: Long,
        fullPrice: Long,
        totalDeliveryPrice: Long?,
        code: String,
        address: String,
        city: String,
        zipCode: String,
        activateAt: String,
        phone: String,
        phoneCode: String,
        comment: String,
        customerName: String,
        orderDataCitySerialized: String,
        fields: Map<String, String>,
        filters: Map<String, String>
    ): Result<AgreementPurchaseEntity> = withContext(Dispatchers.IO) {
        try {
            // Arguments are positional; the API's order differs from this method's
            // (totalDeliveryPrice comes before totalPrice, phone fields come before address), and
            // the four positions after zipCode are always sent as null.
            val response = api.startOnlinePurchase(
                totalCount,
                paymentType,
                basket,
                country,
                deliveryType,
                bundleId,
                totalProductsPrice,
                totalDeliveryPrice,
                totalPrice,
                fullPrice,
                activateAt,
                phone,
                phoneCode,
                address,
                city,
                zipCode,
                null,
                null,
                null,
                null,
                code,
                comment,
                customerName,
                orderDataCitySerialized,
                fields,
                filters
            )
            val entity = response.body() as? EntityDefaultData
            return@withContext if (response.isSuccessful && entity != null && entity.errorCode == 0) {
                val data = response.body() ?: return@withContext Result.failure(Throwable())
                // Both purchase-start methods map the body's data section, whereas the fetch
                // methods use dataResponse.
                Result.success(PurchaseProcessingMapper.toAgreementPurchase(data.data))
            } else {
                Result.failure(
                    AppException(
                        entity?.errorMessage.orEmpty(),
                        entity?.errorCode.intOrZero(),
                        response.hasErrorHeader
                    )
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.logHttpException(e)
            return@withContext Result.failure(e)
        }
    }

    /**
     * Starts an agreement-based purchase. Compared with startOnlinePurchase, totalDeliveryPrice is
     * required and no code, comment, customer name or serialized city data is sent.
     */
    override suspend fun startAgreementPurchase(
        totalCount: Int,
        paymentType: Int,
        bundleId: Long,
        basket: String,
        country: String,
        deliveryType: String,
        totalProductsPrice: Long,
        totalDeliveryPrice: Long,
        totalPrice: Long,
        fullPrice: Long,
        activateAt: String,
        phone: String,
        phoneCode: String,
        fields: Map<String, String>,
        filters: Map<String, String>,
        address: String,
        city: String,
        zipCode: String
    ): Result<AgreementPurchaseEntity> = withContext(Dispatchers.IO) {
        try {
            // As in the online variant, the argument order follows the API: address, city and
            // zipCode come after the phone fields even though they are declared last here.
            val response = api.startAgreementPurchase(
                totalCount,
                paymentType,
                basket,
                country,
                deliveryType,
                bundleId,
                totalProductsPrice,
                totalDeliveryPrice,
                totalPrice,
                fullPrice,
                activateAt,
                phone,
                phoneCode,
                address,
                city,
                zipCode,
                fields,
                filters
            )
            val entity = response.body() as? EntityDefaultData
            return@withContext if (response.isSuccessful && entity != null && entity.errorCode == 0) {
                val data = response.body() ?: return@withContext Result.failure(Throwable())
                Result.success(PurchaseProcessingMapper.toAgreementPurchase(data.data))
            } else {
                Result.failure(
                    AppException(
                        entity?.errorMessage.orEmpty(),
                        entity?.errorCode.intOrZero(),
                        response.hasErrorHeader
                    )
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.logHttpException(e)
            return@withContext Result.failure(e)
        }
    }

    /**
     * Deletes a saved cart address by its integer id.
     */
    override suspend fun deleteSavedDeliveryAddress(
        deliveryPointId: Int
    ): Result<Boolean> = withContext(Dispatchers.IO) {
        try {
            val response = api.deleteCartAddress(deliveryPointId)
            val entity = response.body() as? EntityDefaultData
            return@withContext if (response.isSuccessful && entity != null && entity.errorCode == 0) {
                val data = response.body() ?: return@withContext Result.failure(Throwable())
                // Success carries the server's result flag, so a false value still arrives as
                // Result.success.
                Result.success(data.dataResponse.result)
            } else {
                Result.failure(
                    AppException(
                        entity?.errorMessage.orEmpty(),
                        entity?.errorCode.intOrZero(),
                        response.hasErrorHeader
                    )
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.logHttpException(e)
            return@withContext Result.failure(e)
        }
    }

    /**
     * Deletes a delivery-point address by its Long id through a different endpoint from
     * deleteSavedDeliveryAddress.
     */
    override suspend fun deleteDeliveryPointAddress(
        deliveryPointId: Long
    ): Result<Boolean> = withContext(Dispatchers.IO) {
        try {
            val response = api.deleteDeliveryPointAddress(deliveryPointId)
            val entity = response.body() as? EntityDefaultData
            return@withContext if (response.isSuccessful && entity != null && entity.errorCode == 0) {
                val data = response.body() ?: return@withContext Result.failure(Throwable())
                // Same as above: a false result flag is returned as a success, not as an
                // AppException.
                Result.success(data.dataResponse.result)
            } else {
                Result.failure(
                    AppException(
                        entity?.errorMessage.orEmpty(),
                        entity?.errorCode.intOrZero(),
                        response.hasErrorHeader
                    )
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.logHttpException(e)
            return@withContext Result.failure(e)
        }
    }
}
