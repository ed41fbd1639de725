/*
 * Deletes a campaign by campaignId through the repository's api and reports the outcome as a
 * kotlin.Result built by the mapper's mapRequestStatus. invoke creates a fresh instance bound to
 * the completion and runs invokeSuspend once. The body is checked as EntityDefaultData, server
 * errors become AppException, and thrown exceptions are logged and returned as failures.
 */
package ru.zentevia.data.direct.repository

import kotlin.Result
import kotlin.coroutines.jvm.internal.SuspendLambda

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl

import unnamed.Continuation
import ru.zentevia.core.logger.Logger
import unnamed.SuspendFunction2
import unnamed.hasThrottlingError
import unnamed.orZero

class DeleteCampaignFetchResponse(
    val logger: Logger,
    continuation: Continuation<DeleteCampaignFetchResponse>?,
    val repository: DirectRepositoryImpl,
    val campaignId: Int,
    repositoryRef: DirectRepositoryImpl,
) : SuspendLambda(2, continuation),
    SuspendFunction2 {
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> =
        DeleteCampaignFetchResponse(
            logger,
            completion as Continuation<DeleteCampaignFetchResponse>?,
            repository,
            campaignId,
            repository,
        )

    override fun invoke(
        value: Any?,
        completion: Any?,
    ): Any? =
        (create(value, completion as Continuation<*>) as DeleteCampaignFetchResponse)
            .invokeSuspend(Result.success(Unit))

    // Only exceptions thrown by the request or the mapping are logged.
    public override fun invokeSuspend(result: Result<Any?>): Any? =
        try {
            // campaignId is fixed when the instance is built, and create copies it into each new
            // instance.
            val response = repository.api.deleteCampaign(campaignId)
            val data = response.body() as? EntityDefaultData
            if (response.isSuccessful && data != null && data.errorCode == 0) {
                val body = response.body()
                if (body != null) {
                    Result.success(repository.mapper.mapRequestStatus(body.data))
                } else {
                    Result.failure(Throwable())
                }
            } else {
                // For a 200 reply whose errorCode is, say, 7, the AppException carries code 7 and
                // the server's errorMessage, along with whether the response shows a throttling
                // error.
                Result.failure(
                    AppException(
                        data?.errorMessage.orEmpty(),
                        data?.errorCode.orZero(),
                        response.hasThrottlingError(),
                    ),
                )
            }
        } catch (e: Exception) {
            (logger as LoggerImpl).logHttpException(e)
            // The Result is the lambda's return value, so callers receive the exception inside it
            // rather than having it thrown.
            Result.failure(e)
        }
}
