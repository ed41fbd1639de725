/*
 * Adapts the payment HTTP endpoints to domain results. Each method switches to Dispatchers.IO,
 * calls one PaymentServiceApi endpoint and turns the response into a Result. Accepted bodies
 * become domain entities, either built inline or through PaymentMapper. Rejected responses carry
 * the server's message, code and error-header flag inside AppException. The methods share no
 * mutable state and need no particular call order, and the logger is used only when a call throws.
 */
package ru.zentevia.data.payment.repository

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.zentevia.common.model.AppException
import ru.zentevia.data.payment.mapper.PaymentMapper
import ru.zentevia.domain.entity.payment.ClubCardPaymentEntity
import ru.zentevia.domain.entity.payment.FinishPaymentDataEntity
import ru.zentevia.domain.entity.payment.GetListServicesEntity
import ru.zentevia.domain.entity.payment.GetOwnServicesDataEntity
import ru.zentevia.domain.entity.payment.GetPaymentInfoDataEntity

import ru.zentevia.data.payment.PaymentServiceApi
import ru.zentevia.core.logger.Logger
import unnamed.PaymentRepository
import unnamed.hasErrorHeader
import unnamed.intOrZero
import ru.zentevia.common.ext.orFalse

/**
 * Wraps each ApiService call in a Result. A call succeeds only when the HTTP status is successful
 * and the body reports errorCode 0. Any other response becomes an AppException. Any thrown
 * Exception is logged and returned as the failure itself, except cancellation of the calling
 * coroutine, which is rethrown.
 */
