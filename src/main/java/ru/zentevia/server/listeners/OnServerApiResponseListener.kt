/*
 * Receives raw server replies through the ServerApiCallback methods, parses the JSON into the
 * subclass's type argument T with a shared Gson, and routes the result to onResponse or onError,
 * both of which emit a ResponseBundle on an optional Rx emitter. URL and params from
 * onGetRequestUrlCallback are kept so they can go with logs and the crash event. Success and error
 * handling is posted to the main thread through one-shot Handlers, except that a successful reply
 * in service mode calls onResponse on the calling thread. Subclasses change behavior through the
 * open hooks handleErrorCode, handleCustomError and overrideErrorProcessing.
 */
package ru.zentevia.server.listeners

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
import java.lang.reflect.Type

import ru.zentevia.fragment.main.SEND_TO_CRASHLYTICS
import ru.zentevia.fragment.main.SHOW_CUSTOM_INFO_DIALOG
import ru.zentevia.fragment.main.SHOW_ERROR_DIALOG
import ru.zentevia.model.crashlytics.CrashlyticsNotFatalCrash
import ru.zentevia.model.serverapi.RequestErrorBundle
import ru.zentevia.persisted.User
import ru.zentevia.server.entities.EntityCustomErrorData
import ru.zentevia.server.entities.EntityDefaultData
import ru.zentevia.server.entities.autocomplete.cities.CitiesResponseData
import ru.zentevia.server.errors.ServerResponseErrors
import ru.zentevia.server.sendAppMetricaEvent
import ru.zentevia.server.updateCounters
import ru.zentevia.utils.LogUtils
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.emit
import ru.zentevia.utils.ext.notNull

import server.ServerApiCallback as OnServerApiResponseInterface
import server.ResponseType
import server.ServerApi
import server.ServerApiException
import server.ServerApiException.API_RESPONSE_EXCEPTION
import server.ServerApiException.JSON_PARSING_EXCEPTION
import server.ServerApiRequest.RequestError

/**
 * Обработчик общего ответа от сервера
 */
open class OnServerApiResponseListener<T : EntityDefaultData> : OnServerApiResponseInterface {

    /**
     * Lifecycle owners checked before delivery: a detached fragment or a finishing activity stops
     * processing, and a non-null service sends successful replies straight to onResponse without
     * the main-thread hop.
     */
    private val fragment: Fragment?
    private val owner: Activity?
    private val service: Service?

    private var customError = false
    /**
     * Used only for logging and for the crash event; they stay null if onGetRequestUrlCallback
     * never ran.
     */
    private var mUrl: String? = null
    private var mParams: String? = null
    /**
     * Optional sink for results; without it the default onResponse and onError emit nothing.
     */
    private var mEmitter: ObservableEmitter<Response<T>>? = null
    /**
     * Copied into RequestError.retryable for every error; false makes onErrorToGettingResult skip
     * the error dialog.
     */
    private var mShowNoConnectionDialog: Boolean = true

    /**
     * Shared by all instances; the adapters change how primitive booleans and CitiesResponseData
     * are read, and the STRING policy writes long values as JSON strings when serializing.
     */
    companion object {
        /**
         * парсер ответов сервера
         */
        val GSON: Gson = GsonBuilder()
            .setLongSerializationPolicy(LongSerializationPolicy.STRING)
            .registerTypeAdapter(
                Boolean::class.javaPrimitiveType,
                IntToBoolAdapter()
            )
            .registerTypeAdapter(
                CitiesResponseData::class.java,
                CitiesResponseData.CitiesResponseDeserilizer()
            )
            .create()
    }

    /**
     * Primary constructor; the others only choose which of the three slots are filled.
     */
    constructor(activity: Activity?, fragment: Fragment?, service: Service?) {
        this.fragment = fragment
        this.owner = activity
        this.service = service
    }

    constructor(activity: Activity? = null) : this(activity, null, null)

    /**
     * The activity is taken from the fragment when the listener is built, so a fragment not yet
     * attached leaves owner null and only isAdded is checked.
     */
    constructor(fragment: Fragment?) : this(fragment?.activity, fragment, null)

    constructor(service: Service?) : this(null, null, service)

    //>>---------------------------------------------------------------------------------->
    // для сохранения в переменных объекта запрос, которое потом может быть выслан
    // событием для обработки (SEND_TO_CRASHLYTICS)
    //>>---------------------------------------------------------------------------------->
    override fun onGetRequestUrlCallback(url: String, params: String) {
        mUrl = url
        mParams = params
    }

    /**
     * Returns this so it can be chained with setEmitter before the request starts.
     */
    fun setShowNoConnectionDialog(showNoConnectionDialog: Boolean): OnServerApiResponseListener<T> {
        mShowNoConnectionDialog = showNoConnectionDialog
        return this
    }

