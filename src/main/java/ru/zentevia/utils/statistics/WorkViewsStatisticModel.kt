/*
 * Collects work ids and posts them in batches, each labeled with a source string, to the
 * savePreviewStatistic endpoint. Callers feed ids through addId, which flushes part of the batch
 * on its own once the set grows past forceOverLimit. A call to sendWorkIds with no takeCount
 * drains every pending id. The companion method sends the request on the IO dispatcher inside a
 * Main-dispatcher coroutine, then routes the result to the success or error callback. On success
 * it also records events, user state and counters.
 */
package ru.zentevia.utils.statistics

import android.os.Bundle

import com.google.gson.JsonElement

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.zentevia.fragment.main.SHOW_CUSTOM_INFO_DIALOG
import ru.zentevia.persisted.User
import ru.zentevia.server.BooleanResponse
import ru.zentevia.server.Request
import ru.zentevia.server.RequestUtils
import ru.zentevia.server.onErrorToGettingResult
import ru.zentevia.server.sendAppMetricaEvent
import ru.zentevia.server.updateCounters
import ru.zentevia.server.entities.EntityCustomErrorData
import ru.zentevia.server.errors.ServerResponseErrors
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.put
import ru.zentevia.utils.ext.toJson

import server.ServerApiException
import server.ServerApiRequest

/**
 * The source value becomes the request's source parameter. A forceOverLimit of zero or less turns
 * off automatic flushing in addId.
 */
class WorkViewsStatisticModel(
    private val source: String,
    private val forceOverLimit: Int = 80
) {
    /**
     * A set, so an id added twice between flushes is sent once. It keeps insertion order, so
     * partial sends take the oldest ids first.
     */
    private var workIds = mutableSetOf<Long>()

    fun addId(workId: Long) {
        // The check runs before the add. With the default 80, adding the 82nd id finds 81 > 80,
        // sends the 40 oldest, and leaves 42 after the add. The default no-op callbacks mean this
        // send's outcome is ignored.
        if (workIds.size > forceOverLimit && forceOverLimit > 0) sendWorkIds(takeCount = forceOverLimit / 2)
        workIds.add(workId)
    }

    fun sendWorkIds(success: () -> Unit = {}, error: () -> Unit = {}, takeCount: Int = 0) {
        val requestSet = if (takeCount > 0) {
            // The taken ids leave the set before the request is made. A failed send does not put
            // them back.
            workIds.take(takeCount).apply { workIds = workIds.drop(takeCount).toMutableSet() }
        } else {
            // toList copies the ids before clear, so the outgoing list keeps them.
            workIds.toList().apply { workIds.clear() }
        }

        sendWorkIds(source, requestSet, success, error)
    }

    companion object {

        fun sendWorkIds(
            source: String,
            ids: List<Long>,
            success: () -> Unit,
            error: () -> Unit
        ) {
            // An empty batch reports success at once, with no network call.
            if (ids.isEmpty()) {
                success.invoke()
                return
            }

            val params = Bundle().put("source", source)

            val jsonIds = ids.toJson()
            params.put("items", jsonIds)

            // The last two arguments come back below as threshold and muteErrors. With muteErrors
            // false, errors are not muted.
            val request = Request<BooleanResponse>(
                "${newMainUrl}statistics/savePreviewStatistic",
                params,
                0L,
                false
            )
            // This Job scopes the coroutine, and request.cancel is later bound to cancel it.
            val job = Job()
            // The request runs on the IO dispatcher, the result is handled on the main thread
            CoroutineScope(Dispatchers.Main + job).launch {
                val url = request.url
                val requestParams = request.params
                val threshold = request.threshold
                val muteErrors = request.muteErrors
                withContext(Dispatchers.IO) {
                    // The shared Gson parses the response into BooleanResponse. The result
                    // supplies the error, data, json, params and type read below.
                    RequestUtils.request(url, requestParams, threshold) { json: JsonElement ->
                        OnServerApiResponseListener.GSON.fromJson(json, BooleanResponse::class.java)
                    }
                }.let { result ->

                    result.error.let { requestError ->
                        if (requestError == null) {
                            val data = result.data
                            // A reply with no parsed data is still reported as an API response
                            // error.
                            if (data == null) {
                                onErrorToGettingResult(
                                    url,
                                    result.params,
                                    requestParams,
                                    ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION),
                                    muteErrors
                                ) {
                                    error()
                                }
                            } else {
                                // Only a success code records the events, mail-confirm status, a
                                // non-empty session id and counters. These all run before success
                                // is invoked.
                                if (ServerResponseErrors.isSuccess(data.errorCode)) {
                                    sendAppMetricaEvent(data.appMetricaEvent)
                                    data.multiEvent?.forEach(::sendAppMetricaEvent)
                                    User.saveMailConfirmStatus(data.isUnconfirmedEmail)
                                    if (!data.sessionId.isNullOrEmpty())
                                        User.saveSessionId(data.sessionId)
                                    updateCounters(data.entityNew, data.warningData, result.type)
                                    success.invoke()
                                } else if (ServerResponseErrors.getError(data.errorCode) != ServerResponseErrors.CUSTOM_ERROR && ServerResponseErrors.getError(
                                        data.errorCode
                                    ) != ServerResponseErrors.CUSTOMIZE_INFO_DIALOG
                                ) {
                                    // Any error code other than the two custom kinds becomes a
                                    // generic API error whose message is the numeric code.
                                    val apiError = ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION)
                                        .setCustomMessage(data.errorCode.toString())
                                    onErrorToGettingResult(url, result.params, requestParams, apiError, muteErrors) {
                                        error()
                                    }
                                } else {
                                    // Custom-error responses are parsed again from the raw json as
                                    // EntityCustomErrorData to read the modal data.
                                    val errorData = OnServerApiResponseListener.GSON.fromJson(
                                        result.json,
                                        EntityCustomErrorData::class.java
                                    )
                                    val dataForModal = errorData.customError.dataForModal
                                    // Without modal data, the custom error message goes through
                                    // the normal error path.
                                    if (dataForModal == null) {
                                        val errorData2 =
                                            OnServerApiResponseListener.GSON.fromJson(result.json, EntityCustomErrorData::class.java)
                                        val apiError = ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION)
                                            .setCustomMessage(errorData2.customError.customErrorMessage)
                                        onErrorToGettingResult(url, result.params, requestParams, apiError, muteErrors) {
                                            error()
                                        }
                                    } else {
                                        ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION)
                                            .setCustomMessage(dataForModal.text)

                                        // With modal data, the dialog is published on RxBus unless
                                        // errors are muted. Either way, error() runs without
                                        // onErrorToGettingResult.
                                        if (!muteErrors) {
                                            RxBus.publish(
                                                SHOW_CUSTOM_INFO_DIALOG,
                                                dataForModal
                                            )
                                        }
                                        error()
                                    }

                                }
                            }
                        } else {
                            // A request-level error is passed through unchanged.
                            onErrorToGettingResult(url, result.params, requestParams, requestError, muteErrors) {
                                error()
                            }
                        }
                    }
                }
            }
            // Assigned after launch, so request.cancel cancels the Job that scopes this coroutine.
            request.cancel = { job.cancel() }
        }
    }
}
