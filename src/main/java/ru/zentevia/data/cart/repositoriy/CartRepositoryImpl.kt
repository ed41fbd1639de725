/*
 * Runs each cart request on ProfileBean inside withContext(Dispatchers.IO) and wraps the outcome
 * in a Kotlin Result, so callers never receive a thrown exception. Each method follows the same
 * path. Optional Bundle arguments are flattened to a mutable map and the request is made. Success
 * needs both an HTTP success status and a body that is an EntityDefaultData with errorCode 0; such
 * a body is cast to the expected response type and then mapped, copied into an entity or reduced
 * to one field. Other outcomes become an AppException, and caught exceptions are logged and
 * returned as failures. The class has no mutable fields, so the methods need no call order.
 */
package ru.zentevia.data.cart.repositoriy

import android.os.Bundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.cart.contracts.AppendBlitzPurchaseDataResponse
import ru.zentevia.data.cart.mapper.CartMapper
import ru.zentevia.domain.entity.cart.AppendBlitzPurchaseEntity
import ru.zentevia.domain.entity.common.UserInfoEntity
import ru.zentevia.domain.repositories.CartRepository
import ru.zentevia.core.logger.Logger
import unnamed.ProfileBean
import unnamed.hasErrorHeader
import unnamed.intOrZero
import ru.zentevia.common.ext.toMap
import ru.zentevia.data.cart.contracts.AppendPurchaseResponse
import ru.zentevia.data.cart.contracts.ClearCartResponse
import ru.zentevia.data.cart.contracts.EntityErrorModalFroMinPriceResponse
import ru.zentevia.data.cart.contracts.ThirdStepBlitzData
import ru.zentevia.domain.entity.cart.ErrorModalFroMinPriceEntity

/**
 * The api field makes every request, and the logger field receives every exception that the
 * methods catch.
 */
