/*
 * Wraps two payment API calls and turns each HTTP response into a Result, running the work on the
 * IO dispatcher. Both methods follow the same path: call the api, then accept the body only when
 * the response is successful, the body is non-null and errorCode is 0, and map its data to a
 * domain entity. Otherwise they build an AppException from the body's message and code plus the
 * response's error-header flag. Exceptions thrown during the call or mapping are logged and
 * returned as failures rather than propagated.
 */
package ru.zentevia.data.checkoutpayment.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.zentevia.common.model.AppException
import ru.zentevia.data.checkoutpayment.mapper.CheckoutPaymentMapper
import ru.zentevia.domain.entity.checkoutPayment.CheckPaymentDataEntity
import ru.zentevia.domain.entity.checkoutPayment.GetUnpaidEntity

import unnamed.CheckoutPaymentRepository
import ru.zentevia.core.logger.Logger
import unnamed.PaymentApi
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal class CheckoutPaymentRepositoryImpl(
    private val logger: Logger,
    private val mapper: CheckoutPaymentMapper,
    private val api: PaymentApi
) : CheckoutPaymentRepository {

    override suspend fun checkPayment(
        orderId: Long?,
        userToken: String?,
        signature: String?
    ): Result<CheckPaymentDataEntity> = withContext(Dispatchers.IO) {
        try {
            val response = api.checkPayment(
                orderId,
                userToken,
                signature
            )

            val result = response.body()
            // errorCode 0 is the only success code, so an HTTP 200 whose body has errorCode 5
            // takes the else branch and fails with code 5.
            if (response.isSuccessful && result != null && result.errorCode == 0) {
                response.body()?.run {
                    // The body's data goes through CheckoutPaymentMapper.toCheckPaymentData to
                    // build the success value.
                    Result.success(value = CheckoutPaymentMapper.toCheckPaymentData(data))
                } ?: Result.failure(Throwable())
            } else {
                // With a null body, the message falls back to an empty string and the null code is
                // passed through intOrZero.
                Result.failure(
                    AppException(
                        result?.errorMessage ?: "",
                        result?.errorCode.intOrZero(),
                        hasErrorHeader(response)
                    )
                )
            }
        } catch (exception: Exception) {
            // Catching here keeps network and mapping errors inside the Result, so callers only
            // handle failures.
            logger.logHttpException(exception)
            Result.failure(exception = exception)
        }
    }

    override suspend fun getUnpaidData(userId: String?): Result<GetUnpaidEntity> = withContext(Dispatchers.IO) {
        try {
            val response = api.getUnpaidData(userId)

            val result = response.body()
            if (response.isSuccessful && result != null && result.errorCode == 0) {
                response.body()?.run {
                    Result.success(
                        value = with(data) { GetUnpaidEntity(paymentLink, dtExpire, isDg) }
                    )
                } ?: Result.failure(Throwable())
            } else {
                Result.failure(
                    AppException(
                        result?.errorMessage ?: "",
                        result?.errorCode.intOrZero(),
                        hasErrorHeader(response)
                    )
                )
            }
        } catch (exception: Exception) {
            logger.logHttpException(exception)
            Result.failure(exception = exception)
        }
    }
}
