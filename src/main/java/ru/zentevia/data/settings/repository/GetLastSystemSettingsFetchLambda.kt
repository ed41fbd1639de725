/*
 * Fetches the last system settings of one type through repository.api inside a coroutine and turns
 * the HTTP Response into a Result. invoke builds a fresh copy through create and runs it from
 * state 0. The request either answers at once or suspends, and the later resume enters state 1
 * carrying the Response. A reply counts as success only when the HTTP status is successful, the
 * body is an EntityDefaultData and its errorCode is 0, and then its valuePush is returned. Other
 * replies become an AppException failure, and any thrown exception except cancellation is logged
 * and returned as a failure.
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
import ru.zentevia.data.settings.contracts.EntityPushSettingsValueResponse
import unnamed.AppUtils
import unnamed.AppUtils3
import ru.zentevia.core.logger.Logger

/**
 * Two-state body run in a CoroutineScope. State 0 starts the api request for settingsType, and
 * state 1 handles the Response the lambda resumes with.
 */
class GetLastSystemSettingsFetchLambda(
    val logger: Logger,
    completion: Continuation<Any?>?,
    val repository: SettingsRepositoryImpl,
    val settingsType: Int
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * 0 before the request starts and 1 after it has started; invokeSuspend rejects any other
     * value.
     */
    var state: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return (GetLastSystemSettingsFetchLambda(logger, completion as Continuation<Any?>, repository, settingsType))
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as GetLastSystemSettingsFetchLambda).invokeSuspend(Result.success(Unit))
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
                // state is set before starting, so a later resume takes the else branch with the
                // Response.
                callResult = suspend { repository.api.fetchLastSystemSettings(settingsType) }.startCoroutineUninterceptedOrReturn(this)
                if (callResult === singletons) {
                    return singletons
                }
            } else {
                callResult = value.getOrThrow()
            }
            response = callResult as Response<*>
            var body = response.body()
            data = body as? EntityDefaultData
            return if (response.isSuccessful && data != null && data.errorCode == 0) {
                var payload = response.body()
                if (payload != null) {
                    Result.success(
                        (payload as EntityPushSettingsValueResponse).data.valuePush
                    )
                } else {
                    Result.failure(Throwable())
                }
            } else {
                // When the body is not an EntityDefaultData, the message falls back to an empty
                // string and a null code is passed to AppUtils3.intOrZero.
                Result.failure(
                    AppException(
                        data?.errorMessage ?: "",
                        AppUtils3.intOrZero(data?.errorCode),
                        AppUtils.hasErrorHeader(response)
                    )
                )
            }
        } catch (e: CancellationException) {
            // Rethrown first, so cancellation is neither logged nor turned into a Result.
            throw e
        } catch (e: Exception) {
            (logger as LoggerImpl).logHttpException(e)
            return Result.failure<Any>(e)
        }
    }
}