class PaymentRepositoryImpl(
    private val logger: Logger,
    private val mapper: PaymentMapper,
    private val api: PaymentServiceApi,
) : PaymentRepository {

    /**
     * Success carries no data: it only says that the server accepted the removal with errorCode 0.
     */
    override suspend fun removeRecurrentPayment(): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            val response = api.removeRecurrentPayment()
            // A missing body makes errorCode null, so the comparison with 0 is false and control
            // goes to the else branch. For example, HTTP 200 with errorCode 3 becomes an
            // AppException with code 3, and HTTP 500 with no body becomes one with an empty
            // message.
            if (response.isSuccessful && response.body()?.errorCode == 0) {
                // The body is read only for this null guard and its value is discarded. A null
                // here yields a bare Throwable with no message rather than an AppException.
                response.body() ?: return@withContext Result.failure(Throwable())
                Result.success(Unit)
            } else {
                // API errors are returned as failures without being logged
                Result.failure(
                    AppException(
                        response.body()?.errorMessage ?: "",
                        response.body()?.errorCode.intOrZero(),
                        response.hasErrorHeader()
                    )
                )
            }
        } catch (exception: CancellationException) {
            // CancellationException is itself an Exception, so this clause must come before the
            // general one. Without it, a cancelled caller would get a failure Result instead of
            // being cancelled.
            throw exception
        } catch (exception: Exception) {
            // Only thrown exceptions, such as network or parsing errors, reach the logger.
            logger.logHttpException(exception)
            // The original exception is kept as the failure so that callers can branch on its
            // type.
            Result.failure(exception)
        }
    }

    /**
     * Returns payment to user
     * */
    override suspend fun returnPayment(paymentId: String): Result<Boolean> =
        withContext(Dispatchers.IO) {
            try {
                // The paymentId is forwarded unchanged to the endpoint.
                val response = api.returnPayment(paymentId)
                if (response.isSuccessful && response.body()?.errorCode == 0) {
                    val result = response.body() ?: return@withContext Result.failure(Throwable())
                    // The Boolean comes from the body's data.result flag via orFalse. A call that
                    // succeeds can therefore still yield false, so callers must read the value and
                    // not just isSuccess.
                    Result.success(result.data.result.orFalse())
                } else {
                    Result.failure(
                        AppException(
                            response.body()?.errorMessage ?: "",
                            response.body()?.errorCode.intOrZero(),
                            response.hasErrorHeader()
                        )
                    )
                }
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                logger.logHttpException(exception)
                Result.failure(exception)
            }
        }

    /**
     * Returns card payments list
     * */
    override suspend fun getPaymentCard(): Result<List<ClubCardPaymentEntity>> =
        withContext(Dispatchers.IO) {
            try {
                // The endpoint takes no arguments, so the list depends only on the server-side
                // context of the request.
                val response = api.getPaymentCard()
                if (response.isSuccessful && response.body()?.errorCode == 0) {
                    val result = response.body() ?: return@withContext Result.failure(Throwable())
                    // Each payment keeps only its title and id. An empty payment list gives a
                    // successful empty list, not a failure.
                    Result.success(
                        result.payments.payment.map { ClubCardPaymentEntity(it.title, it.id) }
                    )
                } else {
                    Result.failure(
                        AppException(
                            response.body()?.errorMessage ?: "",
                            response.body()?.errorCode.intOrZero(),
                            response.hasErrorHeader()
                        )
                    )
                }
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                logger.logHttpException(exception)
                Result.failure(exception)
            }
        }

    /**
     * Returns list of services
     * */
    override suspend fun getListServices(): Result<GetListServicesEntity> =
        withContext(Dispatchers.IO) {
            try {
                // The same success check applies here: HTTP success plus errorCode 0.
                val response = api.getListServices()
                if (response.isSuccessful && response.body()?.errorCode == 0) {
                    val result = response.body() ?: return@withContext Result.failure(Throwable())
                    // Unlike the other mapped calls, the whole body is passed to the mapper, not
                    // one nested field.
                    Result.success(PaymentMapper.toGetListServicesEntity(result))
                } else {
                    Result.failure(
                        AppException(
                            response.body()?.errorMessage ?: "",
                            response.body()?.errorCode.intOrZero(),
                            response.hasErrorHeader()
                        )
                    )
                }
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                logger.logHttpException(exception)
                Result.failure(exception)
            }
        }

    /**
     * Get payment info
     * */
    override suspend fun getPaymentInfo(
        accountId: Int?,
        serviceId: Int,
        subscriptionId: Int?,
        templateUrl: String?,
        url: String?,
        categoryId: Int?,
        servicePaymentTypeId: Int?,
        paymentType: String?
    ): Result<GetPaymentInfoDataEntity> = withContext(Dispatchers.IO) {
        try {
            // Arguments are forwarded in declaration order, and the nullable ones are passed
            // through as they are. Only serviceId is always present.
            val response = api.getPaymentInfo(
                accountId,
                serviceId,
                subscriptionId,
                templateUrl,
                url,
                categoryId,
                servicePaymentTypeId,
                paymentType
            )
            if (response.isSuccessful && response.body()?.errorCode == 0) {
                val result = response.body() ?: return@withContext Result.failure(Throwable())
                // Only the entityPayLink section of the body is mapped, and the rest of the
                // response is dropped.
                Result.success(PaymentMapper.toGetPaymentInfoDataEntity(result.entityPayLink))
            } else {
                Result.failure(
                    AppException(
                        response.body()?.errorMessage ?: "",
                        response.body()?.errorCode.intOrZero(),
                        response.hasErrorHeader()
                    )
                )
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            logger.logHttpException(exception)
            Result.failure(exception)
        }
    }

    /**
     * Get paid services list
     * */
    override suspend fun getOwnServices(): Result<GetOwnServicesDataEntity> =
        withContext(Dispatchers.IO) {
            try {
                // This call takes no arguments, like getPaymentCard.
                val response = api.getOwnServices()
                if (response.isSuccessful && response.body()?.errorCode == 0) {
                    val result = response.body() ?: return@withContext Result.failure(Throwable())
                    // Only the data section of the body reaches the mapper.
                    Result.success(PaymentMapper.toGetOwnServicesDataEntity(result.data))
                } else {
                    Result.failure(
                        AppException(
                            response.body()?.errorMessage ?: "",
                            response.body()?.errorCode.intOrZero(),
                            response.hasErrorHeader()
                        )
                    )
                }
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                logger.logHttpException(exception)
                Result.failure(exception)
            }
        }

    /**
     * Finishes payment
     * */
    override suspend fun finishPayment(
        orderId: String,
        payerId: String,
        token: String,
    ): Result<FinishPaymentDataEntity> =
        withContext(Dispatchers.IO) {
            try {
                // orderId, payerId and token are forwarded unchanged. This method does not check
                // them before the call.
                val response = api.finishPayment(orderId, payerId, token)
                if (response.isSuccessful && response.body()?.errorCode == 0) {
                    val result = response.body() ?: return@withContext Result.failure(Throwable())
                    // The mapped data section is the only part of a successful body returned to
                    // the caller.
                    Result.success(PaymentMapper.toFinishPaymentDataEntity(result.data))
                } else {
                    Result.failure(
                        AppException(
                            response.body()?.errorMessage ?: "",
                            response.body()?.errorCode.intOrZero(),
                            response.hasErrorHeader()
                        )
                    )
                }
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                // This method follows the same logging and failure path as every other method in
                // the class.
                logger.logHttpException(exception)
                Result.failure(exception)
            }
        }

}
