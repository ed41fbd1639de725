/*
 * Runs server API calls and routes their outcomes into the app. The request builders pair a path
 * with a base URL. consume runs RequestUtils.request on the IO dispatcher, then on the main thread
 * sorts the Result into success, custom-error or generic error handling. RequestUtils.request
 * merges the shared ServerApi parameters with the caller's Bundle. It serves a stored non-error
 * cache entry when threshold is positive, and otherwise calls the network and writes the reply to
 * CacheDatabase. Side effects travel over RxBus topics (error dialogs, crash reports, custom info
 * dialogs, counter updates), while AppMetrica events are sent directly.
 */
package ru.zentevia.server

import android.os.Bundle

import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException

import ru.zentevia.server.entities.EntityDefaultData
import ru.zentevia.server.listeners.OnServerApiResponseListener

import server.CacheDatabase
import server.ResponseType
import server.ServerApi
import server.ServerApiException
import server.ServerApiRequest
import server.StringUtils
import com.google.gson.JsonParser
import com.yandex.metrica.YandexMetrica
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.zentevia.fragment.main.SEND_TO_CRASHLYTICS
import ru.zentevia.fragment.main.SHOW_CUSTOM_INFO_DIALOG
import ru.zentevia.fragment.main.SHOW_ERROR_DIALOG
import ru.zentevia.fragment.main.UPDATE_COUNTERS
import ru.zentevia.model.crashlytics.CrashlyticsNotFatalCrash
import ru.zentevia.model.main.ResponseMetaData
import ru.zentevia.model.serverapi.RequestErrorBundle
import ru.zentevia.persisted.User
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.server.entities.EntityCustomErrorData
import ru.zentevia.server.entities.EntityNew
import ru.zentevia.server.entities.EntityWarningData
import ru.zentevia.server.errors.ServerResponseErrors
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.utils.ext.mainUrl
import ru.zentevia.core.utils.ext.newMainUrl
import server.ServerApiException.API_RESPONSE_EXCEPTION
import server.ServerApiRequest.RequestError

/**
 * Shared parser for both cached and freshly downloaded response text.
 */
val parser = JsonParser()

/**
 * Prefixes the path with newMainUrl. params may be left out, a threshold of 0 keeps consume from
 * reading the cache, and muteErrors suppresses dialogs and crash reports.
 */
inline fun <reified T : EntityDefaultData> request(
    path: String,
    params: Bundle? = null,
    threshold: Long = 0,
    muteErrors: Boolean = false
) = Request<T>(newMainUrl + path, params, threshold, muteErrors)

/**
 * Same as request but prefixed with mainUrl, and params must be passed explicitly, even if null.
 */
inline fun <reified T : EntityDefaultData> oldApiRequest(
    path: String,
    params: Bundle?,
    threshold: Long = 0,
    muteErrors: Boolean = false
) = Request<T>(mainUrl + path, params, threshold, muteErrors)

/**
 * Starts the request at once and returns the same Request, whose cancel then cancels the
 * coroutine. onError defaults to doing nothing, so a muted failure can pass with no visible
 * effect.
 */
