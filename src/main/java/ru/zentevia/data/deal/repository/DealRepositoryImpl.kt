/*
 * Wraps each deal-related call on DealsApi in a suspend function that runs on Dispatchers.IO and
 * returns a Kotlin Result instead of throwing. Each method follows the same path: it calls the
 * api, casts the body to EntityDefaultData, and counts the call as a success only when the HTTP
 * status is 2xx and that body's errorCode is 0. Successful bodies become domain entities, mostly
 * through DealMapper. A failed reply becomes an AppException carrying the server message, the code
 * and the error-header flag. Caught exceptions are logged and returned as failures, and the
 * methods share no state and need no call order.
 */
package ru.zentevia.data.deal.repository

import android.os.Bundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.deal.mapper.DealMapper
import ru.zentevia.domain.entity.deal.CheckWalletOnePurchaseStatusEntity
import ru.zentevia.domain.entity.deal.GetContactPurchasesEntity
import ru.zentevia.domain.entity.deal.DealsEntity
import ru.zentevia.domain.entity.deal.ExtendDeadlineDealEntity
import ru.zentevia.domain.entity.deal.PurchaseEntity
import ru.zentevia.domain.entity.common.UserInfoEntity
import ru.zentevia.domain.repositories.DealRepository
import unnamed.DealsApi
import ru.zentevia.core.logger.Logger
import unnamed.bundleToStringMap
import unnamed.hasErrorHeader
import unnamed.intOrZero
import ru.zentevia.common.mapper.toUserInfoEntity

/**
 * Keeps no mutable state of its own, so each method call stands alone and depends only on the
 * injected api and logger.
 */
