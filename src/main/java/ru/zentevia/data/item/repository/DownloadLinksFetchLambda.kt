/*
 * Requests the download links for one item id and delivers them as a Result from a suspend lambda.
 * create makes a fresh instance with the same captures at label 0, and invoke runs it.
 * invokeSuspend either returns the suspension marker from the items API or, once the reply is in
 * hand, returns one of two results. It wraps the mapper's output on success, or an AppException on
 * an HTTP or errorCode failure.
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
import ru.zentevia.data.item.contracts.GetDownloadLinksResponse
import unnamed.AppUtils
import unnamed.GenericHelper
import ru.zentevia.core.logger.Logger
import unnamed.ResponseUtils

internal class DownloadLinksFetchLambda(
    private val logger: Logger,
    completion: Continuation<Any?>?,
    private val repository: ItemRepositoryImpl,
    private val itemId: Long,
    // second capture of the repository, not used
    receiver: ItemRepositoryImpl,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Shared by both passes of invokeSuspend; any value besides 0 or 1 reaches the illegal-state
     * branch.
     */
    private var label = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as DownloadLinksFetchLambda).invokeSuspend(Result.success(Unit))

    /**
     * The repository is passed twice because the constructor takes it in two positions.
     */
    override fun create(value: Any?, completion: Continuation<*>) =
        DownloadLinksFetchLambda(logger, completion as Continuation<Any?>, repository, itemId, repository)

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
                response = repository.itemsApi.getDownloadLinks(
                    itemId,
                    this
                )
                // Returning the marker unchanged hands control back to the caller; the reply later
                // arrives as the result argument with label already 1.
                if (response === COROUTINE_SUSPENDED) {
                    return response
                }
            } else {
                response = result.getOrThrow()
            }
            response as Response<*>
            with((response.body() as? EntityDefaultData)) {
                // Example: status 200 with errorCode 0 and a body maps its data; status 200 with
                // errorCode 3 fails with an AppException built from that body's errorMessage and
                // errorCode, and status 500 fails even with errorCode 0.
                if (response.raw().isSuccessful && this != null &&
                    errorCode == 0
                ) {
                    val body = response.body()
                    if (body != null) {
                        return Result.success(
                            repository.mapper.mapDownloadLinks(
                                (body as GetDownloadLinksResponse).data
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
