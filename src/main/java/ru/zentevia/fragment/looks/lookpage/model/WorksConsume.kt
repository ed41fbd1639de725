/*
 * Runs a Request on the IO dispatcher, parses the reply as LookWorksResponse and sends the outcome
 * to errorInlined or successInlined. Transport errors, a missing body and failing error codes go
 * to error handling, mostly through onErrorToGettingResult. A success code first sends analytics,
 * caches the mail-confirmation status and session id, and updates counters, and only then calls
 * successInlined.
 */
package ru.zentevia.fragment.looks.lookpage.model

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.zentevia.fragment.looks.lookpage.LookPageContract
import ru.zentevia.fragment.main.SHOW_CUSTOM_INFO_DIALOG
import ru.zentevia.persisted.User
import ru.zentevia.server.Request
import ru.zentevia.server.RequestUtils
import ru.zentevia.server.entities.EntityCustomErrorData
import ru.zentevia.server.errors.ServerResponseErrors
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.server.onErrorToGettingResult
import ru.zentevia.server.sendAppMetricaEvent
import ru.zentevia.server.updateCounters
import ru.zentevia.common.rxBus.RxBus

import server.ServerApiException
import server.ServerApiRequest

internal suspend inline fun Request<*>.worksConsume(
    crossinline errorInlined: () -> Unit,
    crossinline successInlined: (LookPageContract.Model.LookWorksResponse) -> Unit
) {
    // The network call and JSON parsing run on Dispatchers.IO, and the code after this block
    // resumes in the caller's context.
    val requestResult = withContext(Dispatchers.IO) {
        RequestUtils.request(url, params, threshold) { json ->
            OnServerApiResponseListener.GSON.fromJson(json, LookPageContract.Model.LookWorksResponse::class.java)
        }
    }
    requestResult.error?.let { requestError ->
        onErrorToGettingResult(url, requestResult.params, params, requestError, muteErrors, { errorInlined() })
        // The early return stops an error result from reaching the data handling below.
        return
    }
    // When data is null, control falls to the trailing ?: branch, which reports a bare
    // API_RESPONSE_EXCEPTION.
    requestResult.data?.let {
        // A body that parsed but has a failing errorCode causes no side effects and goes to the
        // else branch.
        if (ServerResponseErrors.isSuccess(it.errorCode)) {

            // Аналитика
            sendAppMetricaEvent(it.appMetricaEvent)

            // Any multiEvent entries are sent after the single appMetricaEvent, one call per
            // event.
            it.multiEvent?.forEach { event ->
                sendAppMetricaEvent(event)
            }

            // Обновление кэша данных пользователя
            User.saveMailConfirmStatus(it.isUnconfirmedEmail)

            // A null or empty session id is skipped, so only a non-empty id is saved.
            it.sessionId?.let { sessionId ->
                if (sessionId.isNotEmpty()) {
                    User.saveSessionId(it.sessionId)
                }
            }

            // This step receives the type from requestResult rather than from the parsed body, and
            // it runs before successInlined.
            updateCounters(it.entityNew, it.warningData, requestResult.type)
            successInlined(it)
        } else {
            // Codes other than the two custom kinds are reported with the numeric errorCode as the
            // message text.
            when (ServerResponseErrors.getError(it.errorCode)) {
                ServerResponseErrors.CUSTOM_ERROR,
                ServerResponseErrors.CUSTOMIZE_INFO_DIALOG -> {
                    // The raw JSON is parsed a second time, as EntityCustomErrorData, to read
                    // customError.
                    val errorEntity = OnServerApiResponseListener.GSON.fromJson(requestResult.json, EntityCustomErrorData::class.java).customError
                    // With modal data, the dialog is published unless muteErrors is set and
                    // errorInlined runs directly. Without it, customErrorMessage is passed to
                    // onErrorToGettingResult.
                    errorEntity.dataForModal?.let {
                        ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION).setCustomMessage(it.text)
                        if (!muteErrors) RxBus.publish(SHOW_CUSTOM_INFO_DIALOG, it)
                        errorInlined()
                    } ?: onErrorToGettingResult(
                        url,
                        requestResult.params,
                        params,
                        ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION).setCustomMessage(
                            OnServerApiResponseListener.GSON.fromJson(requestResult.json, EntityCustomErrorData::class.java).customError.customErrorMessage
                        ),
                        muteErrors,
                        { errorInlined() }
                    )
                }
                else -> onErrorToGettingResult(
                    url,
                    requestResult.params,
                    params,
                    ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION).setCustomMessage(it.errorCode.toString()),
                    muteErrors,
                    { errorInlined() }
                )
            }
        }
    } ?: onErrorToGettingResult(
        url,
        requestResult.params,
        params,
        ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION),
        muteErrors,
        { errorInlined() }
    )
}