class DealRepositoryImpl(
    private val api: DealsApi,
    private val logger: Logger,
    private val dealMapper: DealMapper
) : DealRepository {

    /**
     * Sends dealId, currentStatus, newStatus and tip to updateStatus with the fifth argument left
     * null. On success it returns the user info read from the body's entityNew, or null when
     * entityNew is absent.
     */
    override suspend fun updateStatus(
        dealId: Long,
        currentStatus: String?,
        newStatus: Int,
        tip: Long?
    ): Result<UserInfoEntity?> = withContext(Dispatchers.IO) {
        try {
            val response = api.updateStatus(dealId, currentStatus, newStatus, tip, null)
            // The cast yields null when the body is missing or is not an EntityDefaultData. A null
            // data fails the check below, so such replies always end in the else branch.
            val data = response.body() as? EntityDefaultData
            // Both conditions are needed because a 2xx reply can still carry a nonzero errorCode.
            // For example, HTTP 200 with errorCode 0 succeeds, while HTTP 200 with errorCode 7
            // goes to the AppException branch with 7 passed through intOrZero.
            if (response.raw().isSuccessful && data?.errorCode == 0) {
                response.body()?.let {
                    Result.success(response.body()?.entityNew?.toUserInfoEntity())
                } ?: Result.failure(Throwable())
            } else {
                // Retrofit leaves body() null on a non-2xx reply. For an HTTP 500, data is
                // therefore null, the message becomes an empty string and errorCode is intOrZero
                // of null. The customError flag comes from response.hasErrorHeader() rather than
                // from the body.
                Result.failure(
                    AppException(
                        message = data?.errorMessage.orEmpty(),
                        errorCode = data?.errorCode.intOrZero(),
                        customError = response.hasErrorHeader()
                    )
                )
            }
        } catch (e: Exception) {
            // Catching Exception covers network and parsing errors raised by the call.
            // CancellationException is also an Exception, so a coroutine cancelled here comes back
            // as a failed Result rather than being rethrown.
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    /**
     * Sends the new status with the decline message through the same updateStatus endpoint.
     */
    override suspend fun declinePurchase(id: Long, message: String, status: Int): Result<Unit?> =
        withContext(Dispatchers.IO) {
            try {
                // The decline message goes in the position updateStatus fills with currentStatus,
                // while tip and the fifth argument are null.
                val response = api.updateStatus(id, message, status, null, null)
                val data = response.body() as? EntityDefaultData
                if (response.raw().isSuccessful && data?.errorCode == 0) {
                    // Success needs only the status and errorCode checks, and no other content of
                    // the body is read.
                    Result.success(Unit)
                } else {
                    Result.failure(
                        AppException(
                            message = data?.errorMessage.orEmpty(),
                            errorCode = data?.errorCode.intOrZero(),
                            customError = response.hasErrorHeader()
                        )
                    )
                }
            } catch (e: Exception) {
                logger.logHttpException(e)
                // The original exception is returned as it is, so callers can tell transport
                // errors apart from the AppException built from server data.
                Result.failure(e)
            }
        }

    /**
     * Loads all purchases in one request with no paging arguments and maps body.data.purchases
     * into PurchaseEntity items through DealMapper.
     */
    override suspend fun getAllDeals(): Result<List<PurchaseEntity>> = withContext(Dispatchers.IO) {
        try {
            val response = api.getAllDeals()
            val data = response.body() as? EntityDefaultData
            if (response.raw().isSuccessful && data?.errorCode == 0) {
                response.body()?.let {
                    Result.success(DealMapper.toPurchaseEntities(response.body()!!.data.purchases))
                } ?: Result.failure(Throwable())
            } else {
                Result.failure(
                    AppException(
                        message = data?.errorMessage.orEmpty(),
                        errorCode = data?.errorCode.intOrZero(),
                        customError = response.hasErrorHeader()
                    )
                )
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    override suspend fun getList(
        status: String,
        pageNumber: Int,
        dealType: Int,
        pageSize: Int,
        limit: String,
        searchQuery: String?
    ): Result<DealsEntity> = withContext(Dispatchers.IO) {
        try {
            // Arguments go to the api in its own order: the deal type before the page offset, the
            // search query as its type and limit (the device token) last.
            val response = api.getDealsList(
                status,
                dealType,
                searchQuery.orEmpty(),
                pageNumber,
                pageSize,
                limit
            )
            val data = response.body() as? EntityDefaultData
            if (response.raw().isSuccessful && data?.errorCode == 0) {
                response.body()?.let {
                    // The dealsResponse part of the body becomes a DealsEntity.
                    // getContactPurchases reads the same field but maps it into a different entity
                    // type.
                    Result.success(DealMapper.toDealsEntity(response.body()!!.dealsResponse))
                } ?: Result.failure(Throwable())
            } else {
                Result.failure(
                    AppException(
                        message = data?.errorMessage.orEmpty(),
                        errorCode = data?.errorCode.intOrZero(),
                        customError = response.hasErrorHeader()
                    )
                )
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    /**
     * Maps its parameters onto differently named api arguments: page to from, limit to perPage,
     * query to purchaseType, search to filterStatus and contact to contactId.
     */
    override suspend fun getContactPurchases(
        page: Int,
        limit: Int,
        query: String?,
        search: String?,
        contact: Long
    ): Result<GetContactPurchasesEntity> = withContext(Dispatchers.IO) {
        try {
            // Named arguments here keep the mapping correct even if the api's parameter order
            // differs from this method's.
            val response = api.getContactPurchases(
                from = page,
                perPage = limit,
                purchaseType = query,
                filterStatus = search,
                contactId = contact
            )
            val data = response.body() as? EntityDefaultData
            if (response.raw().isSuccessful && data?.errorCode == 0) {
                response.body()?.let {
                    Result.success(DealMapper.toGetContactPurchasesEntity(response.body()!!.dealsResponse))
                } ?: Result.failure(Throwable())
            } else {
                Result.failure(
                    AppException(
                        message = data?.errorMessage.orEmpty(),
                        errorCode = data?.errorCode.intOrZero(),
                        customError = response.hasErrorHeader()
                    )
                )
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    override suspend fun addFeedback(formData: Bundle): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // bundleToStringMap flattens the form Bundle into a string map before it is sent. On
            // success only Unit is returned.
            val response = api.addFeedback(formData.bundleToStringMap())
            val data = response.body() as? EntityDefaultData
            if (response.raw().isSuccessful && data?.errorCode == 0) {
                response.body()?.let {
                    Result.success(Unit)
                } ?: Result.failure(Throwable())
            } else {
                Result.failure(
                    AppException(
                        message = data?.errorMessage.orEmpty(),
                        errorCode = data?.errorCode.intOrZero(),
                        customError = response.hasErrorHeader()
                    )
                )
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    override suspend fun getPaymentStatus(): Result<CheckWalletOnePurchaseStatusEntity> {
        // This method returns the withContext value from a block body instead of an expression
        // body. The request, checks and failure handling are the same as in the other methods.
        return withContext(Dispatchers.IO) {
            try {
                // Requests the payment status with a null argument and maps body.data into a
                // CheckWalletOnePurchaseStatusEntity through DealMapper.
                val response = api.getPaymentStatus(null)
                val data = response.body() as? EntityDefaultData
                if (response.raw().isSuccessful && data?.errorCode == 0) {
                    response.body()?.let {
                        Result.success(DealMapper.toCheckWalletOnePurchaseStatusEntity(response.body()!!.data))
                    } ?: Result.failure(Throwable())
                } else {
                    Result.failure(
                        AppException(
                            message = data?.errorMessage.orEmpty(),
                            errorCode = data?.errorCode.intOrZero(),
                            customError = response.hasErrorHeader()
                        )
                    )
                }
            } catch (e: Exception) {
                logger.logHttpException(e)
                Result.failure(e)
            }
        }
    }

    override suspend fun appendOrder(
        purchaseType: Int,
        itemId: Long,
        orderMessage: Long,
        payToken: String?
    ): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // The api receives itemId, payToken, orderMessage and purchaseType in that order,
            // which differs from this method's parameter list. The arguments are positional, and
            // itemId and orderMessage are both Long, so swapping them would still compile.
            val response = api.appendOrder(itemId, payToken, orderMessage, purchaseType)
            val data = response.body() as? EntityDefaultData
            if (response.raw().isSuccessful && data?.errorCode == 0) {
                response.body()?.let {
                    Result.success(Unit)
                } ?: Result.failure(Throwable())
            } else {
                Result.failure(
                    AppException(
                        message = data?.errorMessage.orEmpty(),
                        errorCode = data?.errorCode.intOrZero(),
                        customError = response.hasErrorHeader()
                    )
                )
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    override suspend fun extendDeadlineDeal(purchaseId: Long): Result<ExtendDeadlineDealEntity> =
        withContext(Dispatchers.IO) {
            try {
                val response = api.extendDeadlineDeal(purchaseId)
                val data = response.body() as? EntityDefaultData
                if (response.raw().isSuccessful && data?.errorCode == 0) {
                    response.body()?.let {
                        // Builds the result directly from newDeadlineDate and modalText in
                        // body.data without DealMapper. The two values are passed positionally, so
                        // their order must match the ExtendDeadlineDealEntity constructor.
                        Result.success(
                            it.data.run {
                                ExtendDeadlineDealEntity(
                                    newDeadlineDate,
                                    modalText
                                )
                            }
                        )
                    } ?: Result.failure(Throwable())
                } else {
                    Result.failure(
                        AppException(
                            message = data?.errorMessage.orEmpty(),
                            errorCode = data?.errorCode.intOrZero(),
                            customError = response.hasErrorHeader()
                        )
                    )
                }
            } catch (e: Exception) {
                logger.logHttpException(e)
                Result.failure(e)
            }
        }
}
