/*
 * Parses a server response into the entity type given by the subclass and routes it to the UI or
 * to a background service. Successes go to onResponse, and failures go to handleErrorCode and then
 * to a generic error dialog or a custom error path. Transport and parsing failures end in
 * onErrorToGettingResult. Most UI work is posted to the main looper, with the fragment or activity
 * checked both before and inside the posted block, because the screen can close in between. If
 * setEmitter was called, the default onResponse and onError emit a ResponseBundle to an RxJava
 * emitter. The url and params from onGetRequestUrlCallback are attached to crash reports.
 */
package ru.zentevia.core.listeners.server

import android.app.Activity
import android.app.Service
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.LongSerializationPolicy
import io.reactivex.ObservableEmitter
import java.lang.reflect.ParameterizedType
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.networking.entities.CustomModalData
import ru.zentevia.core.networking.entities.EntityCustomErrorData
import ru.zentevia.core.networking.entities.autocomplete.cities.CitiesResponseData
import ru.zentevia.core.networking.entities.crashlytics.CrashlyticsNotFatalCrash
import ru.zentevia.core.networking.errors.RequestErrorBundle
import ru.zentevia.core.networking.errors.ServerResponseErrors
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.ext.emit
import server.Response
import server.ResponseType
import server.ServerApi
import server.ServerApiCallback
import server.ServerApiException
import server.ServerApiRequest
import server.ServerApiRequest.RequestError
import unnamed.AppMetricaReporter

/**
 * Must be subclassed with a concrete type argument, because proceedResponseToUI reads T from the
 * generic superclass.
 */
open class OnServerApiResponseListener<T : EntityDefaultData> : ServerApiCallback {

    /**
     * A null owner, fragment or service skips that part of the lifecycle checks.
     */
    private val owner: Activity?
    private val fragment: Fragment?
    private val service: Service?

    private var mEmitter: ObservableEmitter<ru.zentevia.core.utils.ext.Response<T>>? = null

    @Volatile
    private var isSavedToDebugger = false

    /**
     * These hold the last request's url and params and go into every crash report sent from
     * onErrorToGettingResult.
     */
    private var mUrl: String? = null
    private var mParams: String? = null

    private var mShowNoConnectionDialog = true
    /**
     * Set to true just before onError whenever a dialog event was posted on RxBus, so onError
     * overrides can read it.
     */
    var isCustomError = false
        private set

    constructor(owner: Activity? = null) : this(owner, null, null)

    /**
     * The activity is taken from the fragment at construction time and is null if the fragment is
     * not attached then.
     */
    constructor(fragment: Fragment?) : this(fragment?.activity, fragment, null)

    constructor(service: Service?) : this(null, null, service)

    constructor(owner: Activity?, fragment: Fragment?, service: Service?) {
        this.owner = owner
        this.fragment = fragment
        this.service = service
    }

