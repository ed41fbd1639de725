/*
 * Fetches the looks list from the server and passes a successful response to the caller's
 * callback. A coroutine on the main dispatcher runs the blocking request on the IO dispatcher and
 * parses the JSON into GetLooksResponse. It then checks the result in this order: a request error,
 * missing data, a non-success server error code, and finally success. Each failure path ends in
 * onErrorToGettingResult or, for custom errors that carry modal data, in a dialog event on RxBus
 * when errors are not muted. No failure path calls success. The request's cancel hook is bound to
 * the coroutine's job after the launch.
 */
package ru.zentevia.fragment.looks.lookslist.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.zentevia.fragment.looks.lookslist.LooksListContract
import ru.zentevia.fragment.looks.lookslist.LooksListContract.Model.GetLooksResponse
import ru.zentevia.fragment.main.SHOW_CUSTOM_INFO_DIALOG
import ru.zentevia.persisted.User
import ru.zentevia.server.Request
import ru.zentevia.server.RequestUtils
import ru.zentevia.server.errors.ServerResponseErrors
import ru.zentevia.server.entities.EntityCustomErrorData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.server.onErrorToGettingResult
import ru.zentevia.server.sendAppMetricaEvent
import ru.zentevia.server.updateCounters
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.utils.ext.newMainUrl
import server.ServerApiException
import server.ServerApiRequest

class LooksListModel : LooksListContract.Model {

    override fun getLooks(success: (response: GetLooksResponse) -> Unit) {
        val path = "fashionLooks/getLooksList"
        val request = Request(newMainUrl + path)

        // A separate Job for each call lets request.cancel stop only this request's coroutine.
        val job = Job()
        CoroutineScope(Dispatchers.Main + job).launch {
            // Request fields are read on the main dispatcher before the switch to IO, so the
            // blocking call gets fixed values.
            val url = request.url
            val params = request.params
            val threshold = request.threshold
            val muteErrors = request.muteErrors
            // withContext hands the request's result back to the main dispatcher, so the checks
            // and the success callback below run on the main thread.
            withContext(Dispatchers.IO) {
                RequestUtils.request(url, params, threshold) { json ->
                    return@request OnServerApiResponseListener.GSON.fromJson(
                        json,
                        GetLooksResponse::class.java
                    )
                }
            }.also { result ->
                if (result.error != null) {
                    // An error from the request layer ends processing here, and success is not
                    // called.
                    onErrorToGettingResult(url, result.params, params, result.error, muteErrors) { }
                    return@also
                }

                // No error was reported but the parsed body is null, so this is reported as
                // API_RESPONSE_EXCEPTION.
                if (result.data == null) {
                    onErrorToGettingResult(
                        url,
                        result.params,
                        params,
                        ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION),
                        muteErrors
                    ) { }
                    return@also
                }

                result.data.run {
                    // The body arrived but its errorCode is not a success code.
                    if (!ServerResponseErrors.isSuccess(errorCode)) {
                        // Both custom error kinds parse the raw JSON a second time as
                        // EntityCustomErrorData to find modal data.
                        if (ServerResponseErrors.getError(errorCode) == ServerResponseErrors.CUSTOM_ERROR
                            || ServerResponseErrors.getError(errorCode) == ServerResponseErrors.CUSTOMIZE_INFO_DIALOG) {
                            val data = OnServerApiResponseListener.GSON.fromJson(
                                result.json,
                                EntityCustomErrorData::class.java
                            ).customError.dataForModal

                            // Without modal data, the custom message from the same JSON becomes
                            // the error's text.
                            if (data == null) {
                                //send error
                                val customMessage = OnServerApiResponseListener.GSON.fromJson(
                                    result.json,
                                    EntityCustomErrorData::class.java
                                ).customError.customErrorMessage
                                onErrorToGettingResult(
                                    url,
                                    result.params,
                                    params,
                                    ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION)
                                        .setCustomMessage(customMessage),
                                    muteErrors
                                ) { }
                            } else {
                                val error =
                                    ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION)
                                        .setCustomMessage(data.text)
                                // With modal data, the dialog is requested through an RxBus event
                                // only when errors are not muted, and onErrorToGettingResult is
                                // not called on this path.
                                if (!muteErrors) {
                                    RxBus.publish(SHOW_CUSTOM_INFO_DIALOG, data)
                                }
                            }
                        } else {
                            //send error
                            onErrorToGettingResult(
                                url,
                                result.params,
                                params,
                                ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION)
                                    .setCustomMessage(errorCode.toString()),
                                muteErrors
                            ) { }
                        }
                    } else {
                        // On success, analytics events are sent before the callback, including
                        // each entry in multiEvent if that list is present.
                        appMetricaEvent.sendAppMetricaEvent()
                        multiEvent?.forEach { it.sendAppMetricaEvent() }
                        User.saveMailConfirmStatus(isUnconfirmedEmail)
                        // The session id is saved only when it is present and non-empty, so an
                        // empty value leaves the saved id untouched.
                        if (sessionId != null && sessionId!!.isNotEmpty()) User.saveSessionId(
                            sessionId
                        )
                        // Counters are updated from the body together with the result's response
                        // type.
                        updateCounters(
                            entityNew,
                            warningData,
                            result.type
                        )
                        // The callback receives the same object that the JSON body was decoded
                        // into.
                        success(this as GetLooksResponse)

                    }
                }
            }
        }
        // Cancelling the request cancels the coroutine that runs it
        request.cancel = { job.cancel() }
    }
}
