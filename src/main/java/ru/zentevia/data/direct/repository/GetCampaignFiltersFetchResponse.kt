/*
 * Loads campaign filters from the repository's api and returns them as a kotlin.Result built by
 * the mapper's mapCampaignFilters. invoke builds a fresh copy via create and runs invokeSuspend
 * once with a Unit result, and the request runs inside that single call. A reply is accepted only
 * with a 2xx status, an EntityDefaultData body and errorCode 0. Anything else becomes an
 * AppException, and thrown exceptions are logged and returned as failures.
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

class GetCampaignFiltersFetchResponse(
    val logger: Logger,
    continuation: Continuation<GetCampaignFiltersFetchResponse>?,
    val repository: DirectRepositoryImpl,
    repositoryRef: DirectRepositoryImpl,
) : SuspendLambda(
        2,
        continuation,
    ),
    SuspendFunction2 {
    /**
     * Only logger and repository carry state, so a new instance differs from the old one only in
     * its completion.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> =
        GetCampaignFiltersFetchResponse(
            logger,
            completion as Continuation<GetCampaignFiltersFetchResponse>?,
            repository,
            repository,
        )

    override fun invoke(
        value: Any?,
        completion: Any?,
    ): Any? =
        (create(value, completion as Continuation<*>) as GetCampaignFiltersFetchResponse)
            .invokeSuspend(Result.success(Unit))

    // Only exceptions thrown by the request or the mapping are logged.
    public override fun invokeSuspend(result: Result<Any?>): Any? =
        try {
            val response = repository.api.getCampaignFilters()
            val data = response.body() as? EntityDefaultData
            if (response.isSuccessful && data != null && data.errorCode == 0) {
                val body = response.body()
                if (body != null) {
                    Result.success(repository.mapper.mapCampaignFilters(body.data))
                } else {
                    Result.failure(Throwable())
                }
            } else {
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
            // Returning the failure instead of rethrowing means callers must inspect the Result to
            // see any error.
            Result.failure(e)
        }
}
