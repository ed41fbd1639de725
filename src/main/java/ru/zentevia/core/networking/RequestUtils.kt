/*
 * Builds, runs and dispatches server requests. RequestUtils.request assembles the parameter bundle
 * and serves a cached JSON body when a threshold is given and a non-error entry exists. Otherwise
 * it calls ServerApi, caches the body and parses it into a Result. The top-level request and
 * oldApiRequest only build a Request. consume runs that Request on the IO dispatcher, then on the
 * main thread routes the Result into a success, custom-error or generic-error path. Error reports,
 * dialogs and counter updates go out as RxBus events.
 */
package ru.zentevia.core.networking

import android.os.Bundle
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.common.model.defaultEntity.EntityWarningData
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.analytics.yandexMetrica.sendAppMetricaEvent
import ru.zentevia.core.listeners.server.OnServerApiResponseListener
import ru.zentevia.core.networking.entities.EntityCustomErrorData
import ru.zentevia.core.networking.entities.crashlytics.CrashlyticsNotFatalCrash
import ru.zentevia.core.networking.entities.main.ResponseMetaData
import ru.zentevia.core.networking.errors.RequestErrorBundle
import ru.zentevia.core.networking.errors.ServerResponseErrors
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.ext.mainUrl
import ru.zentevia.core.utils.ext.newMainUrl
import server.CacheDatabase
import server.ResponseType
import server.ServerApi
import server.ServerApiException
import server.ServerApiException.API_RESPONSE_EXCEPTION
import server.ServerApiRequest
import server.ServerApiRequest.RequestError
import server.StringUtils

object RequestUtils {

    /**
     * Returns a Result instead of throwing: transport errors and JSON parse failures come back in
     * error, with the serialized params attached.
     */
    fun <T : EntityDefaultData> request(
        url: String,
        params: Bundle?,
        threshold: Long,
        parse: (JsonElement) -> T?
    ): Result<T> {
        val bundle = ServerApi.getBundle()
        val requestBundle = ServerApi.getBundle().bundle.build()
        if (params != null) {
            // Caller params are added on top of the bundle's own entries and overwrite keys with
            // the same name.
            requestBundle.putAll(params)
        }
        with("huawei") {
            if (contains("huawei")) {
                requestBundle.putString("app_sub_type", "huawei")
            }
        }
        // This serialized string is both the request body and the cache lookup key alongside the
        // url.
        val requestParams = StringUtils.getString(requestBundle)
        var responseType: ResponseType? = null
        var jsonElement: JsonElement? = null

        // The cache is consulted only for a positive threshold; a corrupt cached body is ignored
        // and the network is used.
        if (threshold > 0) {
            try {
                val cache = CacheDatabase.getByParams(url, requestParams)
                if (!cache.isEmpty && !cache.isError) {
                    parser.parse(cache.json)?.let {
                        responseType = ResponseType.CACHE
                        jsonElement = it
                    }
                }
            } catch (ignore: JsonParseException) { }
        }

        if (jsonElement == null) {
            ServerApi.request(url, requestParams, ServerApi.getBundle()).let { response ->
                if (response.error != null) {
                    return Result(
                        data = null,
                        error = response.error,
                        params = requestParams,
                        type = ResponseType.NETWORK,
                        json = null
                    )
                } else {
                    try {
                        jsonElement = parser.parse(response.successResult)
                        responseType = ResponseType.NETWORK
                        // The body is stored with an expiry of now plus threshold and marked as an
                        // error when ServerApi.isError says so.
                        cacheResponse(
                            url,
                            requestParams,
                            response.successResult,
                            threshold,
                            bundle.isDebug(),
                            ServerApi.isError(jsonElement)
                        )
                    } catch (e: JsonParseException) {
                        // Unparseable bodies are still stored, prefixed with the parser message
                        // and flagged as errors.
                        cacheResponse(
                            url,
                            requestParams,
                            e.message + "\n" + response.successResult,
                            threshold,
                            bundle.isDebug(),
                            true
                        )
                        return Result(
                            data = null,
                            error = ServerApiRequest.RequestError(ServerApiException.JSON_PARSING_EXCEPTION).apply {
                                cause = e
                            },
                            params = requestParams,
                            type = ResponseType.NETWORK,
                            json = null
                        )
                    }
                }
            }
        }

        try {
            // By this point jsonElement has been set from the cache or the network, since every
            // other path has returned. A Gson type mismatch in parse becomes
            // JSON_PARSING_EXCEPTION with the raw JSON kept.
            val data = parse.invoke(jsonElement!!)
            return Result(
                data = data,
                error = null,
                params = requestParams,
                type = responseType,
                json = jsonElement!!
            )
        } catch (e: JsonSyntaxException) {
            return Result(
                data = null,
                error = ServerApiRequest.RequestError(ServerApiException.JSON_PARSING_EXCEPTION),
                params = requestParams,
                type = responseType,
                json = jsonElement!!
            )
        }
    }

    private fun cacheResponse(requestUrl: String,
                              requestParams: String,
                              response: String,
                              threshold: Long,
                              isDebug: Boolean,
                              isError: Boolean
    ) {
        CacheDatabase.add(requestUrl,
            requestParams,
            response,
            System.currentTimeMillis() + threshold,
            isDebug,
            isError
        )
    }

    /**
     * Reified form that lets Gson map the JSON onto T's class.
     */
    inline fun <reified T: EntityDefaultData> request(
        url: String,
        params: Bundle?,
        threshold: Long
    ) = request(url, params, threshold) { json ->
        OnServerApiResponseListener.GSON.fromJson(json, T::class.java)
    }
}

