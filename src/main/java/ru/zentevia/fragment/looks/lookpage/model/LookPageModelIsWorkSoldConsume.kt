/*
 * Runs the is-work-sold request on the IO dispatcher, then sends the result to either the success
 * or the error callback on the caller's context. The checks go in order: a transport error, then a
 * missing body, then the server's error code. On a success code, analytics events, mail-confirm
 * status, session id and counters are stored before success is called. A failure code goes through
 * onErrorToGettingResult unless it is one of the two custom codes, which parse the raw JSON for a
 * modal dialog or a custom message.
 */
package ru.zentevia.fragment.looks.lookpage.model

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.zentevia.fragment.looks.lookpage.LookPageContract
import ru.zentevia.fragment.main.SHOW_CUSTOM_INFO_DIALOG
import ru.zentevia.persisted.User
import ru.zentevia.server.Request
import ru.zentevia.server.entities.EntityCustomErrorData
import ru.zentevia.server.errors.ServerResponseErrors
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.server.onErrorToGettingResult
import ru.zentevia.server.sendAppMetricaEvent
import ru.zentevia.server.updateCounters
import ru.zentevia.common.rxBus.RxBus

import server.ServerApiException
import server.ServerApiRequest

suspend fun LookPageContract.Model.consumeIsWorkSold(request: Request<*>, error: () -> Unit, success: (LookPageContract.Model.IsWorkSoldResponse) -> Unit) {
    val url = request.url
    val params = request.params
    val threshold = request.threshold
    val muteErrors = request.muteErrors

    // The request itself runs on the IO dispatcher
    val result = withContext(Dispatchers.IO) {
        isWorkSoldConsumeRequest(url, params, threshold)
    }

    val resultError = result.error
    val data = result.data
    // A transport-level error wins, so the parsed data is not looked at even if some arrived.
    if (resultError != null) {
        onErrorToGettingResult(url, result.params, params, resultError, muteErrors) {
            error()
        }
    } else {
        // A reply with no body at all is reported the same way as a malformed API response.
        if (data == null) {
            onErrorToGettingResult(url, result.params, params, ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION), muteErrors) {
                error()
            }
        } else {
            if (ServerResponseErrors.isSuccess(data.errorCode)) {

                sendAppMetricaEvent(data.appMetricaEvent)
                data.multiEvent?.forEach { event -> sendAppMetricaEvent(event) }

                User.saveMailConfirmStatus(data.isUnconfirmedEmail)
                // The stored session id is replaced only when the server sends a non-empty one, so
                // a missing or blank value keeps the current session.
                data.sessionId?.also { if (it.isNotEmpty()) User.saveSessionId(data.sessionId) }

                updateCounters(data.entityNew, data.warningData, result.type)
                // Request is star-projected, so the parsed body has to be cast to the concrete
                // response type here.
                success(data as LookPageContract.Model.IsWorkSoldResponse)
            } else {
                // Ordinary failure codes pass on with the numeric code as the message: code 5, for
                // example, gives the message "5".
                if (ServerResponseErrors.getError(data.errorCode) != ServerResponseErrors.CUSTOM_ERROR &&
                    ServerResponseErrors.getError(data.errorCode) != ServerResponseErrors.CUSTOMIZE_INFO_DIALOG) {

                    val apiError = ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION).setCustomMessage(data.errorCode.toString())

                    onErrorToGettingResult(url, result.params, params, apiError, muteErrors) {
                        error()
                    }
                } else {
                    // For the two custom codes the raw JSON is parsed again as the custom error
                    // entity. If a modal payload is present a dialog is shown, and otherwise the
                    // server's own message is passed on.
                    val customErrorDialog = OnServerApiResponseListener.GSON
                        .fromJson(result.json, EntityCustomErrorData::class.java)
                        .customError.dataForModal

                    if (customErrorDialog == null) {
                        val customErrorMessage = OnServerApiResponseListener.GSON.fromJson(result.json, EntityCustomErrorData::class.java).customError.customErrorMessage
                        val apiError = ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION).setCustomMessage(customErrorMessage)

                        onErrorToGettingResult(url, result.params, params, apiError, muteErrors) {
                            error()
                        }
                    } else {
                        ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION).setCustomMessage(customErrorDialog.text)
                        // With muteErrors set, the dialog is not published, but the error callback
                        // is still called.
                        if (!muteErrors)
                            RxBus.publish(SHOW_CUSTOM_INFO_DIALOG, customErrorDialog)
                        error()
                    }
                }
            }
        }
    }
}