class CartRepositoryImpl(
    private val api: ProfileBean,
    private val logger: Logger,
    private val cartMapper: CartMapper,
): CartRepository {

    /**
     * A null args Bundle becomes an empty map through orEmpty, so the request is still sent, only
     * with no parameters. toMutableMap gives the api a new map.
     */
    override suspend fun addItemToCart(args: Bundle?): Result<UserInfoEntity> = withContext(Dispatchers.IO) {
        try {
            val request = api.addItemToCart(args?.toMap().orEmpty().toMutableMap())
            val entityDefaultData = request.body() as? EntityDefaultData
            // Both checks are needed because a success status can still carry an API error. For
            // example, HTTP 200 with errorCode 3 goes to the else branch. A body that is not an
            // EntityDefaultData makes entityDefaultData null, so errorCode == 0 is false and that
            // case fails too.
            val result: Result<UserInfoEntity> = if (request.isSuccessful && entityDefaultData?.errorCode == 0) {
                val response = request.body() ?: return@withContext Result.failure(Throwable())
                // Reading the body as AddToCartResponse throws ClassCastException if it is another
                // EntityDefaultData subtype. The catch below turns that into a failure.
                val data = response.userInfo

                // Only the six counters from the response's userInfo are copied into the domain
                // entity.
                val userInfo = UserInfoEntity(
                    messagesCount = data.messagesCount,
                    purchasesCount = data.purchasesCount,
                    salesCount = data.salesCount,
                    offersCount = data.offersCount,
                    ordersCount = data.ordersCount,
                    cartCount = data.cartCount
                )

                // return@withContext leaves the lambda with this value at once, so the result
                // variable below is reached only from the else branch.
                return@withContext Result.success(userInfo)

            } else {
                // orEmpty keeps the message non-null when the body is missing or is not an
                // EntityDefaultData, and intOrZero supplies the code in that same case.
                val message = entityDefaultData?.errorMessage.orEmpty()
                val code = entityDefaultData?.errorCode.intOrZero()
                val error = request.hasErrorHeader()

                // The AppException combines the server message, the code and the hasErrorHeader
                // result for this response.
                Result.failure(AppException(message = message, errorCode = code, customError = error))
            }
            result

        } catch (e: Exception) {
            // Network errors and the wrong-type failures above are logged here and returned as
            // failures, not rethrown.
            logger.logHttpException(e)

            Result.failure(e)
        }
    }

    override suspend fun appendBlitz(args: Bundle): Result<AppendBlitzPurchaseEntity?> = withContext(Dispatchers.IO) {
        try {
            // Unlike in addItemToCart, args is non-null here, so no orEmpty fallback is used.
            val request = api.appendBlitz(args.toMap().toMutableMap())
            val entityDefaultData = request.body() as? EntityDefaultData
            val result: Result<AppendBlitzPurchaseEntity?> = if (request.isSuccessful && entityDefaultData?.errorCode == 0) {
                val response = request.body() ?: return@withContext Result.failure(Throwable())
                // The whole response body is passed to the mapper, not one of its fields.
                val blitz = CartMapper.mapAppendBlitzPurchase(response)

                return@withContext Result.success(blitz)
            } else {
                val message = entityDefaultData?.errorMessage.orEmpty()
                val code = entityDefaultData?.errorCode.intOrZero()
                val error = request.hasErrorHeader()

                Result.failure(AppException(message = message, errorCode = code, customError = error))
            }
            result
        } catch (e: Exception) {
            logger.logHttpException(e)

            Result.failure(e)
        }
    }

    /**
     * The mapped cart is returned as Any, so callers must cast it to whatever
     * CartMapper.mapGetCart produces.
     */
    override suspend fun getCart(): Result<Any> = withContext(Dispatchers.IO)  {
        try {
            val request = api.getCart()
            val entityDefaultData = request.body() as? EntityDefaultData
            val result: Result<Any> = if (request.isSuccessful && entityDefaultData?.errorCode == 0) {
                val data = request.body() ?: return@withContext Result.failure(Throwable())
                val orderCategory = CartMapper.mapGetCart(data)

                return@withContext Result.success(orderCategory)

            } else {
                val message = entityDefaultData?.errorMessage.orEmpty()
                val code = entityDefaultData?.errorCode.intOrZero()
                val error = request.hasErrorHeader()

                Result.failure(AppException(message = message, errorCode = code, customError = error))
            }
            result
        } catch (e: Exception) {
            logger.logHttpException(e)

            Result.failure(e)
        }
    }

    override suspend fun getDeliveryPointsOfDeliveryService(
        deliveryService: String?,
        city: String?,
        cityId: Int?,
        latitude: String?,
        longitude: String?,
        masterId: Long,
    ): Result<Any> = withContext(Dispatchers.IO)  {
        try {
            // The six arguments are forwarded in the same order, nulls included. Only masterId is
            // non-nullable.
            val request = api.getDeliveryPointsOfDeliveryService(
                deliveryService,
                city,
                cityId,
                latitude,
                longitude,
                masterId
            )
            val entityDefaultData = request.body() as? EntityDefaultData
            val result: Result<Any> = if (request.isSuccessful && entityDefaultData?.errorCode == 0) {
                val response = request.body() ?: return@withContext Result.failure(Throwable())
                val data = response.data
                // Only the body's data field is mapped here, while getCart maps the whole body.
                val orderCategory = CartMapper.mapGetDeliveryPointsOfDeliveryService(data)

                return@withContext Result.success(orderCategory)

            } else {
                val message = entityDefaultData?.errorMessage.orEmpty()
                val code = entityDefaultData?.errorCode.intOrZero()
                val error = request.hasErrorHeader()

                Result.failure(AppException(message = message, errorCode = code, customError = error))
            }
            result
        } catch (e: Exception) {
            logger.logHttpException(e)

            Result.failure(e)
        }
    }

    override suspend fun getErrorModalForMinPrice(
        type: Int,
        minPrice: String?,
        needAnotherPrice: String?
    ): Result<ErrorModalFroMinPriceEntity> = withContext(Dispatchers.IO) {
        try {
            val request = api.getErrorModalForMinPrice(type, minPrice, needAnotherPrice)
            val entityDefaultData = request.body() as? EntityDefaultData
            // From this method on there is no result variable. The if/else is the last expression
            // in the try, so its value is what withContext returns.
            if (request.isSuccessful && entityDefaultData?.errorCode == 0) {
                // This hard cast throws ClassCastException if the body is another
                // EntityDefaultData subtype, and the catch below turns that into a logged failure.
                // The three modal strings are passed by position into the entity.
                val data = (request.body() as EntityErrorModalFroMinPriceResponse).errorModalFroMinPriceData
                Result.success(ErrorModalFroMinPriceEntity(data.modalText, data.buttonCancelLabel, data.buttonToShopLabel))
            } else {
                val message = entityDefaultData?.errorMessage.orEmpty()
                val code = entityDefaultData?.errorCode.intOrZero()
                Result.failure(AppException(message = message, errorCode = code, customError = request.hasErrorHeader()))
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    override suspend fun appendPurchase(bundle: Bundle?): Result<Long?> = withContext(Dispatchers.IO) {
        try {
            val request = api.appendPurchase(bundle?.toMap().orEmpty().toMutableMap())
            val entityDefaultData = request.body() as? EntityDefaultData
            if (request.isSuccessful && entityDefaultData?.errorCode == 0) {
                // Only the purchaseId nested inside appendPurchaseResponse is returned, and the
                // rest of the body is dropped.
                Result.success((request.body() as AppendPurchaseResponse).appendPurchaseResponse.purchaseId)
            } else {
                val message = entityDefaultData?.errorMessage.orEmpty()
                val code = entityDefaultData?.errorCode.intOrZero()
                Result.failure(AppException(message = message, errorCode = code, customError = request.hasErrorHeader()))
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    override suspend fun addOnlinePurchaseInCart(bundle: Bundle?): Result<AppendBlitzPurchaseEntity?> = withContext(Dispatchers.IO) {
        try {
            val request = api.addOnlinePurchaseInCart(bundle?.toMap().orEmpty().toMutableMap())
            val entityDefaultData = request.body() as? EntityDefaultData
            if (request.isSuccessful && entityDefaultData?.errorCode == 0) {
                // This uses the same mapper and result type as appendBlitz, but it takes a
                // nullable Bundle and casts the body to AppendBlitzPurchaseDataResponse before
                // mapping.
                Result.success(CartMapper.mapAppendBlitzPurchase(request.body() as AppendBlitzPurchaseDataResponse))
            } else {
                val message = entityDefaultData?.errorMessage.orEmpty()
                val code = entityDefaultData?.errorCode.intOrZero()
                Result.failure(AppException(message = message, errorCode = code, customError = request.hasErrorHeader()))
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    override suspend fun clearCart(): Result<Boolean?> = withContext(Dispatchers.IO) {
        try {
            val request = api.clearCart()
            val entityDefaultData = request.body() as? EntityDefaultData
            if (request.isSuccessful && entityDefaultData?.errorCode == 0) {
                // Success carries the server's nullable cartCleared flag. A success result
                // therefore does not by itself show that the cart was emptied, and callers must
                // check the Boolean.
                Result.success((request.body() as ClearCartResponse).data.cartCleared)
            } else {
                val message = entityDefaultData?.errorMessage.orEmpty()
                val code = entityDefaultData?.errorCode.intOrZero()
                Result.failure(AppException(message = message, errorCode = code, customError = request.hasErrorHeader()))
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    /**
     * confirmCart has no override modifier, so it is not part of CartRepository. It can only be
     * called through a CartRepositoryImpl reference.
     */
    suspend fun confirmCart(bundle: Bundle?): Result<ThirdStepBlitzData> = withContext(Dispatchers.IO) {
        try {
            val request = api.cartConfirmation(bundle?.toMap().orEmpty().toMutableMap())
            val entityDefaultData = request.body() as? EntityDefaultData
            if (request.isSuccessful && entityDefaultData?.errorCode == 0) {
                // The body is returned as ThirdStepBlitzData with no mapping step, so callers
                // receive the data-layer contract type itself.
                Result.success(request.body() as ThirdStepBlitzData)
            } else {
                val message = entityDefaultData?.errorMessage.orEmpty()
                val code = entityDefaultData?.errorCode.intOrZero()
                Result.failure(AppException(message = message, errorCode = code, customError = request.hasErrorHeader()))
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }
}
