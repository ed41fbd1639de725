/*
 * Runs a server request on the IO dispatcher, parses its JSON into the caller's entity type, and
 * routes the outcome to the success or error callback. Transport errors and missing bodies go
 * through onErrorToGettingResult. A success code first sends the analytics events, saves the
 * user's mail and session state and updates counters. Custom-error codes re-read the raw JSON to
 * either publish an info dialog or report the server's message.
 */
package ru.zentevia.server

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.fragment.main.SHOW_CUSTOM_INFO_DIALOG
import ru.zentevia.persisted.User
import ru.zentevia.server.entities.EntityCustomErrorData
import ru.zentevia.server.entities.EntityDefaultData
import ru.zentevia.server.errors.ServerResponseErrors
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.common.rxBus.RxBus
import server.ServerApiException
import server.ServerApiRequest

/**
 * E is reified so that E::class.java can reach Gson at runtime, and the callbacks are crossinline
 * because they run inside the lambdas passed to onErrorToGettingResult.
 */
internal suspend inline fun <reified E : EntityDefaultData> consumeUpdateStatus(
    request: Request<E>,
    crossinline error: () -> Unit,
    crossinline success: (data: E) -> Unit
) {
    val url = request.url
    val params = request.params
    val threshold = request.threshold
    val muteErrors = request.muteErrors

    // the request itself runs on the IO dispatcher
    val result = withContext(Dispatchers.IO) {
        // The parsing lambda is handed to RequestUtils, so the result carries both the typed data
        // and the raw JSON used below.
        RequestUtils.request(url, params, threshold) { json ->
            OnServerApiResponseListener.GSON.fromJson(json, E::class.java)
        }
    }

    // A non-null error ends the call before the data is looked at.
    if (result.error != null) {
        onErrorToGettingResult(url, result.params, params, result.error!!, muteErrors) {
            error()
        }
        return
    }

    // An absent body is reported as an API response exception on the same error path.
    if (result.data == null) {
        onErrorToGettingResult(
            url,
            result.params,
            params,
            ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION),
            muteErrors
        ) {
            error()
        }
        return
    }

    result.data.let { data ->
        if (ServerResponseErrors.isSuccess(data.errorCode)) {
            sendAppMetricaEvent(data.appMetricaEvent)

            // multiEvent is optional; when present, each event is sent in list order after the
            // single event above.
            data.multiEvent?.let { events ->
                events.forEach { event ->
                    sendAppMetricaEvent(event)
                }
            }

            User.saveMailConfirmStatus(data.isUnconfirmedEmail)

            // A null or empty session id is never passed to User.saveSessionId.
            if (data.sessionId != null) {
                if (data.sessionId.isNotEmpty()) {
                    User.saveSessionId(data.sessionId)
                }
            }

            // Counters are updated before success is invoked.
            updateCounters(data.entityNew, data.warningData, result.type)
            success.invoke(data)
            return
        }

        when {
            // Both codes share one branch. The raw JSON is parsed again as EntityCustomErrorData
            // because E need not hold the customError fields.
            ServerResponseErrors.getError(data.errorCode) == ServerResponseErrors.CUSTOM_ERROR
                    || ServerResponseErrors.getError(data.errorCode) == ServerResponseErrors.CUSTOMIZE_INFO_DIALOG -> {
                val entity = OnServerApiResponseListener.GSON.fromJson(
                    result.json,
                    EntityCustomErrorData::class.java
                )

                val modalContent = entity.customError.dataForModal

                if (modalContent == null) {
                    val parseEntity = OnServerApiResponseListener.GSON.fromJson(
                        result.json,
                        EntityCustomErrorData::class.java
                    )
                    // With no modal content, the server's customErrorMessage becomes the error's
                    // message.
                    onErrorToGettingResult(
                        url,
                        result.params, params, ServerApiRequest.RequestError(
                            ServerApiException.API_RESPONSE_EXCEPTION
                        ).setCustomMessage(parseEntity.customError.customErrorMessage),
                        muteErrors
                    ) {
                        error()
                    }
                } else {
                    ServerApiRequest.RequestError(
                        ServerApiException.API_RESPONSE_EXCEPTION
                    ).setCustomMessage(modalContent.text)

                    // A muted request still reaches error, but no dialog is published.
                    if (!muteErrors) {
                        RxBus.publish(SHOW_CUSTOM_INFO_DIALOG, modalContent)
                    }

                    error()
                }
            }
            else -> {
                // For any other code, the numeric error code itself becomes the message text, e.g.
                // code 42 gives "42".
                onErrorToGettingResult(
                    url,
                    result.params, params, ServerApiRequest.RequestError(
                        ServerApiException.API_RESPONSE_EXCEPTION
                    ).setCustomMessage("${data.errorCode}"),
                    muteErrors
                ) {
                    error()
                }
            }
        }
    }
}
