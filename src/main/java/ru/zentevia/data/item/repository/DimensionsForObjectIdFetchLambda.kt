/*
 * Fetches the dimensions for one object id as a suspend lambda over a CoroutineScope and returns a
 * Result instead of throwing. invoke copies the lambda through create and runs invokeSuspend. That
 * method calls the items API once and returns early if the call suspends. When it has the reply,
 * it maps it: success needs a successful HTTP status and errorCode 0, and anything else becomes an
 * AppException.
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
import ru.zentevia.data.item.contracts.GetDimensionsForObjectIdResponse
import unnamed.AppUtils
import unnamed.GenericHelper
import ru.zentevia.core.logger.Logger
import unnamed.ResponseUtils

/**
 * The logger must be a LoggerImpl, since the catch block casts it before logging.
 */
internal class DimensionsForObjectIdFetchLambda(
    private val logger: Logger,
    completion: Continuation<Any?>?,
    private val repository: ItemRepositoryImpl,
    private val objectId: Long,
    // second capture of the repository, not used
    receiver: ItemRepositoryImpl,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * 0 means the request has not been sent; 1 means it was sent and the next invokeSuspend
     * carries the reply.
     */
    private var label = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as DimensionsForObjectIdFetchLambda).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>) =
        DimensionsForObjectIdFetchLambda(
            logger,
            completion as Continuation<Any?>,
            repository,
            objectId,
            repository
        )

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.label) {
            // On first entry a failed result is rethrown here, outside the try, so it is neither
            // logged nor returned as a failure.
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
                response = repository.itemsApi.getDimensionsForObjectId(
                    objectId,
                    this
                )
                if (response === COROUTINE_SUSPENDED) {
                    return response
                }
            } else {
                // A failed request surfaces here on resumption, inside the try, so it is logged
                // and returned as Result.failure.
                response = result.getOrThrow()
            }
            response as Response<*>
            // A null body, or one that is not EntityDefaultData, makes the receiver null, which
            // sends control to the AppException branch even with a successful status.
            with((response.body() as? EntityDefaultData)) {
                if (response.raw().isSuccessful && this != null &&
                    errorCode == 0
                ) {
                    val body = response.body()
                    if (body != null) {
                        return Result.success(
                            repository.mapper.mapDimensionsForObjectId(
                                (body as GetDimensionsForObjectIdResponse).data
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
            return Result.failure(e)
        }
    }
}
