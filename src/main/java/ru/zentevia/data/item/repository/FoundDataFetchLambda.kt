/*
 * Searches items with a parameter map and returns the mapped result as a Result from a suspend
 * lambda. invoke creates a fresh copy that holds the same params. invokeSuspend sends getFoundData
 * and returns the suspension marker if the call suspends. Otherwise, or on resumption, it maps the
 * reply; unlike the id-based lookups, the mapper receives the whole GetItemsResponse rather than
 * its data field.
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
import ru.zentevia.data.item.contracts.GetItemsResponse
import unnamed.AppUtils
import unnamed.GenericHelper
import ru.zentevia.core.logger.Logger
import unnamed.ResponseUtils

/**
 * params is passed to the API as given, and create hands the same map reference to the new
 * instance.
 */
internal class FoundDataFetchLambda(
    private val logger: Logger,
    completion: Continuation<Any?>?,
    private val repository: ItemRepositoryImpl,
    private val params: Map<*, *>,
    // second capture of the repository, not used
    receiver: ItemRepositoryImpl,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Moves from 0 to 1 before the request is sent, so a resumption skips straight to reading the
     * reply.
     */
    private var label = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as FoundDataFetchLambda).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>) =
        FoundDataFetchLambda(logger, completion as Continuation<Any?>, repository, params, repository)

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
                // Setting the label before the call matters: if the call suspends, the resumption
                // must see 1.
                this.label = 1
                response = repository.itemsApi.getFoundData(
                    params,
                    this
                )
                if (response === COROUTINE_SUSPENDED) {
                    return response
                }
            } else {
                response = result.getOrThrow()
            }
            response as Response<*>
            with((response.body() as? EntityDefaultData)) {
                // Status and errorCode must both pass; for example HTTP 404 with errorCode 0 still
                // yields an AppException.
                if (response.raw().isSuccessful && this != null &&
                    errorCode == 0
                ) {
                    val body = response.body()
                    if (body != null) {
                        return Result.success(
                            repository.mapper.mapFindItems(
                                body as GetItemsResponse
                            )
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
            // Exceptions from the request or from mapping are logged and returned, so callers see
            // these failures only through the Result.
            return Result.failure(e)
        }
    }
}
