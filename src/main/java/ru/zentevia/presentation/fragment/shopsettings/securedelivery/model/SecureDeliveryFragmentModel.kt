/*
 * Fetches the secure-delivery page from the server and passes its templates to a success callback,
 * or signals failure through an error callback. The request runs on the IO dispatcher inside a
 * coroutine started on Main, so both callbacks run on Main. Failures are checked in order:
 * transport error, missing body, then a non-success server code, and each failure resets loadTime
 * before calling error. On success the response's analytics events, mail status, session id and
 * counters are applied before the templates are delivered.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.model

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
import ru.zentevia.core.networking.entities.EntityCustomErrorData
import ru.zentevia.core.networking.errors.ServerResponseErrors
import ru.zentevia.core.networking.onErrorToGettingResult
import ru.zentevia.core.networking.updateCounters
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.ext.getNewMainUrl
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.viewmodel.ShowModalType

import server.ServerApiException
import server.ServerApiRequest

// MARK: Model
class SecureDeliveryFragmentModel : SecureDeliveryFragmentContract.Model {

    // MARK: Model
    override lateinit var reload:(type: ShowModalType) -> Unit
    /**
     * Both callbacks are lateinit, so reading either before the owner assigns it throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var showProgress: (Boolean) -> Unit

    /**
     * Start time in milliseconds of the latest load; every failure path sets it back to 0L, so a
     * nonzero value means the last load started and has not failed.
     */
    private var loadTime = 0L

    override fun loadSecureDeliveryFragment(
        success: (templateFull: List<SecureDeliveryFragmentContract.Model.Template>) -> Unit,
        error: () -> Unit
    ) {
        loadTime = System.currentTimeMillis()

        val request = Request(
            url = getNewMainUrl() + "SafePurchase/getPageSafePurchase",
            params = null
        )

        // A fresh Job per call lets request.cancel stop only this load's coroutine.
        val job = Job()
        CoroutineScope(Dispatchers.Main + job).launch {
            val url = request.url
            val params = request.params
            val threshold = request.threshold
            val muteErrors = request.muteErrors

            // withContext suspends the Main coroutine until the blocking request finishes on IO;
            // the parser maps the raw text to SecureDeliveryResponse with the shared Gson
            // instance.
            val requestResult = withContext(context = Dispatchers.IO) {
                RequestUtils.request<SecureDeliveryFragmentContract.Model.SecureDeliveryResponse>(
                    url = url,
                    params = params,
                    threshold = threshold,
                    parser = { response ->
                        OnServerApiResponseListener.GSON.fromJson(
                            response,
                            SecureDeliveryFragmentContract.Model.SecureDeliveryResponse::class.java
                        )
                    }
                )
            }

            // A transport failure goes to onErrorToGettingResult with a callback that clears
            // loadTime and calls error, and return@launch skips all further handling.
            if (requestResult.error != null) {
                onErrorToGettingResult(
                    parserType = url,
                    requestParams = requestResult.params,
                    params = params,
                    error = requestResult.error,
                    muteErrors = muteErrors,
                    errorCallback = {
                        loadTime = 0L
                        error.invoke()
                    }
                )
                return@launch
            }

            // A call with no error but no parsed body is reported the same way, as an
            // API_RESPONSE_EXCEPTION.
            if (requestResult.data == null) {
                onErrorToGettingResult(
                    parserType = url,
                    requestParams = requestResult.params,
                    params = params,
                    error = ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION),
                    muteErrors = muteErrors,
                    errorCallback = {
                        loadTime = 0L
                        error.invoke()
                    }
                )
            } else {
                requestResult.data.apply {
                    // A parsed body can still carry a server error code; any code isSuccess
                    // rejects ends the load here without calling success.
                    if (!ServerResponseErrors.isSuccess(errorCode)) {
                        when (ServerResponseErrors.getError(errorCode)) {
                            ServerResponseErrors.CUSTOM_ERROR,
                            ServerResponseErrors.CUSTOMIZE_INFO_DIALOG -> {
                                // For custom errors the raw JSON is parsed a second time as
                                // EntityCustomErrorData to reach the customError block.
                                val customError = OnServerApiResponseListener.GSON.fromJson(requestResult.json, EntityCustomErrorData::class.java).customError
                                val dataForModal = customError.dataForModal
                                // With modal data the dialog is published on RxBus unless
                                // muteErrors is set, bypassing onErrorToGettingResult; without it,
                                // customErrorMessage becomes the error text.
                                if (dataForModal != null) {
                                    ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION)
                                        .setCustomMessage(dataForModal.text)
                                    if (!muteErrors) {
                                        RxBus.publish("SHOW_CUSTOM_INFO_DIALOG", dataForModal)
                                    }
                                    loadTime = 0L
                                    error.invoke()
                                } else {
                                    onErrorToGettingResult(
                                        parserType = url,
                                        requestParams = requestResult.params,
                                        params = params,
                                        error = ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION)
                                            .setCustomMessage(OnServerApiResponseListener.GSON.fromJson(requestResult.json,EntityCustomErrorData::class.java).customError.customErrorMessage),
                                        muteErrors = muteErrors,
                                        errorCallback = {
                                            loadTime = 0L
                                            error.invoke()
                                        }
                                    )
                                }
                            }
                            else -> {
                                // Any other code is passed on with the number itself as the
                                // message, so code 5 yields the message "5".
                                onErrorToGettingResult(
                                    parserType = url,
                                    requestParams = requestResult.params,
                                    params = params,
                                    error = ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION)
                                        .setCustomMessage(errorCode.toString()),
                                    muteErrors = muteErrors,
                                    errorCallback = {
                                        loadTime = 0L
                                        error.invoke()
                                    }
                                )
                            }
                        }
                        return@launch
                    }

                    // Analytics events from the response are sent before results are delivered:
                    // the single event first, then each entry of multiEvent.
                    if (appMetricaEvent != null)
                        sendAppMetricaEvent(event = appMetricaEvent)

                    if (multiEvent != null)
                        multiEvent?.forEach { event ->
                            sendAppMetricaEvent(event = event)
                        }

                    // The mail flag is saved on every successful response, while saveSessionId is
                    // only called for a non-null, non-empty session id.
                    UserPersisted.saveMailConfirmStatus(isUnconfirmedEmail)

                    if (sessionId!=null)
                        if (sessionId.isNotEmpty())
                            UserPersisted.saveSessionId(sessionId)

                    updateCounters(new = entityNew, warning = warningData, type = requestResult.type)

                    // A null templates list is delivered as an empty list, so success never
                    // receives null.
                    val dataResponse = (this as SecureDeliveryFragmentContract.Model.SecureDeliveryResponse)
                    success.invoke(dataResponse.templates ?: emptyList())
                }
            }
        }
        // The hook is attached after launch; cancelling while the request runs keeps its result
        // from being handled.
        request.cancel = { job.cancel() }
    }
}
