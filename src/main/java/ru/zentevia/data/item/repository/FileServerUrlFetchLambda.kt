/*
 * Reads the file server URL as a Result, using a suspend lambda over a CoroutineScope that takes
 * no request arguments. invokeSuspend sends getFileServerUrl on the first pass and returns early
 * if it suspends. On resumption it checks the HTTP status and errorCode. On success it returns the
 * data's url field directly, with no mapper step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.zentevia.data.item.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.item.contracts.GetFileServerUrlResponse
import unnamed.AppUtils
import unnamed.GenericHelper
import ru.zentevia.core.logger.Logger
import unnamed.ResponseUtils

internal class FileServerUrlFetchLambda(
    private val logger: Logger,
    completion: Continuation<Any?>?,
    private val repository: ItemRepositoryImpl,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Starts at 0 in every instance made by create, so each invoke sends a fresh request.
     */
    private var label = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as FileServerUrlFetchLambda).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>) =
        FileServerUrlFetchLambda(logger, completion as Continuation<Any?>, repository)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.label) {
            0 -> result.getOrThrow()
            1 -> {}
            else -> {
                GenericHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            // label 0 starts the request, label 1 resumes with its outcome
            val response: Any?
            if (this.label == 0) {
                this.label = 1
                response = repository.itemsApi.getFileServerUrl(
                    this
                )
                // When the API call completes without suspending, its reply is used right away in
                // the same pass.
                if (response === COROUTINE_SUSPENDED) {
                    return response
                }
            } else {
                response = result.getOrThrow()
            }
            response as Response<*>
            // The body must be EntityDefaultData for the error fields to be read; otherwise
            // errorMessage falls back through orEmpty and errorCode is passed to intOrZero as
            // null.
            with((response.body() as? EntityDefaultData)) {
                if (response.raw().isSuccessful && this != null &&
                    errorCode == 0
                ) {
                    val body = response.body()
                    if (body != null) {
                        return Result.success(
                            (body as GetFileServerUrlResponse).data.url
                        )
                    }
                    return Result.failure(Throwable())
                }
                return Result.failure(
                    AppException(
                        this?.errorMessage.orEmpty(),
                        AppUtils.intOrZero(this?.errorCode),
                        ResponseUtils.hasErrorHeader(response)
                    )
                )
            }
        } catch (e: Exception) {
            (logger as LoggerImpl).logHttpException(e)
            // Catching Exception lets Errors propagate to the caller instead of becoming failures.
            return Result.failure(e)
        }
    }
}
