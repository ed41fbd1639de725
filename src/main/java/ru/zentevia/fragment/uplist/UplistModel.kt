/*
 * Runs the server requests behind the uplist screen: fetching payment link data and fetching the
 * uplist page templates for a work item. Each request builds a Bundle of parameters, launches a
 * coroutine on the main dispatcher with its own Job, and performs the network call and JSON
 * parsing on the IO dispatcher. The response then goes through one fixed chain of checks:
 * transport error, missing data, success code, ordinary error code, and custom error. Only a
 * successful response reaches the success callback, after it has updated session state, counters
 * and analytics events. Every other outcome ends in the caller's error callback.
 */
package ru.zentevia.fragment.uplist

import android.content.Context
import android.os.Bundle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.zentevia.fragment.main.SHOW_CUSTOM_INFO_DIALOG
import ru.zentevia.persisted.User
import ru.zentevia.server.Request
import ru.zentevia.server.RequestUtils
import ru.zentevia.server.Result
import ru.zentevia.server.entities.EntityCustomErrorData
import ru.zentevia.server.entities.clubcard.paylink.EntityPayLinkData
import ru.zentevia.server.errors.ServerResponseErrors
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.server.onErrorToGettingResult
import ru.zentevia.server.sendAppMetricaEvent
import ru.zentevia.server.updateCounters
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.put

import server.ServerApiException
import server.ServerApiRequest

/**
 * Wraps a single UplistWork supplied at construction, which getWork hands back unchanged, and
 * implements the contract's model operations with callbacks rather than return values.
 */
