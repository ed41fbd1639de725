/*
 * Sends the add-all-works-to-cart request on the IO dispatcher and routes the parsed reply to one
 * of two callbacks: success or error. A transport error, a missing body or an ordinary failure
 * code is passed to onErrorToGettingResult, which calls error. A custom error either publishes its
 * modal data on RxBus or reports its message. On success it sends analytics events, saves the mail
 * and session state, and updates counters and the cart count before calling success.
 */
package ru.zentevia.fragment.looks.lookpage.model

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.fragment.looks.lookpage.LookPageContract
import ru.zentevia.fragment.main.SHOW_CUSTOM_INFO_DIALOG
import ru.zentevia.persisted.User
import ru.zentevia.server.Request
import ru.zentevia.server.RequestUtils
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.server.entities.EntityCustomErrorData
import ru.zentevia.server.errors.ServerResponseErrors
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.server.onErrorToGettingResult
import ru.zentevia.server.sendAppMetricaEvent
import ru.zentevia.server.updateCounters
import ru.zentevia.common.rxBus.RxBus
import server.ServerApiException
import server.ServerApiRequest

/**
 * Must be called from a coroutine. The callbacks run in the caller's context, after withContext
 * has returned from IO.
 */
internal
suspend fun addAllWorksToCartConsume(
    request: Request,
    error: () -> Unit,
    model: LookPageModel,
    success: (data: LookPageContract.Model.AddAllWorksToCartResponse) -> Unit,
) {
    val url = request.url
    val params = request.params
    val threshold = request.threshold
    val muteErrors = request.muteErrors
    // The request lambda deserializes the reply's JSON element into AddAllWorksToCartResponse; the
    // result also carries the error, params, raw json and type used below.
    val response = withContext(Dispatchers.IO) {
        RequestUtils.request(url, params, threshold) { element ->
            OnServerApiResponseListener.GSON.fromJson(
                element,
                LookPageContract.Model.AddAllWorksToCartResponse::class.java
            )
        }
    }

    val requestError = response.error
    // A null error means the transport succeeded; the body and its errorCode still have to be
    // checked.
    if (requestError == null) {
        val data = response.data
        // A reply with no error and no parsed data is reported as API_RESPONSE_EXCEPTION.
        if (data == null) {
            onErrorToGettingResult(
                url,
                response.params,
                params,
                ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION),
                muteErrors
            ) { error() }
        } else if (ServerResponseErrors.isSuccess(data.errorCode)) {
            sendAppMetricaEvent(data.appMetricaEvent)
            val multiEvent = data.multiEvent
            if (multiEvent != null) {
                // Each event in multiEvent is sent after the single appMetricaEvent, in list
                // order.
                for (event in multiEvent) {
                    sendAppMetricaEvent(event)
                }
            }
            User.saveMailConfirmStatus(data.isUnconfirmedEmail)
            // Only a non-empty session id replaces the stored one; null or "" keeps the previous
            // session.
            if (data.sessionId != null && 0 < data.sessionId.length) {
                User.saveSessionId(data.sessionId)
            }
            updateCounters(data.entityNew, data.warningData, response.type)
            response.type
            // This cast matches the type the request lambda above deserialized into.
            val cartResponse = data as LookPageContract.Model.AddAllWorksToCartResponse
            // The cart count comes from the server's itemCount, not from a local increment.
            model.cartHandler.updateCart(cartResponse.data.itemCount)
            val appMetricaEvent = AppMetricaEvent().apply {
                event = "fashion_look_cart_add_all_items"
                // The params JSON is built by string template, so a lookId of 42 gives
                // {"look_id":42}.
                this.params = "{\"look_id\":${model.lookId}}"
            }
            sendAppMetricaEvent(appMetricaEvent)
            success(cartResponse)
        } else if (ServerResponseErrors.getError(data.errorCode) != ServerResponseErrors.CUSTOM_ERROR &&
            ServerResponseErrors.getError(data.errorCode) != ServerResponseErrors.CUSTOMIZE_INFO_DIALOG
        ) {
            // The numeric error code, in string form, becomes the custom message for
            // onErrorToGettingResult.
            val message = data.errorCode.toString()
            onErrorToGettingResult(
                url,
                response.params,
                params,
                ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION).setCustomMessage(message),
                muteErrors
            ) { error() }
        } else {
            // Custom errors carry either data for a modal dialog or a plain message
            val dataForModal = OnServerApiResponseListener.GSON
                .fromJson(response.json, EntityCustomErrorData::class.java)
                .customError.dataForModal
            // Without modal data, the same raw json is parsed again to read the plain
            // customErrorMessage.
            if (dataForModal == null) {
                val message = OnServerApiResponseListener.GSON
                    .fromJson(response.json, EntityCustomErrorData::class.java)
                    .customError.customErrorMessage
                onErrorToGettingResult(
                    url,
                    response.params,
                    params,
                    ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION).setCustomMessage(message),
                    muteErrors
                ) { error() }
            } else {
                ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION)
                    .setCustomMessage(dataForModal.text)
                // muteErrors only suppresses the dialog; error() is still called below in both
                // cases.
                if (!muteErrors) {
                    RxBus.publish(SHOW_CUSTOM_INFO_DIALOG, dataForModal)
                }
                error()
            }
        }
    } else {
        // The transport-level error is passed on unchanged.
        onErrorToGettingResult(url, response.params, params, requestError, muteErrors) { error() }
    }
}
