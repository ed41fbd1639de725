/*
 * Loads the payment rules through repository.api inside a coroutine and maps them with
 * repository.mapper. invoke runs a fresh copy from state 0. The request either returns at once or
 * suspends, and it resumes in state 1 with the Response. Success needs a successful HTTP status,
 * an EntityDefaultData body and errorCode 0. Other replies become an AppException failure, and
 * exceptions other than cancellation are logged and returned as failures.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package ru.zentevia.data.settings.repository

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.settings.contracts.ShopRulesResponse
import ru.zentevia.data.settings.mapper.SettingsMapper
import unnamed.AppUtils
import unnamed.AppUtils3
import ru.zentevia.core.logger.Logger

/**
 * Two-state body. State 0 asks repository.api for the payment rules, and state 1 turns the
 * Response into a Result of SDUI screen data entities.
 */
class GetPaymentRulesStatusFetchLambda(
    val logger: Logger,
    completion: Continuation<Any?>?,
    val repository: SettingsRepositoryImpl,
    owner: SettingsRepositoryImpl
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var state: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // repository is passed both as repository and as owner, and owner is kept in no field.
        return (GetPaymentRulesStatusFetchLambda(logger, completion as Continuation<Any?>, repository, repository))
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as GetPaymentRulesStatusFetchLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(value: Result<Any?>): Any? {
        val singletons = COROUTINE_SUSPENDED
        if (state != 0 && state != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        var callResult: Any?
        var response: Response<*>
        var data: EntityDefaultData?
        // A failed resume before the request is rethrown rather than logged
        if (state == 0) {
            value.getOrThrow()
        }
        try {
            if (state == 0) {
                state = 1
                // state moves to 1 first, so the resume reads the Response from value.
                callResult = suspend { repository.api.fetchPaymentRules() }.startCoroutineUninterceptedOrReturn(this)
                if (callResult === singletons) {
                    return singletons
                }
            } else {
                callResult = value.getOrThrow()
            }
            response = callResult as Response<*>
            var body = response.body()
            data = body as? EntityDefaultData
            // For example, an HTTP 200 reply whose body has errorCode 3 still becomes an
            // AppException failure carrying that body's errorMessage.
            return if (response.isSuccessful && data != null && data.errorCode == 0) {
                var payload = response.body()
                if (payload != null) {
                    // This assumes a successful body is a ShopRulesResponse. Any other type throws
                    // ClassCastException, which the catch below logs and returns as a failure.
                    val rulesResponse = payload as ShopRulesResponse
                    val mapper: SettingsMapper = repository.mapper
                    Result.success(
                        mapper.toSDUIScreenDataEntities(
                            rulesResponse.data.templates
                        )
                    )
                } else {
                    Result.failure(Throwable())
                }
            } else {
                Result.failure(
                    AppException(
                        data?.errorMessage ?: "",
                        AppUtils3.intOrZero(data?.errorCode),
                        AppUtils.hasErrorHeader(response)
                    )
                )
            }
        } catch (e: CancellationException) {
            // Rethrown before the general catch, so cancellation is never logged.
            throw e
        } catch (e: Exception) {
            (logger as LoggerImpl).logHttpException(e)
            return Result.failure<Any>(e)
        }
    }
}
