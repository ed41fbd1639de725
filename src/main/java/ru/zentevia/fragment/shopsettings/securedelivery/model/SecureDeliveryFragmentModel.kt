/*
 * Loads the template list for the secure delivery page from the server and reports it through
 * success and error callbacks. loadSecureDeliveryFragment builds a Request and runs it on the IO
 * dispatcher inside a new coroutine on the main dispatcher. The result is then sorted into a
 * transport failure, empty data, success, a custom-error dialog or another server error. On
 * success it records analytics events, session and email-confirmation state and counters before
 * passing the templates on. Failure paths reset loadTime to 0 and call error, either directly or
 * in the block given to onErrorToGettingResult.
 */
package ru.zentevia.fragment.shopsettings.securedelivery.model

import android.content.Context

import com.google.gson.JsonElement

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.zentevia.fragment.main.SHOW_CUSTOM_INFO_DIALOG
import ru.zentevia.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract
import ru.zentevia.fragment.shopsettings.securedelivery.viewmodel.ShowModalType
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
import ru.zentevia.core.utils.ext.newMainUrl

import server.ServerApiException
import server.ServerApiRequest

class SecureDeliveryFragmentModel(private val context: Context) :
    SecureDeliveryFragmentContract.Model {

    /**
     * Set by the owner of this model; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var showProgress: (status: Boolean) -> Unit
    override lateinit var reload: (type: ShowModalType) -> Unit
    /**
     * Set to the start time of each load and reset to 0 on the failure paths, so a nonzero value
     * marks a load that has started and not failed.
     */
    var loadTime = 0L

    override fun loadSecureDeliveryFragment(
        success: (templateList: List<SecureDeliveryFragmentContract.Model.Template>) -> Unit,
        error: () -> Unit
    ) {
        loadTime = System.currentTimeMillis()
        // Arguments by position are url, params, threshold and muteErrors, so muteErrors is false
        // here and errors are not muted.
        val request = Request<SecureDeliveryFragmentContract.Model.SecureDeliveryResponse>(
            "${newMainUrl}SafePurchase/getPageSafePurchase",
            null,
            0L,
            false
        )
        // A separate Job for each call lets request.cancel stop this load without touching any
        // other coroutine.
        val job = Job()
        CoroutineScope(Dispatchers.Main + job).launch {
            // Fields are read out of the request before switching threads, and the same values are
            // reused by every error handler below.
            val url = request.url
            val baseParams = request.params
            val threshold = request.threshold
            val muteErrors = request.muteErrors
            // The request itself runs off the main thread; the result is handled back on it
            val result = withContext(Dispatchers.IO) {
                RequestUtils.request(url, baseParams, threshold) { element: JsonElement ->
                    OnServerApiResponseListener.GSON.fromJson(
                        element,
                        SecureDeliveryFragmentContract.Model.SecureDeliveryResponse::class.java
                    )
                }
            }

            // A non-null error means the call itself failed, which is handled in the final else
            // branch.
            val requestError = result.error
            if (requestError == null) {
                val data = result.data
                // No error but no parsed body is still reported as an API response exception.
                if (data == null) {
                    onErrorToGettingResult(
                        url,
                        result.params,
                        baseParams,
                        ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION),
                        muteErrors
                    ) {
                        loadTime = 0L
                        error()
                    }
                } else if (ServerResponseErrors.isSuccess(data.errorCode)) {
                    sendAppMetricaEvent(data.appMetricaEvent)
                    data.multiEvent?.forEach { sendAppMetricaEvent(it) }
                    User.saveMailConfirmStatus(data.isUnconfirmedEmail)
                    // An empty session id does not overwrite the stored one.
                    data.sessionId?.let {
                        if (it.isNotEmpty()) {
                            User.saveSessionId(data.sessionId)
                        }
                    }
                    updateCounters(data.entityNew, data.warningData, result.type)
                    // Null templates become an empty list, so success always receives a non-null
                    // list.
                    success(
                        (data as SecureDeliveryFragmentContract.Model.SecureDeliveryResponse).templates
                            ?: emptyList()
                    )
                } else if (ServerResponseErrors.getError(data.errorCode) == ServerResponseErrors.CUSTOM_ERROR ||
                    ServerResponseErrors.getError(data.errorCode) == ServerResponseErrors.CUSTOMIZE_INFO_DIALOG
                ) {
                    // The raw json is parsed again as EntityCustomErrorData to reach the
                    // customError block that the typed response does not expose.
                    with(
                        OnServerApiResponseListener.GSON.fromJson(
                            result.json, EntityCustomErrorData::class.java
                        )
                    ) {
                        val dataForModal = this.customError.dataForModal
                        if (dataForModal != null) {
                            val set = ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION)
                                .setCustomMessage(dataForModal.text)

                            // The dialog is published only when errors are not muted; error is
                            // called directly here, bypassing onErrorToGettingResult.
                            if (!muteErrors) {
                                RxBus.publish(SHOW_CUSTOM_INFO_DIALOG, dataForModal)
                            }
                            loadTime = 0L
                            error()
                        } else {
                            // Without modal data, the custom message goes through the general
                            // error handler instead.
                            val customErrorMessage = OnServerApiResponseListener.GSON.fromJson(
                                result.json, EntityCustomErrorData::class.java
                            ).customError.customErrorMessage
                            onErrorToGettingResult(
                                url,
                                result.params,
                                baseParams,
                                ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION)
                                    .setCustomMessage(customErrorMessage),
                                muteErrors
                            ) {
                                loadTime = 0L
                                error()
                            }
                        }
                    }
                } else {
                    // Any other code is turned into text as the message, so an errorCode of 5 is
                    // reported as "5".
                    onErrorToGettingResult(
                        url,
                        result.params,
                        baseParams,
                        ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION).setCustomMessage(
                            data.errorCode.toString()
                        ),
                        muteErrors
                    ) {
                        loadTime = 0L
                        error()
                    }
                }
            } else {
                onErrorToGettingResult(
                    url,
                    result.params,
                    baseParams,
                    requestError,
                    muteErrors
                ) {
                    loadTime = 0L
                    error()
                }
            }
        }
        // Cancelling the Job stops the coroutine, including the IO request if it is still waiting.
        request.cancel = { job.cancel() }
    }
}
