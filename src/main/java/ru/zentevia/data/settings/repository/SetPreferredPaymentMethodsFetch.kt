/*
 * Sends the preferred payment methods string as a two-argument suspend lambda and maps the HTTP
 * response to a Result. invoke clones the lambda through create and starts it at label 0, which
 * calls api.setPreferredPaymentMethods. If that suspends, the object is resumed at label 1 with
 * the response. Both paths reach one check, which yields Result.success of the body's data.result
 * or a Result.failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package ru.zentevia.data.settings.repository

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

import retrofit2.Response

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.settings.contracts.SetPreferredPaymentMethodsResponse

import ru.zentevia.core.logger.Logger
import unnamed.ResponseErrors
import unnamed.intOrZero

class SetPreferredPaymentMethodsFetch(
    val logger: Logger,
    completion: Continuation<Any?>?,
    val repository: SettingsRepositoryImpl,
    val paymentMethods: String
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Holds the resume point across suspension; values other than 0 and 1 are rejected at entry.
     */
    var label: Int = 0

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // Label 0 starts the request, label 1 resumes with its response.
        when (label) {
            // This is outside the try, so a failure passed in at start is thrown to the caller and
            // not logged.
            0 -> outcome.getOrThrow()
            1 -> Unit
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            val result: Response<SetPreferredPaymentMethodsResponse>
            when (label) {

                0 -> {
                    val api = repository.api
                    // Set before the call starts, so a later resume takes the label-1 path and
                    // does not repeat the request.
                    this.label = 1
                    val pending = suspend { api.setPreferredPaymentMethods(paymentMethods) }.startCoroutineUninterceptedOrReturn(this)
                    if (pending === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    result = pending as Response<SetPreferredPaymentMethodsResponse>
                }

                else -> {
                    result = outcome.getOrThrow() as Response<SetPreferredPaymentMethodsResponse>
                }
            }
            val response = result.body() as? EntityDefaultData

            // Example: a 500 status fails even with errorCode 0. A 200 status with errorCode 2
            // gives AppException(message, 2, header flag), with the message empty when the body
            // has none.
            return if (!result.isSuccessful || response == null || response.errorCode != 0) {
                val errorMessage = response?.errorMessage ?: ""
                val errorCode = response?.errorCode.intOrZero()
                val hasErrorHeader = ResponseErrors.hasErrorHeader(result)
                Result.failure<Any>(AppException(errorMessage, errorCode, hasErrorHeader))
            } else {
                val data = result.body()
                if (data != null) {
                    Result.success(data.data.result)
                } else {
                    Result.failure<Any>(Throwable())
                }
            }
        } catch (e: Exception) {
            (logger as LoggerImpl).logHttpException(e)
            // Only Exception is caught and logged; other Throwables propagate.
            return Result.failure<Any>(e)
        }
    }

    /**
     * Copies the captured logger, repository and paymentMethods into a fresh instance bound to the
     * new completion; value is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SetPreferredPaymentMethodsFetch(
            logger,
            completion as Continuation<Any?>,
            repository,
            paymentMethods
        )
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as SetPreferredPaymentMethodsFetch).invokeSuspend(Result.success(Unit))
    }

}
