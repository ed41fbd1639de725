/*
 * Fetches the looks list from the server and sends the outcome to the right place. getLooks builds
 * a request, then runs the network call and JSON parsing on the IO dispatcher. Back on Main, it
 * checks the transport error, the payload and the server error code, in that order. On success it
 * sends analytics events, saves user session data, updates counters and passes the response to the
 * callback. Custom-error codes either report an error or publish an info dialog on the bus, and
 * any other failure goes to the shared error handler.
 */
package ru.zentevia.presentation.fragment.looks.lookslist.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.analytics.yandexMetrica.sendAppMetricaEvent
import ru.zentevia.core.listeners.server.OnServerApiResponseListener
import ru.zentevia.core.networking.Request
import ru.zentevia.core.networking.RequestUtils
import ru.zentevia.core.networking.Result
import ru.zentevia.core.networking.onErrorToGettingResult
import ru.zentevia.core.networking.updateCounters
import ru.zentevia.core.networking.entities.EntityCustomErrorData
import ru.zentevia.core.networking.errors.ServerResponseErrors
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.ext.getNewMainUrl
import ru.zentevia.presentation.fragment.looks.lookslist.LooksListContract
import server.ServerApiException
import server.ServerApiRequest

class LooksListModel : LooksListContract.Model {
    override fun getLooks(consume: (LooksListContract.Model.GetLooksResponse) -> Unit) {
        // Each call gets its own Job, so cancelling one request leaves other getLooks calls
        // running.
        val job = Job()
        val request: Request<LooksListContract.Model.GetLooksResponse> =
            Request(getNewMainUrl() + "fashionLooks/getLooksList", null, 0L, false)

        CoroutineScope(Dispatchers.Main + job).launch {
            val url = request.url
            val params = request.params
            val type = request.threshold
            val mute = request.muteErrors
            // The parser lambda maps the raw response element to GetLooksResponse with the shared
            // Gson instance while still on the IO dispatcher.
            val result: Result<LooksListContract.Model.GetLooksResponse> = withContext(Dispatchers.IO) {
                RequestUtils.request(
                    url,
                    params,
                    type
                ) { element ->
                    OnServerApiResponseListener.GSON.fromJson(
                        element,
                        LooksListContract.Model.GetLooksResponse::class.java
                    )
                }
            }

            val requestError = result.error
            if (requestError != null) {
                // A transport-level error skips all payload checks and goes straight to the shared
                // handler, with an empty completion callback.
                onErrorToGettingResult(url, result.params, params, requestError, mute) {}
            } else {
                val response = result.data
                // A request without an error but with no parsed payload is still treated as a
                // failure and reported as API_RESPONSE_EXCEPTION.
                if (response == null) {
                    onErrorToGettingResult(
                        url,
                        result.params,
                        params,
                        ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION),
                        mute
                    ) {}
                } else if (ServerResponseErrors.isSuccess(response.errorCode)) {
                    // A single event and a list of events can both be present, and each one is
                    // sent.
                    response.appMetricaEvent?.let { sendAppMetricaEvent(it) }
                    response.multiEvent?.forEach { sendAppMetricaEvent(it) }

                    UserPersisted.saveMailConfirmStatus(response.isUnconfirmedEmail)
                    // Only a non-empty session id replaces the stored one, so a blank or missing
                    // id keeps the current session.
                    if (response.sessionId != null && response.sessionId.isNotEmpty()) {
                        UserPersisted.saveSessionId(response.sessionId)
                    }
                    updateCounters(response.entityNew, response.warningData, result.type)

                    // consume runs only on this success branch, so the caller hears nothing when
                    // the request fails.
                    result.type.let { consume(response) }
                } else if (ServerResponseErrors.getError(response.errorCode) == ServerResponseErrors.CUSTOM_ERROR
                    || ServerResponseErrors.getError(response.errorCode) == ServerResponseErrors.CUSTOMIZE_INFO_DIALOG
                ) {
                    // The raw JSON is parsed a second time as EntityCustomErrorData to reach the
                    // custom error block.
                    val customErrorData =
                        OnServerApiResponseListener.GSON.fromJson(
                            result.json,
                            EntityCustomErrorData::class.java
                        )
                    val data = customErrorData.customError.dataForModal
                    // Without modal data, the custom error message becomes the text of the
                    // reported error.
                    if (data == null) {
                        onErrorToGettingResult(
                            url,
                            result.params,
                            params,
                            ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION)
                                .setCustomMessage(customErrorData.customError.customErrorMessage),
                            mute
                        ) {}
                    } else {
                        ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION)
                            .setCustomMessage(data.text)
                        // When errors are muted, the dialog data is dropped and nothing is shown.
                        if (!mute) {
                            RxBus.publish("SHOW_CUSTOM_INFO_DIALOG", data)
                        }
                    }
                } else {
                    // Any other non-success code is reported with the numeric error code as its
                    // message.
                    onErrorToGettingResult(
                        url,
                        result.params,
                        params,
                        ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION)
                            .setCustomMessage(response.errorCode.toString()),
                        mute
                    ) {}
                }
            }
        }
        // The cancel hook lets the owner of the request stop the launched coroutine through its
        // job.
        request.cancel = { job.cancel() }
    }
}
