/*
 * Loads the pay-and-delivery page and sends delivery-connection requests through the shared
 * request helper. The network call runs on the IO dispatcher and the result is handled on the main
 * thread. Both methods take the same path: build a Request, launch a coroutine under a fresh Job,
 * parse the JSON with the shared Gson instance, then branch on transport error, missing data,
 * success code, custom-error code or any other code. On success they send analytics events,
 * persist the mail-confirmation status and session id, update counters and hand data to the
 * caller's success lambda. Only the page load tracks loadTime, which its failure paths reset to
 * zero.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.model

import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.zentevia.fragment.main.SHOW_CUSTOM_INFO_DIALOG
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract
import ru.zentevia.persisted.User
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
import server.ServerApiException
import server.ServerApiRequest

/**
 * Implements the contract's Model using the application Context; it holds no request state between
 * calls apart from loadTime.
 */
class PayDeliveryFragmentModel(private val context: Context) : PayDeliveryFragmentContract.Model {


    //////////////////////////////////////////////////////////////////////////////////////////
    // Begin Variables
    //////////////////////////////////////////////////////////////////////////////////////////
    override lateinit var reload: () -> Unit
    override lateinit var showProgress: (show: Boolean) -> Unit
    /**
     * Milliseconds since the epoch when the last page load started. Each failure path of
     * loadPayDeliveryFragment sets it back to 0, while a success leaves it untouched, so a nonzero
     * value means the latest load has not failed.
     */
    var loadTime: Long = 0
    //////////////////////////////////////////////////////////////////////////////////////////
    // END Variables
    //////////////////////////////////////////////////////////////////////////////////////////