    //>>---------------------------------------------------------------------------------->
    // Успешно полученный ответ от сервера
    //>>---------------------------------------------------------------------------------->
    override fun proceedResponseToUI(response: server.Response) {
        try {
            // T is read from the direct superclass's type arguments, so the listener must be a
            // subclass (for example an anonymous object) with a concrete class for T; otherwise
            // the cast throws and the catch below reports a parsing error.
            val type: Type = (javaClass
                .genericSuperclass as ParameterizedType).actualTypeArguments[0]
            @Suppress("UNCHECKED_CAST")
            val clazz: Class<T> = type as Class<T>
            LogUtils.showServerResponse(mUrl, response)
            // Parsed before the lifecycle checks, so a malformed body still produces the crash
            // event even when the screen is gone.
            val data = GSON.fromJson(response.json, clazz)

            //>>---------------------------------------------------------------------------------->
            // если фрагмент уже убит не следует переходить к обработке ответа
            //>>---------------------------------------------------------------------------------->
            if (fragment != null && !fragment.isAdded) return
            if (owner != null && owner.isFinishing) return

            //>>---------------------------------------------------------------------------------->
            // если в сервисе, то предусматривается свой режим работы
            //>>---------------------------------------------------------------------------------->
            if (service != null) {
                // In service mode only success takes this direct path; an error code falls through
                // to the same handling as for screens.
                if (ServerResponseErrors.isSuccess(data.errorCode)) {
                    sendAppMetricaEvent(data.appMetricaEvent)

                    data.multiEvent?.forEach {
                        sendAppMetricaEvent(it)
                    }

                    // Runs on the thread that delivered the reply, and the user and counter
                    // updates done in the main-thread branch are skipped.
                    onResponse(data, response.type)
                    return
                }
            }

            if (ServerResponseErrors.isSuccess(data.errorCode)) {
                sendAppMetricaEvent(data.appMetricaEvent)

                data.multiEvent?.forEach {
                    sendAppMetricaEvent(it)
                }

                // Posting to the main looper makes the body run later on the UI thread, even when
                // this method is already on it, so user and counter updates happen just before
                // onResponse.
                object : Handler(Looper.getMainLooper()) {
                    override fun handleMessage(msg: Message) {

                        User.saveMailConfirmStatus(data.isUnconfirmedEmail)

                        // An absent or empty sessionId leaves the stored one unchanged.
                        if (data.sessionId != null && data.sessionId!!.isNotEmpty())
                            User.saveSessionId(data.sessionId)

                        updateCounters(data.entityNew, data.warningData, response.type)

                        onResponse(data, response.type)
                    }
                }.obtainMessage().sendToTarget()
                return

            } else {

                // Posted before any dialog handler below; both go to the same main looper, so
                // handleErrorCode runs first.
                object : Handler(Looper.getMainLooper()) {
                    override fun handleMessage(msg: Message) {
                        handleErrorCode(data.errorCode)
                    }
                }.obtainMessage().sendToTarget()

                // Logged right away on the current thread, not inside the posted handler.
                if (data.hasAleId()) {
                    ServerApi.logError(data.errorCode, data.aleId, response.extras)
                }

                if (ServerResponseErrors.getError(data.errorCode) == ServerResponseErrors.CUSTOM_ERROR ||
                    ServerResponseErrors.getError(data.errorCode) == ServerResponseErrors.CUSTOMIZE_INFO_DIALOG) {

                    // обрабатываем кастомное сообщение ошибки
                    if (ServerResponseErrors.getError(data.errorCode) == ServerResponseErrors.CUSTOM_ERROR) {

                        // The same JSON is read a second time as EntityCustomErrorData to reach
                        // the modal payload.
                        val entity = GSON.fromJson(response.json, EntityCustomErrorData::class.java)
                        val dataForModal = entity.customError.dataForModal
                        if (dataForModal != null) {

                            val error = RequestError(API_RESPONSE_EXCEPTION)
                                .setCustomMessage(dataForModal.text)

                            val exception = error.exception
                            // This branch never checks retryable, so the custom dialog is shown
                            // whatever mShowNoConnectionDialog holds.
                            error.retryable = mShowNoConnectionDialog

                            val errorMessage = error.message

                            //>>---------------------------------------------------------------------------------->
                            // если фрагмент уже убит не следует переходить к обработке ошибок
                            //>>---------------------------------------------------------------------------------->
                            if (fragment != null && !fragment.isAdded) return
                            if (owner != null && owner.isFinishing) return

                            object : Handler(Looper.getMainLooper()) {
                                override fun handleMessage(msg: Message) {
                                    // A subclass returning true takes over entirely: no dialog,
                                    // customError stays false and onError is not called.
                                    if (!overrideErrorProcessing(error, errorMessage)) {
                                        RxBus.publish(SHOW_CUSTOM_INFO_DIALOG, dataForModal)
                                        customError = true
                                        onError(exception, errorMessage)
                                    }
                                }
                            }.obtainMessage().sendToTarget()

                        } else {
                            val customErrorMessage = entity.customError.customErrorMessage
                            // A null message reaches the hook as an empty string; when the hook
                            // returns false the message goes through the general error path.
                            val handled = handleCustomError(customErrorMessage ?: "")
                            if (!handled) {
                                onErrorToGettingResult(response.extras,
                                    RequestError(API_RESPONSE_EXCEPTION)
                                        .setCustomMessage(customErrorMessage))
                            }
                        }
                    }
                } else {
                    // For any other error code the number itself becomes the message, so code 42
                    // gives the text 42.
                    onErrorToGettingResult(response.extras,
                        RequestError(API_RESPONSE_EXCEPTION)
                            .setCustomMessage(data.errorCode.toString()))
                }

            }

        } catch (e: Exception) {
            // Catches anything thrown synchronously in the try, including from onResponse on the
            // service path; code inside posted handlers runs later and is outside it. A null body
            // turns into the text null here.
            onErrorToGettingResult(response.extras,
                RequestError(JSON_PARSING_EXCEPTION)
                    .apply { cause = e }
                    .setCustomMessage("" + response.json))
        }
    }

