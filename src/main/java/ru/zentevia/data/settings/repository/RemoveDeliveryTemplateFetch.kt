/*
 * Runs the remove-delivery-template API call as a two-argument suspend lambda and turns its HTTP
 * response into a Result. invoke clones the lambda through create and starts it at label 0, which
 * issues api.removeDeliveryTemplate. If that call suspends, this same object is resumed later at
 * label 1 with the response. Both paths then reach one check, which yields Result.success of the
 * body's data.success or a Result.failure.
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
import ru.zentevia.data.settings.contracts.RemoveTemplateResponse

import ru.zentevia.core.logger.Logger
import unnamed.ResponseErrors
import unnamed.intOrZero

class RemoveDeliveryTemplateFetch(
    val logger: Logger,
    completion: Continuation<Any?>?,
    val repository: SettingsRepositoryImpl,
    val templateId: Long,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Holds the resume point across suspension; values other than 0 and 1 are rejected at entry.
     */
    var label: Int = 0

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // Label 0 starts the request, label 1 resumes with its response.
        when (this.label) {
            // This is outside the try, so a failure handed in at start is thrown to the caller and
            // not logged.
            0 -> outcome.getOrThrow()
            1 -> Unit
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            val result: Response<RemoveTemplateResponse>
            when (this.label) {
                0 -> {
                    val api = repository.api
                    // Set before the call starts, so a later resume of this object takes the
                    // label-1 path instead of sending the request again.
                    this.label = 1
                    val pending = suspend { api.removeDeliveryTemplate(templateId) }.startCoroutineUninterceptedOrReturn(this)
                    if (pending === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    result = pending as Response<RemoveTemplateResponse>
                }
                else -> {
                    // A failed API call is rethrown here, inside the try, so it ends as a logged
                    // Result.failure.
                    result = outcome.getOrThrow() as Response<RemoveTemplateResponse>
                }
            }
            val data = (result.body() as? EntityDefaultData)

            // Example: HTTP 200 with errorCode 3 gives AppException(message, 3, header flag). A
            // body that is not EntityDefaultData makes data null, so the call also fails.
            return if (!result.isSuccessful || data == null || data.errorCode != 0) {
                val errorMessage = data?.errorMessage ?: ""
                val errorCode = data?.errorCode.intOrZero()
                val hasErrorHeader = ResponseErrors.hasErrorHeader(result)
                Result.failure<Any>(AppException(errorMessage, errorCode, hasErrorHeader))
            } else {
                val response = result.body()
                if (response != null) {
                    Result.success(response.data.success)
                } else {
                    Result.failure<Any>(Throwable())
                }
            }
        } catch (e: Exception) {
            (logger as LoggerImpl).logHttpException(e)
            return Result.failure<Any>(e)
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RemoveDeliveryTemplateFetch(
            logger,
            completion as Continuation<Any?>,
            repository,
            templateId
        )
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as RemoveDeliveryTemplateFetch).invokeSuspend(Result.success(Unit))
    }

}