    //////////////////////////////////////////////////////////////////////////////////////////
    // Begin Network
    //////////////////////////////////////////////////////////////////////////////////////////
    override fun loadPayDeliveryFragment(
        success: (listTemplate: List<PayDeliveryFragmentContract.Model.Template>) -> Unit,
        error: () -> Unit
    ) {

        // The start time is recorded before the request is built, so it covers the whole round
        // trip. The error callbacks below clear it.
        loadTime = System.currentTimeMillis()

        // No body parameters are sent. muteErrors is false, so error handlers are not muted and
        // the custom dialog branch below always publishes.
        val request = Request<PayDeliveryFragmentContract.Model.PayDeliveryResponse>(
            url = newMainUrl + "SecondStepPostItem/getPage", params = null, threshold = 0L, muteErrors = false
        )
        // Each call gets its own Job, which lets request.cancel stop this coroutine alone without
        // touching other requests.
        val job = Job()
        // The coroutine is launched on Main so that success, error and the User writes run on the
        // main thread. withContext switches only the blocking request to IO.
        CoroutineScope(Dispatchers.Main + job).launch {
            val requestResult = withContext(Dispatchers.IO) {
                RequestUtils.request(
                    request.url,
                    request.params,
                    request.threshold
                ) {
                    // The parser lambda turns the raw response string into PayDeliveryResponse.
                    // The raw text stays available as requestResult.json for re-parsing custom
                    // errors later.
                    OnServerApiResponseListener.GSON.fromJson(
                        it,
                        PayDeliveryFragmentContract.Model.PayDeliveryResponse::class.java
                    )
                }
            }
            // Checks run in a fixed order: a transport error goes straight to the else branch at
            // the bottom, then a missing body, then the server's errorCode.
            if (requestResult.error == null) {
                // No transport error but null data means the body did not yield a response object.
                // This case is reported as API_RESPONSE_EXCEPTION.
                if (requestResult.data == null) {

                    onErrorToGettingResult(
                        request.url,
                        requestResult.params,
                        request.params,
                        ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION),
                        request.muteErrors,
                        {
                            // loadTime is cleared before error() so the caller sees the failed
                            // state when its callback runs.
                            loadTime = 0
                            error()
                        })
                } else {
                    // On a success code, analytics and persisted state are updated before
                    // success() is called. A null templates list reaches the caller as an empty
                    // list, never as null.
                    if (ServerResponseErrors.isSuccess(requestResult.data.errorCode)) {

                        //send appMetric event
                        requestResult.data.appMetricaEvent.sendAppMetricaEvent()

                        //send multiple appMetric events
                        requestResult.data.multiEvent?.forEach { event ->
                            event.sendAppMetricaEvent()
                        }

                        // The mail-confirmation flag is overwritten on every successful response,
                        // whatever its value.
                        User.saveMailConfirmStatus(requestResult.data.isUnconfirmedEmail)
                        // A null or empty session id keeps the stored one. Only a non-empty value
                        // replaces it.
                        if (requestResult.data.sessionId != null && requestResult.data.sessionId.isNotEmpty()) {
                            User.saveSessionId(requestResult.data.sessionId)
                        }

                        // Counters are refreshed from the response's entityNew and warningData,
                        // tagged with the result type.
                        updateCounters(requestResult.data.entityNew, requestResult.data.warningData, requestResult.type)

                        //handle result
                        success(requestResult.data.templates ?: emptyList())
                    } else {
                        // Both custom codes carry EntityCustomErrorData in the same body, so the
                        // raw JSON is parsed a second time as that type.
                        if (ServerResponseErrors.getError(requestResult.data.errorCode) == ServerResponseErrors.CUSTOM_ERROR
                            || ServerResponseErrors.getError(requestResult.data.errorCode) == ServerResponseErrors.CUSTOMIZE_INFO_DIALOG) {

                            val entityCustomError = OnServerApiResponseListener.GSON.fromJson(
                                requestResult.json,
                                EntityCustomErrorData::class.java
                            )
                            // dataForModal picks the route. When it is null, the error goes
                            // through the generic handler with the server's custom message.
                            // Otherwise a modal dialog is requested.
                            val dataForModal = entityCustomError.customError.dataForModal

                            if (dataForModal == null) {
                                val entityCustomError = OnServerApiResponseListener.GSON.fromJson(
                                    requestResult.json,
                                    EntityCustomErrorData::class.java
                                )
                                // The server's customErrorMessage replaces the default text of the
                                // API_RESPONSE_EXCEPTION error.
                                onErrorToGettingResult(
                                    request.url,
                                    requestResult.params,
                                    request.params,
                                    ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION).setCustomMessage(entityCustomError.customError.customErrorMessage),
                                    request.muteErrors,
                                    {
                                        loadTime = 0
                                        error()
                                    })
                            } else {
                                ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION).setCustomMessage(dataForModal.text)
                                // The modal data is sent on RxBus under SHOW_CUSTOM_INFO_DIALOG
                                // for a listener elsewhere to show. This branch skips
                                // onErrorToGettingResult, so it resets loadTime and calls error()
                                // itself.
                                if (!request.muteErrors) {
                                    RxBus.publish(
                                        SHOW_CUSTOM_INFO_DIALOG,
                                        dataForModal
                                    )
                                }
                                loadTime = 0
                                error()
                            }
                        } else {

                            // Any other failing code is reported with the numeric code as its
                            // message, for example a code of 5 becomes the text "5".
                            onErrorToGettingResult(
                                request.url,
                                requestResult.params,
                                request.params,
                                ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION).setCustomMessage(
                                    requestResult.data.errorCode.toString()
                                ),
                                request.muteErrors,
                                {
                                    loadTime = 0
                                    error()
                                })
                        }
                    }
                }
            } else {
                // The transport error from RequestUtils is passed on unchanged, together with the
                // URL and both parameter sets.
                onErrorToGettingResult(
                    request.url,
                    requestResult.params,
                    request.params,
                    requestResult.error,
                    request.muteErrors,
                    {
                        loadTime = 0
                        error()
                    })
            }
        }
        // The cancel hook is set after launch. Dispatchers.Main dispatches the coroutine body
        // instead of running it inline, so the hook is in place before the request starts.
        request.cancel = { job.cancel() }
    }


    /**
     * Posts a payload to a path under newMainUrl that the caller supplies. The handling matches
     * the page load except that loadTime is not touched. success receives the response's data map,
     * which may be null.
     */
    override fun connectDelivery(url: String, payload: String, success: (data: Map<String, Any>?) -> Unit, error: () -> Unit
    ) {

        val request = Request<PayDeliveryFragmentContract.Model.ConnectDeliveryResponse>(
            url = newMainUrl + url, params = Bundle().apply {
                // The payload string is sent as the single parameter under the key "payload".
                putString("payload", payload)
            }, threshold = 0L, muteErrors = false
        )
        val job = Job()
        CoroutineScope(Dispatchers.Main + job).launch {
            val requestResult = withContext(Dispatchers.IO) {
                RequestUtils.request(
                    request.url,
                    request.params,
                    request.threshold
                ) {
                    OnServerApiResponseListener.GSON.fromJson(
                        it,
                        PayDeliveryFragmentContract.Model.ConnectDeliveryResponse::class.java
                    )
                }
            }
            if (requestResult.error == null) {
                // A null parsed body is reported as API_RESPONSE_EXCEPTION, just as in the page
                // load.
                if (requestResult.data == null) {

                    onErrorToGettingResult(
                        request.url,
                        requestResult.params,
                        request.params,
                        ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION),
                        request.muteErrors,
                        {
                            error()
                        })
                } else {
                    // Success follows the same steps as the page load: analytics, mail status,
                    // session id, counters, then the callback.
                    if (ServerResponseErrors.isSuccess(requestResult.data.errorCode)) {

                        //send appMetric event
                        requestResult.data.appMetricaEvent.sendAppMetricaEvent()

                        //send multiple appMetric events
                        requestResult.data.multiEvent?.forEach { event ->
                            event.sendAppMetricaEvent()
                        }

                        User.saveMailConfirmStatus(requestResult.data.isUnconfirmedEmail)
                        // An empty or null session id leaves the stored session untouched.
                        if (requestResult.data.sessionId != null && requestResult.data.sessionId.isNotEmpty()) {
                            User.saveSessionId(requestResult.data.sessionId)
                        }

                        updateCounters(requestResult.data.entityNew, requestResult.data.warningData, requestResult.type)

                        //handle result
                        success(requestResult.data.data)
                    } else {
                        // Custom-error codes are parsed again from the raw JSON to read the modal
                        // data or the custom message.
                        if (ServerResponseErrors.getError(requestResult.data.errorCode) == ServerResponseErrors.CUSTOM_ERROR
                            || ServerResponseErrors.getError(requestResult.data.errorCode) == ServerResponseErrors.CUSTOMIZE_INFO_DIALOG) {

                            val entityCustomError = OnServerApiResponseListener.GSON.fromJson(
                                requestResult.json,
                                EntityCustomErrorData::class.java
                            )
                            val dataForModal = entityCustomError.customError.dataForModal

                            if (dataForModal == null) {
                                val entityCustomError = OnServerApiResponseListener.GSON.fromJson(
                                    requestResult.json,
                                    EntityCustomErrorData::class.java
                                )
                                onErrorToGettingResult(
                                    request.url,
                                    requestResult.params,
                                    request.params,
                                    ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION).setCustomMessage(entityCustomError.customError.customErrorMessage),
                                    request.muteErrors,
                                    {
                                        error()
                                    })
                            } else {
                                ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION).setCustomMessage(dataForModal.text)
                                if (!request.muteErrors) {
                                    // No progress or time state is reset here, so error() is the
                                    // only failure signal after the dialog event.
                                    RxBus.publish(
                                        SHOW_CUSTOM_INFO_DIALOG,
                                        dataForModal
                                    )
                                }
                                error()
                            }
                        } else {

                            onErrorToGettingResult(
                                request.url,
                                requestResult.params,
                                request.params,
                                ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION).setCustomMessage(
                                    requestResult.data.errorCode.toString()
                                ),
                                request.muteErrors,
                                {
                                    error()
                                })
                        }
                    }
                }
            } else {
                // Transport failures are handed on unchanged to the shared error handler.
                onErrorToGettingResult(
                    request.url,
                    requestResult.params,
                    request.params,
                    requestResult.error,
                    request.muteErrors,
                    {
                        error()
                    })
            }
        }
        // Cancelling this Job stops only this connect request's coroutine.
        request.cancel = { job.cancel() }
    }
    //////////////////////////////////////////////////////////////////////////////////////////
    // END Network
    //////////////////////////////////////////////////////////////////////////////////////////
}
