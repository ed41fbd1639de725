/*
 * Requests the user's personal data through repository.api inside a coroutine and builds a
 * GetPersonalDataEntity from the reply. invoke starts a fresh copy at state 0. The request returns
 * at once or suspends, and the resume arrives in state 1 with the Response. Only a successful HTTP
 * status with an EntityDefaultData body whose errorCode is 0 yields the entity. Other replies
 * produce an AppException failure, and a caught exception other than cancellation is logged and
 * returned as a failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package ru.zentevia.data.settings.repository

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.settings.contracts.GetPersonalDataResponse
import ru.zentevia.data.settings.contracts.GetPersonalResponse
import ru.zentevia.data.settings.mapper.SettingsMapper
import ru.zentevia.domain.entity.settings.GetPersonalDataEntity
import unnamed.AppUtils
import unnamed.AppUtils3
import ru.zentevia.core.logger.Logger

/**
 * Two-state body. State 0 requests personal data from repository.api, and state 1 maps the
 * returned Response into a GetPersonalDataEntity result.
 */
class GetPersonalDataFetchLambda(
    val logger: Logger,
    completion: Continuation<Any?>?,
    val repository: SettingsRepositoryImpl,
    owner: SettingsRepositoryImpl
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * 0 means the request has not started and 1 means it is awaiting the Response. Any other value
     * makes invokeSuspend throw.
     */
    var state: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The copy receives repository twice, once as owner, which keeps no field.
        return (GetPersonalDataFetchLambda(logger, completion as Continuation<Any?>, repository, repository))
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as GetPersonalDataFetchLambda).invokeSuspend(Result.success(Unit))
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
        // A failed request, a failed resume or a failed cast is logged and returned as
        // Result.failure instead of propagating, while cancellation is rethrown.
        try {
            if (state == 0) {
                state = 1
                // Setting state to 1 before starting makes the resume take the else branch.
                callResult = suspend { repository.api.fetchPersonalData() }.startCoroutineUninterceptedOrReturn(this)
                if (callResult === singletons) {
                    return singletons
                }
            } else {
                callResult = value.getOrThrow()
            }
            response = callResult as Response<*>
            var body = response.body()
            data = body as? EntityDefaultData
            // For example, HTTP 200 with errorCode 5 in the body goes to the AppException branch
            // despite the successful status.
            return if (response.isSuccessful && data != null && data.errorCode == 0) {
                var payload = response.body()
                if (payload != null) {
                    // A successful body is assumed to be a GetPersonalResponse. Otherwise the
                    // ClassCastException is logged and returned as a failure.
                    val personalResponse = payload as GetPersonalResponse
                    val mapper: SettingsMapper = repository.mapper
                    val personalData: GetPersonalDataResponse = personalResponse.data
                    // Copies phoneNumber, email, shopAddress and hasPassword into the entity in
                    // constructor order.
                    Result.success(
                        GetPersonalDataEntity(
                            personalData.phoneNumber,
                            personalData.email,
                            personalData.shopAddress,
                            personalData.hasPassword
                        )
                    )
                } else {
                    // A null body here yields a bare Throwable with no message, not an
                    // AppException.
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
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            (logger as LoggerImpl).logHttpException(e)
            return Result.failure<Any>(e)
        }
    }
}
