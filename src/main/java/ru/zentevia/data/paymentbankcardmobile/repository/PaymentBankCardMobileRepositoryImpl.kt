/*
 * Wraps three bank-card payment endpoints as suspend calls that each return a Result. Every method
 * runs on Dispatchers.IO, calls the API and reads the body as EntityDefaultData. A call succeeds
 * only when the HTTP status is successful, that body is present and its errorCode is 0. Then the
 * body is read again as the endpoint's response type and converted by PaymentBankCardMobileMapper;
 * otherwise an AppException carries the server's message, code and error-header flag. Thrown
 * exceptions are logged and returned as a failed Result rather than rethrown.
 */
package ru.zentevia.data.paymentbankcardmobile.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.paymentbankcardmobile.contracts.GetPageBankCardResponse
import ru.zentevia.data.paymentbankcardmobile.contracts.GetPaymentInfoResponse
import ru.zentevia.data.paymentbankcardmobile.mapper.PaymentBankCardMobileMapper
import ru.zentevia.core.logger.Logger
import ru.zentevia.domain.entity.payment.GetPaymentInfoDataEntity
import ru.zentevia.domain.entity.paymentBankCardMobile.GetPageBankCardDataEntity
import unnamed.PaymentBankCardApi
import unnamed.PaymentBankCardMobileRepository
import unnamed.hasErrorHeader
import unnamed.orZero

/**
 * Implements PaymentBankCardMobileRepository over the injected API, reporting caught HTTP
 * exceptions through the logger.
 */
class PaymentBankCardMobileRepositoryImpl(
    private val logger: Logger,
    private val mapper: PaymentBankCardMobileMapper,
    private val api: PaymentBankCardApi,
) : PaymentBankCardMobileRepository {

    /**
     * Sends the session id and verification code and maps the returned pay link into a
     * GetPaymentInfoDataEntity.
     */
    override suspend fun completeBankCardBinding(
        paymentSessionId: Int?,
        verifyCode: String?,
    ): Result<GetPaymentInfoDataEntity> = withContext(Dispatchers.IO) {
        try {
            val result = api.completeBankCardBinding(
                paymentSessionId,
                verifyCode,
            )
            // The safe cast yields null when the body is missing or is not an EntityDefaultData,
            // which sends the call to the error branch even on HTTP success.
            val entityDefaultData = result.body() as? EntityDefaultData
            // For example, HTTP 200 with errorCode 3 fails this check and produces an AppException
            // with errorCode 3.
            if (result.isSuccessful && entityDefaultData != null && entityDefaultData.errorCode == 0) {
                val response: GetPaymentInfoResponse? = result.body()
                if (response != null) {
                    Result.success(PaymentBankCardMobileMapper.toGetPaymentInfoDataEntity(response.entityPayLink))
                } else {
                    // Reached only if the typed read finds no body, and the failure carries no
                    // message.
                    Result.failure(Throwable())
                }
            } else {
                // When entityDefaultData is null, orZero turns the missing code into 0, so callers
                // can also see errorCode 0 on this path.
                Result.failure(
                    AppException(
                        message = entityDefaultData?.errorMessage ?: "",
                        errorCode = entityDefaultData?.errorCode.orZero(),
                        customError = result.hasErrorHeader(),
                    )
                )
            }
        } catch (e: Exception) {
            (logger as LoggerImpl).logHttpException(e)
            // Network and parsing exceptions end here, and the caller gets the original exception
            // inside the Result.
            Result.failure(exception = e)
        }
    }

    /**
     * Follows the same flow as completeBankCardBinding but sends the card id and CVC.
     */
    override suspend fun connectBankCard(
        cardId: Int,
        cvc: String?,
    ): Result<GetPaymentInfoDataEntity> = withContext(Dispatchers.IO) {
        try {
            val result = api.connectBankCard(
                cardId,
                cvc,
            )
            val entityDefaultData = result.body() as? EntityDefaultData
            if (result.isSuccessful && entityDefaultData != null && entityDefaultData.errorCode == 0) {
                val response: GetPaymentInfoResponse? = result.body()
                if (response != null) {
                    Result.success(PaymentBankCardMobileMapper.toGetPaymentInfoDataEntity(response.entityPayLink))
                } else {
                    Result.failure(Throwable())
                }
            } else {
                Result.failure(
                    AppException(
                        message = entityDefaultData?.errorMessage ?: "",
                        errorCode = entityDefaultData?.errorCode.orZero(),
                        customError = result.hasErrorHeader(),
                    )
                )
            }
        } catch (e: Exception) {
            (logger as LoggerImpl).logHttpException(e)
            Result.failure(exception = e)
        }
    }

    /**
     * Takes no arguments and maps the response's templates into a list of
     * GetPageBankCardDataEntity.
     */
    override suspend fun getPageBankCard(): Result<List<GetPageBankCardDataEntity>> =
        withContext(Dispatchers.IO) {
            try {
                val result = api.getPageBankCard()
                val entityDefaultData = result.body() as? EntityDefaultData
                if (result.isSuccessful && entityDefaultData != null && entityDefaultData.errorCode == 0) {
                    val response: GetPageBankCardResponse? = result.body()
                    if (response != null) {
                        Result.success(PaymentBankCardMobileMapper.toGetPageBankCardDataEntities(response.templates))
                    } else {
                        Result.failure(Throwable())
                    }
                } else {
                    Result.failure(
                        AppException(
                            message = entityDefaultData?.errorMessage ?: "",
                            errorCode = entityDefaultData?.errorCode.orZero(),
                            customError = result.hasErrorHeader(),
                        )
                    )
                }
            } catch (e: Exception) {
                (logger as LoggerImpl).logHttpException(e)
                Result.failure(exception = e)
            }
        }
}