    override fun onErrorToGettingResult(extras: Bundle?, error: ServerApiRequest.RequestError) {
        val exception = error.exception

        // The dialog flag overrides any retry flag set earlier. With it false, no dialog is shown
        // and only onError runs.
        error.retryable = mShowNoConnectionDialog
        val message = error.errorMessage

        // The report is sent even when the screen is already gone, because the lifecycle checks
        // come after it.
        val postData = CrashlyticsNotFatalCrash(extras, error, mUrl, mParams)
        RxBus.postEvent(postData, "SEND_TO_CRASHLYTICS")

        if (this.fragment != null && !this.fragment.isAdded) return
        if (owner != null && owner.isFinishing) return

        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // These checks are repeated because the screen may close between posting and
                // running.
                if (fragment != null && !fragment.isAdded) return
                if (owner != null && owner.isFinishing) return
                if (!error.retryable) {
                    onError(exception, message)
                    return
                }

                // A true result skips both the dialog and onError.
                if (overrideErrorProcessing(error, message)) return

                val errorBundle = RequestErrorBundle(error, message)
                RxBus.postEvent(errorBundle, "SHOW_ERROR_DIALOG")
                isCustomError = true
                onError(exception, message)
            }
        }.obtainMessage().sendToTarget()
    }

    override fun onGetRequestUrlCallback(url: String, params: String) {
        mUrl = url
        mParams = params
        isSavedToDebugger = false
    }

    /**
     * Runs on the caller's thread and dispatches on the parsed error code. Parsing or handling
     * failures are turned into a parsing error.
     */
    override fun proceedResponseToUI(response: Response) {
        try {
            // The entity type is taken from the type argument of the subclass.
            val type = ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0])
            isSavedToDebugger = true

            val data: EntityDefaultData = GSON.fromJson(response.json, type)

            if (this.fragment != null && !fragment.isAdded) return
            if (owner != null && owner.isFinishing) return

            // For services, onResponse runs directly on the calling thread, and no session id or
            // counters are updated.
            if (service != null && ServerResponseErrors.isSuccess(data.errorCode)) {
                data.appMetricaEvent?.let { AppMetricaReporter.reportEvent(it) }
                data.multiEvent?.let { it.forEach { event -> AppMetricaReporter.reportEvent(event) } }

                onResponse(data as T, response.type)
                return
            }

            // Here the session id and counters are updated on the main thread before the lifecycle
            // checks, so they are stored even if the screen has closed.
            if (ServerResponseErrors.isSuccess(data.errorCode)) {
                data.appMetricaEvent?.let { AppMetricaReporter.reportEvent(it) }
                data.multiEvent?.let { it.forEach { event -> AppMetricaReporter.reportEvent(event) } }
                object : Handler(Looper.getMainLooper()) {

                    override fun handleMessage(msg: Message) {
                        data.sessionId?.let {
                            // An empty session id leaves the stored one unchanged.
                            if (it.isNotEmpty())
                                UserPersisted.setSessionId(it)
                        }

                        val entityNew = data.entityNew
                        updateCounters(entityNew)

                        if (fragment != null && !fragment.isAdded) return
                        if (owner != null && owner.isFinishing) return

                        onResponse(data as T, response.type)
                    }

                }.obtainMessage().sendToTarget()
                return
            }

            // handleErrorCode is queued, and the code below keeps running without waiting for it.
            object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    if (fragment != null && !fragment.isAdded) return
                    if (owner != null && owner.isFinishing) return
                    handleErrorCode(data.errorCode)
                }

            }.obtainMessage().sendToTarget()

            if (data.hasAleId()) ServerApi.logError(data.errorCode, data.aleId, response.extras)

            // Every other failing code goes to the generic path, with the numeric code as its
            // message. A CUSTOMIZE_INFO_DIALOG code reaches neither branch, so only
            // handleErrorCode and the log run for it.
            if (ServerResponseErrors.getError(data.errorCode) !== ServerResponseErrors.CUSTOM_ERROR &&
                ServerResponseErrors.getError(data.errorCode) !== ServerResponseErrors.CUSTOMIZE_INFO_DIALOG) {

                onErrorToGettingResult(
                    response.extras,
                    RequestError(ServerApiException.API_RESPONSE_EXCEPTION)
                        .apply { message = data.errorCode.toString() }
                )
                return
            }

            // The JSON is read a second time as EntityCustomErrorData to get the custom error
            // part.
            if (ServerResponseErrors.getError(data.errorCode) === ServerResponseErrors.CUSTOM_ERROR) {
                var customErrorData = (GSON.fromJson(response.json,
                    EntityCustomErrorData::class.java) as EntityCustomErrorData)
                val modalData = customErrorData.customError.dataForModal

                // Without modal data, the custom message is offered to handleCustomError and
                // otherwise shown as a generic error.
                if (modalData == null) {
                    customErrorData = GSON.fromJson(response.json,
                        EntityCustomErrorData::class.java)

                    val customErrorMessage = customErrorData.customError.customErrorMessage
                    object : Handler(Looper.getMainLooper()) {
                        override fun handleMessage(msg: Message) {
                            // Only the hook is skipped once the screen is gone: onErrorToGettingResult
                            // reports the error before its own lifecycle checks.
                            val screenGone = (fragment != null && !fragment.isAdded) ||
                                (owner != null && owner.isFinishing)
                            // A null message reaches the hook as an empty string.
                            if (!screenGone && handleCustomError(customErrorMessage ?: "")) return

                            onErrorToGettingResult(
                                response.extras,
                                RequestError(ServerApiException.API_RESPONSE_EXCEPTION)
                                    .apply { message = customErrorMessage }
                            )
                        }
                    }.obtainMessage().sendToTarget()
                    return
                }

                // With modal data, a RequestError is built only to pass the exception and message
                // on. No crash report is sent on this path.
                val errorCodeBundle = RequestError(ServerApiException.API_RESPONSE_EXCEPTION)
                    .apply { message = modalData.text }
                val exception = errorCodeBundle.exception

                errorCodeBundle.retryable = mShowNoConnectionDialog
                val message = errorCodeBundle.errorMessage

                if (this.fragment != null && !this.fragment.isAdded) return
                if (owner != null && owner.isFinishing) return

                object : Handler(Looper.getMainLooper()) {

                    override fun handleMessage(msg: Message) {
                        if (fragment != null && !fragment.isAdded) return
                        if (owner != null && owner.isFinishing) return

                        // Overrides receive the modal data here, which onErrorToGettingResult
                        // never passes.
                        if (overrideErrorProcessing(errorCodeBundle, message, modalData)) return

                        // The modal data is posted as is for the custom info dialog.
                        RxBus.postEvent(modalData, "SHOW_CUSTOM_INFO_DIALOG")
                        isCustomError = true
                        onError(exception, message)
                    }
                }.obtainMessage().sendToTarget()
            }
        } catch (e: Exception) {
            // This catches any exception in the try block, including one from onResponse on the
            // service path, and reports it with the raw response body as the message.
            val error = RequestError(ServerApiException.JSON_PARSING_EXCEPTION)
                .apply {
                    cause = e
                    message = "${response.body}"
                }

            onErrorToGettingResult(response.extras, error)
        }

    }

    /**
     * Provides an ability to handle the custom error message on UI.
     *
     * @return true if the base error handling should not be used.
     */
    open fun handleCustomError(customErrorMessage: String): Boolean {
        return false
    }

    /**
     * Called on the main thread for every failing code before the generic or custom handling,
     * unless the screen is gone.
     */
    open fun handleErrorCode(errorCode: Int) {}

    /**
     * Returning true skips the dialog event and the onError call. In onErrorToGettingResult it is
     * reached only when the error is retryable.
     */
    open fun overrideErrorProcessing(
        error: RequestError,
        errorMessage: String?,
        data: CustomModalData? = null,
    ): Boolean {
        return false
    }

    /**
     * Without an emitter, the error is dropped.
     */
    open fun onError(exception: ServerApiException, message: String?) {
        val emitter = mEmitter ?: return
        ResponseBundle<T>(null, null, exception, message).emit(emitter)
    }

    /**
     * Without an emitter, the data is dropped. Subclasses that override this handle results
     * without the emitter.
     */
    open fun onResponse(data: T, responseType: ResponseType) {
        val emitter = mEmitter ?: return
        ResponseBundle<T>(data, responseType, null, null).emit(emitter)
    }

    /**
     * Returns this for chaining. False shows no dialog for transport and generic server errors;
     * onError still runs.
     */
    fun setShowNoConnectionDialog(showNoConnectionDialog: Boolean): OnServerApiResponseListener<T> {
        mShowNoConnectionDialog = showNoConnectionDialog
        return this
    }

    /**
     * This must be set before the response arrives, or the default onResponse and onError emit
     * nothing.
     */
    fun setEmitter(emitter: ObservableEmitter<ru.zentevia.core.utils.ext.Response<T>>): OnServerApiResponseListener<T> {
        mEmitter = emitter
        return this
    }

    /**
     * A null entity posts nothing.
     */
    fun updateCounters(en: EntityNew?) {
        if (en == null)
            return

        RxBus.postEvent(en, "UPDATE_ALL_COUNTERS")
    }

    companion object {
        /**
         * This single Gson instance is shared by all listeners. Longs are serialized as strings,
         * and the Boolean adapter applies only to primitive boolean fields.
         */
        @JvmField
        val GSON: Gson = GsonBuilder()
            .setLongSerializationPolicy(LongSerializationPolicy.STRING)
            .registerTypeAdapter(Boolean::class.javaPrimitiveType, IntToBoolAdapter())
            .registerTypeAdapter(CitiesResponseData::class.java, CitiesResponseData.CitiesResponseDeserilizer())
            .create()
    }

    /**
     * On success, data and responseType are set. On error, exception and errorMessage are set and
     * the others are null.
     */
    class ResponseBundle<T : EntityDefaultData>(
        val data: T?, val responseType: ResponseType?,
        val exception: ServerApiException?, val errorMessage: String?,
    )
}
