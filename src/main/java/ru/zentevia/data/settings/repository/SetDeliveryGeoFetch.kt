/*
 * Sends a delivery-region setting as a two-argument suspend lambda and maps the HTTP response to a
 * Result. invoke clones the lambda through create and starts it at label 0. That step builds a
 * SetDeliveryGeoRequest from regionId and deliveryMethods and calls api.setDeliveryGeo. If the
 * call suspends, the object is resumed at label 1 with the response. Both paths reach one check,
 * which yields Result.success of the body's data.result or a Result.failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package ru.zentevia.data.settings.repository

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

import retrofit2.Response

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.settings.contracts.DeliveryMethodRequest
import ru.zentevia.data.settings.contracts.SetDeliveryGeoRequest
import ru.zentevia.data.settings.contracts.SetDeliveryGeoResponse

import ru.zentevia.core.logger.Logger
import unnamed.ResponseErrors
import unnamed.intOrZero

class SetDeliveryGeoFetch(
    val logger: Logger,
    completion: Continuation<Any?>?,
    val repository: SettingsRepositoryImpl,
    val regionId: Int,
    val deliveryMethods: List<Int>
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    var label: Int = 0

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // Label 0 starts the request, label 1 resumes with its response.
        when (label) {
            // This is outside the try, so a failure passed in at start is thrown and not logged.
            0 -> outcome.getOrThrow()
            1 -> Unit
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            val result: Response<SetDeliveryGeoResponse>
            when (label) {

                0 -> {
                    val api = repository.api
                    // Builds one DeliveryMethodRequest per id, in input order, and keeps
                    // duplicates; an empty list gives an empty deliveryMethods. Example: regionId
                    // 7 with methods [1, 3] gives deliveryGeo 7 with requests for 1 and 3.
                    val deliveryMethodsRequest: MutableList<DeliveryMethodRequest> =
                        mutableListOf<DeliveryMethodRequest>().also {
                            for (method in deliveryMethods) {
                                val deliveryMethodRequest = DeliveryMethodRequest(
                                    deliveryId = method
                                )
                                it.add(deliveryMethodRequest)
                            }
                        }
                    val setRegions = SetDeliveryGeoRequest(
                        deliveryGeo = regionId,
                        deliveryMethods = deliveryMethodsRequest
                    )
                    // Set before the call, so a later resume skips rebuilding the request and
                    // reads the response instead.
                    this.label = 1
                    val pending = suspend { api.setDeliveryGeo(setRegions) }.startCoroutineUninterceptedOrReturn(this)
                    if (pending === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    result = pending as Response<SetDeliveryGeoResponse>
                }

                else -> {
                    // If the API call failed, this rethrows inside the try, so the exception is
                    // logged and returned as a failure.
                    result = outcome.getOrThrow() as Response<SetDeliveryGeoResponse>
                }
            }
            val response = result.body() as? EntityDefaultData

            // Fails on a non-2xx status, on a body that is missing or is not EntityDefaultData, or
            // on any non-zero errorCode. In each case errorMessage defaults to an empty string.
            return if (!result.isSuccessful || response == null || response.errorCode != 0) {
                val errorMessage = response?.errorMessage ?: ""
                val errorCode = response?.errorCode.intOrZero()
                val hasErrorHeader = ResponseErrors.hasErrorHeader(result)
                Result.failure<Any>(AppException(errorMessage, errorCode, hasErrorHeader))
            } else {
                val data = result.body()
                if (data != null) {
                    Result.success(data.data.result)
                } else {
                    Result.failure<Any>(Throwable())
                }
            }
        } catch (e: Exception) {
            (logger as LoggerImpl).logHttpException(e)
            // Only Exception is caught; other Throwables propagate out of invokeSuspend.
            return Result.failure<Any>(e)
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SetDeliveryGeoFetch(
            logger,
            completion as Continuation<Any?>,
            repository,
            regionId,
            deliveryMethods
        )
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as SetDeliveryGeoFetch).invokeSuspend(Result.success(Unit))
    }

}