val parser = JsonParser()
/**
 * Only builds the Request against newMainUrl; nothing is sent until consume is called.
 */
fun <T : EntityDefaultData> request(
    path: String,
    params: Bundle? = null,
    threshold: Long = 0,
    muteErrors: Boolean = false
): Request<T>{
    return Request(newMainUrl + path, params, threshold, muteErrors)
}

/**
 * Same as request but against mainUrl.
 */
fun <T : EntityDefaultData> oldApiRequest(
    path: String,
    params: Bundle?,
    threshold: Long = 0,
    muteErrors: Boolean = false): Request<T>{
    return Request(mainUrl + path, params, threshold, muteErrors)
}

inline fun <reified T : EntityDefaultData> Request<T>.consume(
    noinline onSuccess: (T, type: ResponseType) -> Unit,
    noinline onError: (e: RequestError) -> Unit = {},
) : Request<T> {
    // A dedicated Job lets cancel stop this one coroutine without affecting others.
    val viewModelJob = Job()
    CoroutineScope(Dispatchers.Main + viewModelJob).launch {
        val url = this@consume.url
        val params = this@consume.params
        val threshold = this@consume.threshold
        val muteErrors = this@consume.muteErrors

        // The blocking network and cache work runs on IO; everything after it, including both
        // callbacks, runs on Main.
        val result = withContext(Dispatchers.IO) {
            RequestUtils.request<T>(url, params, threshold)
        }

        if (result.error != null) {
            onErrorToGettingResult(url, result.params, params, result.error, muteErrors) { onError.invoke(it)}
            return@launch
        }

        val data = result.data

        if (data == null) {
            onErrorToGettingResult(url, result.params, params, RequestError(API_RESPONSE_EXCEPTION), muteErrors) { onError.invoke(it)}
            return@launch
        }

        // The success path runs side effects in order: analytics events, the e-mail confirmation
        // flag, a non-empty session id and the counters, then onSuccess. type is non-null here
        // because it was set to CACHE or NETWORK.
        if (ServerResponseErrors.isSuccess(data.errorCode)) {
            data.appMetricaEvent?.let {
                sendAppMetricaEvent(it)
            }

            data.multiEvent?.forEach { sendAppMetricaEvent(it) }

            UserPersisted.saveMailConfirmStatus(data.isUnconfirmedEmail)
            data.sessionId?.let { if (it.isNotEmpty()) UserPersisted.saveSessionId(data.sessionId) }
            updateCounters(data.entityNew, data.warningData, result.type)

            onSuccess.invoke(data, result.type!!)
        }
        else if (ServerResponseErrors.getError(data.errorCode) == ServerResponseErrors.CUSTOM_ERROR || ServerResponseErrors.getError(data.errorCode) == ServerResponseErrors.CUSTOMIZE_INFO_DIALOG) {
            // Custom errors either carry a modal to show or just a message for the error
            val dataForModal = OnServerApiResponseListener.GSON.fromJson(result.json, EntityCustomErrorData::class.java).customError.dataForModal
            if (dataForModal == null) {
                val customMessage = OnServerApiResponseListener.GSON.fromJson(result.json, EntityCustomErrorData::class.java).customError.customErrorMessage
                onErrorToGettingResult(url, result.params, params, RequestError(API_RESPONSE_EXCEPTION).setCustomMessage(customMessage), muteErrors) { onError.invoke(it)}
                return@launch
            }

            val newError = RequestError(API_RESPONSE_EXCEPTION).setCustomMessage(dataForModal.text)

            if (!muteErrors) {
                // The modal path skips the crash report and the generic error dialog, and onError
                // receives the modal text as the message.
                RxBus.publish("SHOW_CUSTOM_INFO_DIALOG", dataForModal)
            }

            onError.invoke(newError)
        }
        else {
            // For unrecognised codes, the numeric error code becomes the error message.
            val mess = data.errorCode.toString()
            onErrorToGettingResult(url, result.params, params, RequestError(API_RESPONSE_EXCEPTION).setCustomMessage(mess), muteErrors) { onError.invoke(it)}
            return@launch
        }
    }
    // Cancelling the request cancels the coroutine running it
    this.cancel = { viewModelJob.cancel() }
    // The same Request is returned so the caller can keep it and call cancel later.
    return this
}

fun onErrorToGettingResult(
    url: String,
    params: String,
    reqParams: Bundle?,
    error: RequestError,
    muteErrors: Boolean,
    onError: (error: RequestError) -> Unit
) {
    // Muting suppresses only the crash report and the error dialog; onError is still invoked.
    if (!muteErrors) {
        val message = error.message
        RxBus.publish("SEND_TO_CRASHLYTICS", CrashlyticsNotFatalCrash(reqParams, error, url, params))
        RxBus.publish("SHOW_ERROR_DIALOG", RequestErrorBundle(error, message))
    }

    onError.invoke(error)
}

fun updateCounters(entityNew: EntityNew?, warningData: EntityWarningData?, type: ResponseType?) {
    // UPDATE_COUNTERS is always published, even with null fields; UPDATE_ALL_COUNTERS only when
    // entityNew is present.
    RxBus.publish("UPDATE_COUNTERS", ResponseMetaData(entityNew, warningData, type))
    entityNew ?: return
    RxBus.publish("UPDATE_ALL_COUNTERS", entityNew)

}
