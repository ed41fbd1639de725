/*
 * Buffers the IDs of works viewed from one source and posts them in batches to a statistics
 * endpoint. addId collects IDs in a set and flushes part of it early once it grows past
 * forceOverLimit; the instance sendWorkIds drains all or part of the buffer and hands the list to
 * the companion sendWorkIds. That function runs the request on an IO coroutine and handles the
 * parsed response on Main. A success applies analytics events, session data and counters and then
 * calls success; failures go to a bus dialog or onErrorToGettingResult together with the error
 * callback.
 */
package ru.zentevia.core.utils.statistics

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.zentevia.core.analytics.yandexMetrica.sendAppMetricaEvent
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.listeners.server.OnServerApiResponseListener
import ru.zentevia.core.networking.BooleanResponse
import ru.zentevia.core.networking.Request
import ru.zentevia.core.networking.RequestUtils
import ru.zentevia.core.networking.onErrorToGettingResult
import ru.zentevia.core.networking.updateCounters
import ru.zentevia.core.networking.entities.EntityCustomErrorData
import ru.zentevia.core.networking.errors.ServerResponseErrors
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.core.utils.ext.put
import ru.zentevia.core.utils.ext.toJson
import server.ServerApiException
import server.ServerApiRequest.RequestError

class WorkViewsStatisticModel(private val source: String, private val forceOverLimit: Int = 80) {

    /**
     * A set, so a repeated view of the same work is counted once per batch; it is a var because a
     * partial send replaces it with a new set.
     */
    private var workIds = mutableSetOf<Long>()

    fun addId(workId: Long) {
        // Once the limit is exceeded, half of it is sent right away
        if (workIds.size > forceOverLimit && forceOverLimit > 0) {
            sendWorkIds(takeCount = forceOverLimit / 2)
        }
        workIds += workId
    }

    /**
     * A takeCount of 0 or less drains the whole buffer, so with forceOverLimit of 1 the early
     * flush (1 / 2 = 0) sends everything.
     */
    fun sendWorkIds(success: () -> Unit = {}, error: () -> Unit = {}, takeCount: Int = 0) {
        val ids: List<Long>
        if (takeCount > 0) {
            // mutableSetOf keeps insertion order, so take picks the oldest IDs first.
            ids = workIds.take(takeCount)
            // drop returns a list, so the remainder is rebuilt into a fresh mutable set.
            workIds = workIds.drop(takeCount).toMutableSet()
        } else {
            ids = workIds.toList()
            workIds.clear()
        }
        sendWorkIds(source, ids, success, error)
    }

    companion object {
        fun sendWorkIds(source: String, ids: List<Long>, success: () -> Unit, error: () -> Unit) {
            // An empty batch reports success without any network call.
            if (ids.isEmpty()) {
                success()
                return
            }
            // The Request object mainly carries the URL, params, threshold and muteErrors flag
            // used below; the call itself goes through RequestUtils.request.
            val request = Request<BooleanResponse>(
                url = "${newMainUrl}statistics/savePreviewStatistic",
                params = Bundle().put("source", source).put("items", ids.toJson()),
                threshold = 0L,
                muteErrors = false
            )
            val job = Job()
            CoroutineScope(Dispatchers.Main + job).launch {
                // The network call runs on IO, while the response handling after it stays on Main.
                val result = withContext(Dispatchers.IO) {
                    RequestUtils.request(
                        url = request.url,
                        params = request.params,
                        threshold = request.threshold
                    ) {
                        OnServerApiResponseListener.GSON.fromJson(it, BooleanResponse::class.java)
                    }
                }
                // A transport-level error takes precedence over any parsed data.
                val requestError = result.error
                if (requestError != null) {
                    onErrorToGettingResult(
                        url = request.url,
                        params = result.params,
                        reqParams = request.params,
                        error = requestError,
                        muteErrors = request.muteErrors,
                    ) {
                        error.invoke()
                    }
                } else {
                    result.data?.let {
                        // Only a success code triggers the side effects below, which run before
                        // the success callback.
                        if (ServerResponseErrors.isSuccess(it.errorCode)) {
                            sendAppMetricaEvent(it.appMetricaEvent)
                            it.multiEvent?.forEach { event -> sendAppMetricaEvent(event) }
                            UserPersisted.saveMailConfirmStatus(it.isUnconfirmedEmail)
                            // An empty or null session ID leaves the stored one unchanged.
                            if (!it.sessionId.isNullOrEmpty()) {
                                UserPersisted.saveSessionId(it.sessionId)
                            }
                            updateCounters(it.entityNew, it.warningData, result.type)
                            success.invoke()
                        } else if (ServerResponseErrors.getError(it.errorCode) == ServerResponseErrors.CUSTOM_ERROR || ServerResponseErrors.getError(it.errorCode) == ServerResponseErrors.CUSTOMIZE_INFO_DIALOG) {
                            val data = OnServerApiResponseListener.GSON.fromJson(result.json, EntityCustomErrorData::class.java)
                            val errorData = data.customError.dataForModal

                            // When modal data is present it is published on the bus (unless errors
                            // are muted) instead of going through onErrorToGettingResult.
                            if (errorData != null) {
                                val modalData = RequestError(ServerApiException.API_RESPONSE_EXCEPTION)
                                    .setCustomMessage(errorData.text)

                                if (!request.muteErrors)
                                    RxBus.publish("SHOW_CUSTOM_INFO_DIALOG", errorData)
                                error.invoke()
                            } else {
                                // Without modal data, the custom error message becomes the text of
                                // an API response error.
                                val customError =
                                    OnServerApiResponseListener.GSON.fromJson(
                                        result.json,
                                        EntityCustomErrorData::class.java
                                    ).customError.customErrorMessage

                                onErrorToGettingResult(
                                    url = request.url,
                                    params = result.params,
                                    reqParams = request.params,
                                    error = RequestError(ServerApiException.API_RESPONSE_EXCEPTION)
                                        .setCustomMessage(customError),
                                    muteErrors = request.muteErrors,
                                ) { error.invoke() }
                            }
                        } else {
                            // Any other error code is reported with the numeric code as its
                            // message.
                            onErrorToGettingResult(
                                url = request.url,
                                params = result.params,
                                reqParams = request.params,
                                error = RequestError(ServerApiException.API_RESPONSE_EXCEPTION)
                                    .setCustomMessage(it.errorCode.toString()),
                                muteErrors = request.muteErrors,
                            ) {
                                error.invoke()
                            }
                        }
                    } ?: onErrorToGettingResult(
                        url = request.url,
                        params = result.params,
                        reqParams = request.params,
                        error = RequestError(ServerApiException.API_RESPONSE_EXCEPTION),
                        muteErrors = request.muteErrors,
                    ) {
                        error.invoke()
                    }
                }
            }
            request.cancel = { job.cancel() }
        }
    }
}