class UplistModel(
    private val context: Context?,
    private var uplistWork: UplistWork
) : UplistFragmentContract.Model {
    /**
     * The caller must assign both lateinit callbacks before they are read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var reload: () -> Unit
    override lateinit var showProgress: (Boolean) -> Unit
    /**
     * Wall-clock milliseconds recorded at the start of each loadUplistFragment call, and 0 until
     * the first call.
     */
    var loadTime: Long = 0

    /**
     * Posts the payload to getNewMainUrl() plus requestUrl and calls onSuccess with the parsed
     * EntityPayLinkData, or onError on any failure; both callbacks run on the main dispatcher.
     */
    override fun getPaymentInfo(requestUrl:String,payload: String,
                                onSuccess: (EntityPayLinkData) -> Unit,
                                onError: () -> Unit) {
        val params: Bundle = Bundle().put("payload", payload)
        // The last two arguments are passed as 0L and false, and they are read back below as
        // request.threshold and request.muteErrors.
        val request = Request<EntityPayLinkData>(getNewMainUrl() + requestUrl, params, 0L, false)
        // Each call gets a fresh Job, so cancelling one request does not affect any other request
        // this model has started.
        val job = Job()
        CoroutineScope(Dispatchers.Main + job).launch {
            val url = request.url
            val requestParams = request.params
            val threshold = request.threshold
            val muteErrors = request.muteErrors
            // The network call and Gson parsing run on the IO dispatcher; the coroutine then
            // resumes on Main, so the callbacks can touch UI.
            val result: Result = withContext(Dispatchers.IO) {
                RequestUtils.request(
                    url,
                    requestParams,
                    threshold
                ) {
                    OnServerApiResponseListener.GSON.fromJson(
                        it,
                        EntityPayLinkData::class.java
                    )
                }
            }
            val requestError = result.error
            if (requestError == null) {
                val data = result.data
                // A result with no transport error and no parsed data is reported as a generic
                // API_RESPONSE_EXCEPTION.
                if (data == null) {
                    onErrorToGettingResult(
                        url,
                        result.params,
                        requestParams,
                        ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION),
                        muteErrors
                    ) {
                        onError()
                    }
                } else if (ServerResponseErrors.isSuccess(data.errorCode)) {
                    // On success the single analytics event is sent first, followed by every event
                    // in multiEvent if that list is present.
                    sendAppMetricaEvent(data.appMetricaEvent)
                    data.multiEvent?.forEach { sendAppMetricaEvent(it) }
                    User.saveMailConfirmStatus(data.getIsUnconfirmedEmail())
                    // The stored session id is replaced only when the server sends a non-empty
                    // one; a null or "" value leaves the saved id untouched.
                    if (data.sessionId != null) {
                        val sessionId: String = data.sessionId
                        if (sessionId.isNotEmpty()) {
                            User.saveSessionId(data.sessionId)
                        }
                    }
                    updateCounters(data.entityNew, data.warningData, result.type)
                    // The data is cast to EntityPayLinkData because result.data is typed by Result
                    // and not by the parser lambda.
                    onSuccess(data as EntityPayLinkData)
                } else if (ServerResponseErrors.getError(data.errorCode) != ServerResponseErrors.CUSTOM_ERROR
                    && ServerResponseErrors.getError(data.errorCode) != ServerResponseErrors.CUSTOMIZE_INFO_DIALOG
                ) {
                    // For error codes other than the two custom kinds, the raw code becomes the
                    // message text; for example, code 17 yields the message "17".
                    val message = data.errorCode.toString()
                    val customError: ServerApiRequest.RequestError =
                        ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION)
                            .setCustomMessage(message)
                    onErrorToGettingResult(
                        url,
                        result.params,
                        requestParams,
                        customError,
                        muteErrors
                    ) {
                        onError()
                    }
                } else {
                    // Custom errors either carry a modal to show or a plain message
                    val dataForModal = OnServerApiResponseListener.GSON
                        .fromJson(result.json, EntityCustomErrorData::class.java)
                        .customError.dataForModal
                    // The raw JSON is parsed again as EntityCustomErrorData. A custom error with
                    // no modal falls back to its customErrorMessage, which goes through the shared
                    // error handler.
                    if (dataForModal == null) {
                        val message = OnServerApiResponseListener.GSON
                            .fromJson(result.json, EntityCustomErrorData::class.java)
                            .customError.customErrorMessage
                        val customError: ServerApiRequest.RequestError =
                            ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION)
                                .setCustomMessage(message)
                        onErrorToGettingResult(
                            url,
                            result.params,
                            requestParams,
                            customError,
                            muteErrors
                        ) {
                            onError()
                        }
                    } else {
                        ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION)
                            .setCustomMessage(dataForModal.text)
                        // The modal is published on RxBus under SHOW_CUSTOM_INFO_DIALOG only when
                        // errors are not muted. onErrorToGettingResult is skipped on this branch,
                        // so onError is the only other effect.
                        if (!muteErrors) {
                            RxBus.publish(SHOW_CUSTOM_INFO_DIALOG, dataForModal)
                        }
                        onError()
                    }
                }
            } else {
                // Transport-level failures from RequestUtils are passed on as they are, together
                // with the muteErrors flag.
                onErrorToGettingResult(
                    url,
                    result.params,
                    requestParams,
                    requestError,
                    muteErrors
                ) {
                    onError()
                }
            }
        }
        // Cancelling the Job stops the coroutine at its next suspension point, so neither callback
        // runs after a cancel that happens during the IO call.
        request.cancel = { job.cancel() }
    }

    /**
     * Calls success at once and on the caller's thread; it makes no request and does not read
     * objectId.
     */
    override fun freeActivate(
        objectId: Int,
        success: () -> Unit,
        error: () -> Unit
    ) {
        success()
    }

    /**
     * Returns the UplistWork given to the constructor at once, whatever objectId is passed.
     */
    override fun getWork(
        objectId: Int,
        success: (uplist: UplistWork) -> Unit,
        error: () -> Unit
    ) {
        success(uplistWork)
    }

    /**
     * Posts the work's fields to upList/getPage and delivers the templates list on success. It
     * follows the same response chain as getPaymentInfo, with error in place of onError.
     */
    override fun loadUplistFragment(
        work: UplistWork,
        success: (list: List<UplistFragmentContract.Model.Template>) -> Unit,
        error: () -> Unit
    ) {
        // The timestamp is taken before the request is built, so it marks when loading started,
        // not when it finished.
        loadTime = System.currentTimeMillis()
        val params: Bundle = Bundle()
        params.putString("name", work.name)
        params.putString("image_url", work.imageUrl)
        params.putString("price", work.price)
        // objectId is sent as a string; for example, 42 becomes "42". The other fields go in as
        // they are, and a Bundle accepts null values.
        params.putString("object_id",work.objectId.toString())
        // The URL is getNewMainUrl() followed by the fixed path upList/getPage, with a threshold
        // of 0L and errors not muted.
        val request = Request<UplistFragmentContract.Model.UplistResponse>(getNewMainUrl() + "upList/getPage", params, 0L, false)
        val job = Job()
        CoroutineScope(Dispatchers.Main + job).launch {
            val url = request.url
            val requestParams = request.params
            val threshold = request.threshold
            val muteErrors = request.muteErrors
            // Parsing targets UplistResponse so that the success branch can read its templates.
            val result: Result = withContext(Dispatchers.IO) {
                RequestUtils.request(
                    url,
                    requestParams,
                    threshold
                ) {
                    OnServerApiResponseListener.GSON.fromJson(
                        it,
                        UplistFragmentContract.Model.UplistResponse::class.java
                    )
                }
            }
            val requestError = result.error
            if (requestError == null) {
                val data = result.data
                if (data == null) {
                    onErrorToGettingResult(
                        url,
                        result.params,
                        requestParams,
                        ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION),
                        muteErrors
                    ) {
                        error()
                    }
                } else if (ServerResponseErrors.isSuccess(data.errorCode)) {
                    sendAppMetricaEvent(data.appMetricaEvent)
                    data.multiEvent?.forEach { sendAppMetricaEvent(it) }
                    // The mail confirmation status is saved on every successful response, whether
                    // it is true or false.
                    User.saveMailConfirmStatus(data.getIsUnconfirmedEmail())
                    if (data.sessionId != null) {
                        val sessionId: String = data.sessionId
                        if (sessionId.isNotEmpty()) {
                            User.saveSessionId(data.sessionId)
                        }
                    }
                    updateCounters(data.entityNew, data.warningData, result.type)
                    val response = data as UplistFragmentContract.Model.UplistResponse
                    // The templates field is force-unwrapped, so a successful response without
                    // templates throws NullPointerException inside the coroutine, and neither
                    // success nor error is called.
                    success(response.templates!!)
                } else if (ServerResponseErrors.getError(data.errorCode) != ServerResponseErrors.CUSTOM_ERROR
                    && ServerResponseErrors.getError(data.errorCode) != ServerResponseErrors.CUSTOMIZE_INFO_DIALOG
                ) {
                    // Non-custom server error codes are turned into a message holding just the
                    // numeric code.
                    val message = data.errorCode.toString()
                    val customError: ServerApiRequest.RequestError =
                        ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION)
                            .setCustomMessage(message)
                    onErrorToGettingResult(
                        url,
                        result.params,
                        requestParams,
                        customError,
                        muteErrors
                    ) {
                        error()
                    }
                } else {
                    // Custom errors either carry a modal to show or a plain message
                    val dataForModal = OnServerApiResponseListener.GSON
                        .fromJson(result.json, EntityCustomErrorData::class.java)
                        .customError.dataForModal
                    // Both custom error kinds are handled in the same way: if dataForModal is
                    // present a dialog is shown, otherwise a plain message is reported.
                    if (dataForModal == null) {
                        val message = OnServerApiResponseListener.GSON
                            .fromJson(result.json, EntityCustomErrorData::class.java)
                            .customError.customErrorMessage
                        val customError: ServerApiRequest.RequestError =
                            ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION)
                                .setCustomMessage(message)
                        onErrorToGettingResult(
                            url,
                            result.params,
                            requestParams,
                            customError,
                            muteErrors
                        ) {
                            error()
                        }
                    } else {
                        ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION)
                            .setCustomMessage(dataForModal.text)
                        if (!muteErrors) {
                            // The dialog payload is the same dataForModal object that was parsed
                            // from the response JSON.
                            RxBus.publish(SHOW_CUSTOM_INFO_DIALOG, dataForModal)
                        }
                        // error is called whether or not the dialog was published, so the caller
                        // always learns the load failed.
                        error()
                    }
                }
            } else {
                // Any error already set by RequestUtils skips all parsing of the response data.
                onErrorToGettingResult(
                    url,
                    result.params,
                    requestParams,
                    requestError,
                    muteErrors
                ) {
                    error()
                }
            }
        }
        // The cancel hook is set after launch returns; the coroutine needs to suspend at
        // withContext before this line runs, so the hook is in place before any callback can fire.
        request.cancel = { job.cancel() }
    }
}