inline fun <reified T : EntityDefaultData> Request<T>.consume(
    crossinline onSuccess: (T, type: ResponseType?) -> Unit,
    crossinline onError: (RequestError) -> Unit = {}
) = apply {
    val job = Job()
    // Cache and network work run on IO, while the Result is handled back on Main, so both
    // callbacks run on the main thread.
    CoroutineScope(Dispatchers.Main + job).launch {
        with(withContext(Dispatchers.IO) {
            RequestUtils.request(url, params, threshold) {
                OnServerApiResponseListener.GSON.fromJson(it, T::class.java)
            }
        }) {
            // Order matters: a transport or parse error wins, then a missing body, then the
            // server's errorCode decides between success, custom error and generic failure.
            when {
                error != null -> {
                    onErrorToGettingResult(url, this.params, this@consume.params, error!!, muteErrors) { onError(it) }
                }
                data == null -> {
                    onErrorToGettingResult(
                        url,
                        this.params,
                        this@consume.params,
                        RequestError(API_RESPONSE_EXCEPTION),
                        muteErrors
                    ) { onError(it) }
                }
                ServerResponseErrors.isSuccess(data!!.errorCode) -> {
                    with(data!!) {
                        sendAppMetricaEvent(appMetricaEvent)
                        multiEvent?.forEach { sendAppMetricaEvent(it) }
                    }
                    // The mail-confirmation flag is stored on every success, but a session id only
                    // when present and non-empty, so an empty value never overwrites a saved one.
                    User.saveMailConfirmStatus(data!!.isUnconfirmedEmail)
                    data?.sessionId?.let { if (it.isNotEmpty()) User.saveSessionId(it) }
                    // Counters are published for cached replies too; passing type lets listeners
                    // tell CACHE from NETWORK.
                    updateCounters(data?.entityNew, data?.warningData, type)
                    onSuccess(data!!, type)
                }
                ServerResponseErrors.getError(data!!.errorCode) == ServerResponseErrors.CUSTOM_ERROR ||
                        ServerResponseErrors.getError(data!!.errorCode) == ServerResponseErrors.CUSTOMIZE_INFO_DIALOG -> {

                    // The raw json is decoded a second time as EntityCustomErrorData to read its
                    // customError block.
                    val customModalData =
                        OnServerApiResponseListener.GSON.fromJson(json, EntityCustomErrorData::class.java).customError.dataForModal
                    // Without modal data the custom message goes through the ordinary error path,
                    // with error dialog and crash report unless muted.
                    if (customModalData == null) {
                        val customErrorMessage =
                            OnServerApiResponseListener.GSON.fromJson(json, EntityCustomErrorData::class.java).customError.customErrorMessage
                        val requestError = RequestError(API_RESPONSE_EXCEPTION).setCustomMessage(customErrorMessage)
                        onErrorToGettingResult(
                            url,
                            this.params,
                            this@consume.params,
                            requestError,
                            muteErrors
                        ) { onError(it) }
                    } else {
                        // With modal data the generic error dialog and crash report are skipped.
                        // Only the custom info dialog is published, and onError still receives an
                        // error whose message is the modal text.
                        val e = RequestError(API_RESPONSE_EXCEPTION)
                            .setCustomMessage(customModalData.text)

                        if (!muteErrors) RxBus.publish(SHOW_CUSTOM_INFO_DIALOG, customModalData)
                        onError(e)
                    }
                }
                else -> {
                    // Any other errorCode becomes the error message in its string form, e.g. code
                    // 5 gives message "5".
                    val message = data!!.errorCode.toString()
                    val requestError = RequestError(API_RESPONSE_EXCEPTION).setCustomMessage(message)
                    onErrorToGettingResult(
                        url,
                        this.params,
                        this@consume.params,
                        requestError,
                        muteErrors
                    ) { onError(it) }
                }
            }
        }
    }
    // Assigned after launch. Once cancelled, the callbacks are not called, but a blocking call
    // already running inside the IO block is not interrupted.
    cancel = { job.cancel() }
}

/**
 * Shared error sink: unless muted, sends a non-fatal crash report carrying the Bundle, error, URL
 * and serialized params, and shows an error dialog. onError is called in both cases.
 */
fun onErrorToGettingResult(
    url: String,
    params: String,
    bundle: Bundle?,
    error: RequestError,
    muteErrors: Boolean,
    onError: (RequestError) -> Unit
) {
    if (!muteErrors) with(error) {
        val message = errorMessage
        RxBus.publish(SEND_TO_CRASHLYTICS, CrashlyticsNotFatalCrash(bundle, error, url, params))
        RxBus.publish(SHOW_ERROR_DIALOG, RequestErrorBundle(error, message))
    }
    onError(error)
}

/**
 * отправляем событие в AppMetrica
 */
fun sendAppMetricaEvent(event: AppMetricaEvent?) {
    // Does nothing when the event or its name is null; params are passed through as given.
    event?.let {
        it.event?.let {
            YandexMetrica.reportEvent(it, event.params)
        }
    }
}

/**
 * обновление счётчиков уведомлений
 */
