/*
 * Runs a cart-action request on the IO dispatcher and then handles the result for the calling
 * Request. A transport error, a missing body, a failing error code and a custom error message each
 * go to onErrorToGettingResult, and each of these branches passes its own retry argument. A
 * success code sends analytics events and stores the mail-confirmation status, the session id and
 * the counters. A custom error that carries modal data is published as a dialog instead.
 */
package ru.zentevia.server

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.fragment.main.SHOW_CUSTOM_INFO_DIALOG
import ru.zentevia.persisted.User
import ru.zentevia.server.entities.EntityCustomErrorData
import ru.zentevia.server.errors.ServerResponseErrors
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.common.rxBus.RxBus
import server.ServerApiException
import server.ServerApiRequest

internal suspend fun Request.logCartActionConsume() {
    // Request fields are captured before switching context; Result has its own params
    val url = this.url
    val bundle = this.params
    val threshold = this.threshold
    val muteErrors = this.muteErrors
    // fetchCartAction runs on Dispatchers.IO so the network call does not block the caller;
    // handling below resumes on the original context.
    val result = withContext(Dispatchers.IO) { fetchCartAction(url, bundle, threshold) }
    result.apply {
        if (result.error == null) {
            // A result with neither an error nor data is treated as an API response exception.
            if (result.data == null) onErrorToGettingResult(url, result.params, bundle, ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION), muteErrors, noDataRetry()) else {
                if (ServerResponseErrors.isSuccess(result.data.errorCode)) {
                    sendAppMetricaEvent(result.data.appMetricaEvent)
                    result.data.multiEvent?.forEach { sendAppMetricaEvent(it) }
                    User.saveMailConfirmStatus(result.data.isUnconfirmedEmail)
                    // The saved session id is replaced only by a non-empty value, so an empty
                    // string leaves the stored one unchanged.
                    if (result.data.sessionId != null && result.data.sessionId.isNotEmpty()) User.saveSessionId(result.data.sessionId)
                    updateCounters(result.data.entityNew, result.data.warningData, type)
                    result.data as BooleanResponse
                    Log.e("PATH", "Success")
                } else if (ServerResponseErrors.getError(result.data.errorCode) != ServerResponseErrors.CUSTOM_ERROR && ServerResponseErrors.getError(result.data.errorCode) != ServerResponseErrors.CUSTOMIZE_INFO_DIALOG) {
                    // The raw error code becomes the message; for example, code 7 gives the
                    // message "7".
                    onErrorToGettingResult(url, result.params, bundle, ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION).setCustomMessage("${result.data.errorCode}"), muteErrors, errorCodeRetry())
                } else {
                    // Both CUSTOM_ERROR and CUSTOMIZE_INFO_DIALOG reach here, and the raw json is
                    // parsed as EntityCustomErrorData to read its customError block.
                    val jsonObject = OnServerApiResponseListener.GSON.fromJson(json, EntityCustomErrorData::class.java)
                    if (jsonObject.customError.dataForModal != null) {
                        val dataForModal = jsonObject.customError.dataForModal
                        ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION).setCustomMessage(dataForModal.text)
                        // When muteErrors is set, the modal is not published and this branch calls
                        // no error handler.
                        if (!muteErrors) RxBus.publish(SHOW_CUSTOM_INFO_DIALOG, dataForModal)
                        Log.e("PATH", "Error")
                    } else {
                        val jsonCustomErrorData = OnServerApiResponseListener.GSON.fromJson(json, EntityCustomErrorData::class.java)
                        val customMessage = jsonCustomErrorData.customError.customErrorMessage
                        onErrorToGettingResult(url, result.params, bundle, ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION).setCustomMessage(customMessage), muteErrors, customMessageRetry())
                    }
                }
            }
        } else onErrorToGettingResult(url, result.params, bundle, result.error, muteErrors, resultErrorRetry())
    }
}
