/*
 * Asks the repository's api to create a campaign and returns the outcome as a kotlin.Result. As a
 * two-argument suspend lambda, invoke first builds a fresh copy through create and then runs
 * invokeSuspend once with a Unit result. On a clean reply, the body's data is copied into a
 * CreateCampaignDataEntity. Server-reported errors become AppException, and any exception thrown
 * on the way is logged and returned as a failure.
 */
package ru.zentevia.data.direct.repository

import kotlin.Result
import kotlin.coroutines.jvm.internal.SuspendLambda

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.domain.entity.direct.CreateCampaignDataEntity

import unnamed.Continuation
import ru.zentevia.core.logger.Logger
import unnamed.SuspendFunction2
import unnamed.hasThrottlingError
import unnamed.orZero

class CreateCampaignFetchResponse(
    val logger: Logger,
    continuation: Continuation<CreateCampaignFetchResponse>?,
    val repository: DirectRepositoryImpl,
    repositoryRef: DirectRepositoryImpl,
) : SuspendLambda(2, continuation),
    SuspendFunction2 {
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> =
        CreateCampaignFetchResponse(
            logger,
            completion as Continuation<CreateCampaignFetchResponse>?,
            repository,
            repository,
        )

    override fun invoke(
        value: Any?,
        completion: Any?,
    ): Any? =
        (create(value, completion as Continuation<*>) as CreateCampaignFetchResponse)
            .invokeSuspend(Result.success(Unit))

    // Only exceptions thrown by the request or the mapping are logged.
    public override fun invokeSuspend(result: Result<Any?>): Any? =
        try {
            val response = repository.api.createCampaign()
            val data = response.body() as? EntityDefaultData
            // A reply counts as success only with a 2xx status, a body that is an
            // EntityDefaultData, and errorCode 0.
            if (response.isSuccessful && data != null && data.errorCode == 0) {
                val body = response.body()
                if (body != null) {
                    Result.success(
                        with(body.data) {
                            // Copies success, campaignId and errorMessage from body.data, in that
                            // order, instead of going through the mapper.
                            CreateCampaignDataEntity(
                                success,
                                campaignId,
                                errorMessage,
                            )
                        },
                    )
                } else {
                    Result.failure(Throwable())
                }
            } else {
                // When the body is missing or is not an EntityDefaultData, data is null. The
                // message then falls back to an empty string and the code goes through orZero,
                // while the throttling flag still comes from the response.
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
            Result.failure(e)
        }
}