fun updateCounters(entityNew: EntityNew?, warningData: EntityWarningData?, type: ResponseType?){
    RxBus.publish(UPDATE_COUNTERS, ResponseMetaData(entityNew, warningData, type))
}

object RequestUtils {

    /**
     * Convenience overload that decodes with GSON into T; consume calls the lambda form directly.
     */
    inline fun <reified T : EntityDefaultData> request(
        url: String,
        params: Bundle?,
        threshold: Long
    ): Result<T> = request(url, params, threshold) {
        OnServerApiResponseListener.GSON.fromJson(it, T::class.java)
    }

    /**
     * Blocking, so it belongs on a background thread as in consume. type is CACHE or NETWORK, and
     * data is null on every path that sets error.
     */
    fun <T : EntityDefaultData> request(
        url: String,
        params: Bundle?,
        threshold: Long,
        parse: (JsonElement?) -> T
    ): Result<T> {
        val config = ServerApi.getBundle()
        // Caller params are added after the shared ones, so a caller key replaces a shared key of
        // the same name. The serialized string is both the cache lookup key and what is passed to
        // ServerApi.request.
        val bundle = ServerApi.getBundle().bundle.build()
        params?.let { bundle.putAll(it) }
        val paramsString = StringUtils.getString(bundle)

        var responseType: ResponseType? = null
        var json: JsonElement? = null
        // The cache is read only for a positive threshold. Entries that are empty or flagged as
        // errors are ignored, and unparsable cached text is dropped silently so the network is
        // tried instead.
        if (threshold > 0) {
            try {
                val databaseCache = CacheDatabase.getByParams(url, paramsString)
                if (!databaseCache.isEmpty() && !databaseCache.isError) {
                    json = parser.parse(databaseCache.json)
                }
            } catch (e: JsonParseException) {
                // do nothing, but this error caused by wrong json object from caching
            }
            json?.let {
                responseType = ResponseType.CACHE
            }
        }

        // Reached when the cache was skipped, missed or unreadable.
        if (json == null) {
            val response = ServerApi.request(url, paramsString, ServerApi.getBundle())
            if (response.error != null) {
                return Result(null, response.error, ResponseType.NETWORK, paramsString, null)
            } else {
                try {
                    // A parsed reply is cached even when the server reports an error;
                    // ServerApi.isError is stored as its isError flag, which the cache read above
                    // checks.
                    json = parser.parse(response.successResult)
                    responseType = ResponseType.NETWORK
                    cacheResponse(
                        url,
                        paramsString,
                        response.successResult,
                        threshold,
                        config.isDebug,
                        ServerApi.isError(json)
                    )
                } catch (e: JsonParseException) {
                    // Unparsable text is still stored, prefixed with the exception message and
                    // flagged as an error, so later cache reads skip it.
                    cacheResponse(
                        url,
                        paramsString,
                        "${e.message}\n${response.successResult}",
                        threshold,
                        config.isDebug,
                        true
                    )
                    return Result(
                        null,
                        ServerApiRequest.RequestError(ServerApiException.JSON_PARSING_EXCEPTION).apply {
                            cause = e
                        },
                        ResponseType.NETWORK,
                        paramsString,
                        null
                    )
                }
            }
        }

        // The caller's parse runs last. A JsonSyntaxException becomes JSON_PARSING_EXCEPTION that
        // keeps json but, unlike the network parse failure above, sets no cause.
        return try {
            Result(parse(json), null, responseType, paramsString, json)
        } catch (e: JsonSyntaxException) {
            return Result(
                null,
                ServerApiRequest.RequestError(ServerApiException.JSON_PARSING_EXCEPTION),
                responseType,
                paramsString,
                json
            )
        }
    }

    fun cacheResponse(
        url: String,
        requestParams: String,
        successResult: String,
        threshold: Long,
        isDebug: Boolean,
        isError: Boolean
    ) {
        // With threshold 60000 the entry expires one minute from now; with 0 it is written with
        // its expiry set to the current time.
        val expirationTime = System.currentTimeMillis() + threshold
        CacheDatabase.add(url, requestParams, successResult, expirationTime, isDebug, isError)
    }

}