    /**
     * Runs on the main thread once for each non-success reply, before any dialog; empty by
     * default.
     */
    open fun handleErrorCode(errorCode: Int) { }

    /**
     * Return true to stop the general error path for a CUSTOM_ERROR that has no modal data.
     */
    open fun handleCustomError(errorMessage: String) = false

    /**
     * Wraps the data and response type in a ResponseBundle with no exception and emits it on the
     * emitter from setEmitter; an override that skips super emits nothing.
     */
    open fun onResponse(data: T, type: ResponseType) {
        notNull(mEmitter) { emitter ->
            ResponseBundle(
                data = data,
                responseType = type,
                exception = null,
                errorMessage = null
            ).emit(emitter)
        }
    }

    /**
     * Runs on the main thread; true suppresses both the dialog and the onError call.
     */
    open fun overrideErrorProcessing(error: RequestError, message: String?) = false

    /**
     * Counterpart of onResponse: the bundle carries no data and no response type.
     */
    open fun onError(e: ServerApiException, message: String?) {
        notNull(mEmitter) { emitter ->
            ResponseBundle<T>(
                data = null,
                responseType = null,
                exception = e,
                errorMessage = message
            ).emit(emitter)
        }
    }

    /**
     * Shared end point for parse failures, plain error codes, CUSTOM_ERROR without modal data, and
     * errors the request layer reports through the callback.
     */
    override fun onErrorToGettingResult(bundle: Bundle?, error: RequestError) {
        val exception = error.exception
        error.retryable = mShowNoConnectionDialog
        val errorMessage = error.message

        // Published before the lifecycle checks, so every error reaches crash reporting with the
        // stored URL and params even when no screen remains.
        RxBus.publish(SEND_TO_CRASHLYTICS, CrashlyticsNotFatalCrash(bundle, error, mUrl, mParams))

        if (fragment != null && !fragment.isAdded) return
        if (owner != null && owner.isFinishing) return
        // With the no-connection flag off, no dialog is shown and only onError runs.

        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (!error.retryable) {
                    onError(exception, errorMessage)
                    return
                }
                if (!overrideErrorProcessing(error, errorMessage)) {
                    // With the flag left true and no override, the error dialog event is
                    // published, customError becomes true, then onError emits the bundle.
                    RxBus.publish(SHOW_ERROR_DIALOG, RequestErrorBundle(error, errorMessage))
                    customError = true
                    onError(exception, errorMessage)
                }
            }
        }.obtainMessage().sendToTarget()
    }

    /**
     * Written only inside posted main-thread handlers, so a read right after a reply may not see
     * it yet.
     */
    fun isCustomError(): Boolean {
        return customError
    }

    /**
     * Must be set before the reply is handled, because onResponse and onError read mEmitter only
     * at delivery time.
     */
    fun setEmitter(emitter: ObservableEmitter<Response<T>>): OnServerApiResponseListener<T> {
        mEmitter = emitter
        return this
    }

    /**
     * On success data and responseType are set, on error exception and errorMessage are; out T
     * lets a bundle of a subtype be used where a bundle of its supertype is expected.
     */
    class ResponseBundle<out T : EntityDefaultData>(
        val data: T?,
        val responseType: ResponseType?,
        val exception: ServerApiException?,
        val errorMessage: String?)
}
