/*
 * Wraps the cart HTTP API in suspend functions that run on Dispatchers.IO and return Result. Each
 * method calls one CartProcessingApi endpoint and succeeds only when the HTTP status is successful
 * and the body's errorCode equals 0, then maps the body into domain values. Otherwise it builds an
 * AppException from the body's errorMessage and errorCode plus the error-header flag. Exceptions
 * thrown inside a method are logged and returned as failures instead of being rethrown. The class
 * keeps no mutable state, so calls need no particular order.
 */
package ru.zentevia.data.cartprocessing.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.common.model.AppException
import ru.zentevia.common.ext.orZero
import ru.zentevia.data.cartprocessing.mapper.CartProcessingMapper
import ru.zentevia.domain.entity.cartProcessing.BasketEntity
import ru.zentevia.domain.entity.cartProcessing.CitiesDataEntity
import unnamed.CartProcessingApi
import unnamed.CartProcessingRepository
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader

/**
 * Repository over the cart endpoints; logger receives every exception caught by the methods below.
 */
class CartProcessingRepositoryImpl(
    private val logger: Logger,
    private val api: CartProcessingApi,
    private val mapper: CartProcessingMapper
) : CartProcessingRepository {
    /**
     * Recalculates a basket with an optional promo code, delivery city and quantity, passing the
     * nullable arguments to the API unchanged. The success value is the mapped basket built with
     * userInfo.cartCount from the same body.
     */
    override suspend fun calculateBasket(
        basketId: Long,
        promoCode: String?,
        token: String?,
        deliveryCityId: Long?,
        quantity: Int?
    ): Result<BasketEntity> = withContext(Dispatchers.IO) {
        try {
            val response = api.getCartCalculate(token, basketId, promoCode, deliveryCityId, quantity)

            // Both checks are needed because a successful HTTP status can still carry a non-zero
            // errorCode. For example, status 200 with errorCode 3 falls through to the
            // AppException below with errorCode 3.
            if (response.isSuccessful && response.body()?.errorCode == 0) {
                response.body()?.let {
                    return@withContext Result.success(
                        CartProcessingMapper.toBasketEntity(it.dataResponse, it.userInfo.cartCount)
                    )
                } ?: return@withContext Result.failure(Throwable())
            }

            // Reached on a failed HTTP status or a non-zero errorCode. When the body is absent,
            // the message becomes the empty string through orEmpty.
            return@withContext Result.failure(
                AppException(
                    message = response.body()?.errorMessage.orEmpty(),
                    errorCode = response.body()?.errorCode.orZero(),
                    customError = response.hasErrorHeader()
                )
            )
        } catch (exception: Exception) {
            // Exceptions from the API call or the mapping end up here and are logged before being
            // wrapped, so none propagate to the caller.
            logger.logHttpException(exception)
            return@withContext Result.failure(exception)
        }
    }

    /**
     * Asks the server whether another item may be added to the cart. The value comes from
     * data.result and may be null, which is distinct from false.
     */
    override suspend fun checkAvailableAddNewItemInCart(): Result<Boolean?> =
        withContext(Dispatchers.IO) {
            try {
                val response = api.checkAvailableAddingNewItem()

                if (response.isSuccessful && response.body()?.errorCode == 0) {
                    response.body()?.let {
                        return@withContext Result.success(it.data.result)
                    } ?: return@withContext Result.failure(Throwable())
                }

                return@withContext Result.failure(
                    AppException(
                        message = response.body()?.errorMessage.orEmpty(),
                        errorCode = response.body()?.errorCode.orZero(),
                        customError = response.hasErrorHeader()
                    )
                )
            } catch (exception: Exception) {
                logger.logHttpException(exception)
                return@withContext Result.failure(exception)
            }
        }

    /**
     * Deletes the cart items named by workIds, which is sent to the API as one string. Returns the
     * server's result flag paired with the updated cart count from userInfo.
     */
    override suspend fun deleteWorks(token: String?, workIds: String?): Result<Pair<Boolean?, Int>> =
        withContext(Dispatchers.IO) {
            try {
                val response = api.deleteCartItems(token, workIds)

                if (response.isSuccessful && response.body()?.errorCode == 0) {
                    response.body()?.let {
                        return@withContext Result.success(
                            Pair(it.dataResponse.result, it.userInfo.cartCount)
                        )
                    } ?: return@withContext Result.failure(Throwable())
                }

                return@withContext Result.failure(
                    AppException(
                        message = response.body()?.errorMessage.orEmpty(),
                        errorCode = response.body()?.errorCode.orZero(),
                        customError = response.hasErrorHeader()
                    )
                )
            } catch (exception: Exception) {
                logger.logHttpException(exception)
                return@withContext Result.failure(exception)
            }
        }

    /**
     * Loads a basket by id. Unlike calculateBasket, it takes an Int id and no pricing parameters,
     * but it maps the body the same way through CartProcessingMapper.toBasketEntity.
     */
    override suspend fun getBasket(basketId: Int, token: String?): Result<BasketEntity> {
        return withContext(Dispatchers.IO) {
            try {
                val response = api.getCart(token, basketId)

                if (response.isSuccessful && response.body()?.errorCode == 0) {
                    response.body()?.let {
                        return@withContext Result.success(
                            CartProcessingMapper.toBasketEntity(it.dataResponse, it.userInfo.cartCount)
                        )
                    } ?: return@withContext Result.failure(Throwable())
                }

                return@withContext Result.failure(
                    AppException(
                        message = response.body()?.errorMessage.orEmpty(),
                        errorCode = response.body()?.errorCode.orZero(),
                        customError = response.hasErrorHeader()
                    )
                )
            } catch (exception: Exception) {
                logger.logHttpException(exception)
                return@withContext Result.failure(exception)
            }
        }

    }

    /**
     * Returns autocomplete city matches for the query, mapped from the body's cities field. An API
     * error or an exception yields a failure, not an empty list.
     */
    override suspend fun getCities(query: String?): Result<List<CitiesDataEntity>> {
        return withContext(Dispatchers.IO) {
            try {
                val response = api.getAutocompleteCities(query)

                if (response.isSuccessful && response.body()?.errorCode == 0) {
                    response.body()?.let {
                        return@withContext Result.success(CartProcessingMapper.toCitiesDataEntities(it.cities))
                    } ?: return@withContext Result.failure(Throwable())
                }

                return@withContext Result.failure(
                    AppException(
                        message = response.body()?.errorMessage.orEmpty(),
                        errorCode = response.body()?.errorCode.orZero(),
                        customError = response.hasErrorHeader()
                    )
                )
            } catch (exception: Exception) {
                logger.logHttpException(exception)
                return@withContext Result.failure(exception)
            }
        }

    }
}
