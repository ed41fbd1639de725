/*
 * Sends a user's promo code to the repository's api through validatePromoCode and turns the reply
 * into a kotlin.Result. The class is a two-argument suspend lambda: invoke builds a fresh copy
 * with create and runs invokeSuspend once with a Unit result. invokeSuspend reads the body as
 * EntityDefaultData, maps a clean reply with the repository's mapper and wraps server errors in
 * AppException. It also catches thrown exceptions, so every outcome comes back as a Result value.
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

class ActivatePromoCodeFetchResponse(
    val logger: Logger,
    continuation: Continuation<ActivatePromoCodeFetchResponse>?,
    val repository: DirectRepositoryImpl,
    val userId: Int,
    val promoCode: String,
    repositoryRef: DirectRepositoryImpl,
) : SuspendLambda(2, continuation),
    SuspendFunction2 {
    /**
     * Builds a new instance bound to completion, carrying over logger, repository, userId and
     * promoCode; the value argument is not read.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> =
        ActivatePromoCodeFetchResponse(
            logger,
            completion as Continuation<ActivatePromoCodeFetchResponse>?,
            repository,
            userId,
            promoCode,
            repository,
        )

    override fun invoke(
        value: Any?,
        completion: Any?,
    ): Any? =
        (create(value, completion as Continuation<*>) as ActivatePromoCodeFetchResponse)
            .invokeSuspend(Result.success(Unit))

    // Only exceptions thrown by the request or the mapping are logged.
    public override fun invokeSuspend(result: Result<Any?>): Any? =
        try {
            val response = repository.api.validatePromoCode(userId, promoCode)
            val data = response.body() as? EntityDefaultData
            // The success branch needs all three checks: a 2xx status, a body that is an
            // EntityDefaultData, and errorCode 0. For example, status 200 with errorCode 3 goes to
            // the AppException branch.
            if (response.isSuccessful && data != null && data.errorCode == 0) {
                val body = response.body()
                if (body != null) {
                    Result.success(repository.mapper.mapRequestStatus(body.data))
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
            Result.failure(e)
        }
}
