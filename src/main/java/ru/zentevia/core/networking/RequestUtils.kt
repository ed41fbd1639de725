package ru.zentevia.core.networking

import android.os.Bundle
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.listeners.server.OnServerApiResponseListener
import server.CacheDatabase
import server.ResponseType
import server.ServerApi
import server.ServerApiException
import server.ServerApiRequest
import server.StringUtils

/**
 * Network and JSON failures come back as a Result carrying an error instead of being thrown.
 */
object RequestUtils {

    fun <T : EntityDefaultData> request(
        url: String,
        params: Bundle?,
        threshold: Long,
        parse: (JsonElement) -> T?
    ): Result<T> {
        val bundle = ServerApi.getBundle()
        val requestBundle = ServerApi.getBundle().bundle.build()
        if (params != null) {
            // Caller params overwrite default keys of the same name.
            requestBundle.putAll(params)
        }
        with("huawei") {
            if (contains("huawei")) {
                // This is set after the caller's params, so it replaces any app_sub_type they
                // passed.
                requestBundle.putString("app_sub_type", "huawei")
            }
        }
        // This string, together with url, is the cache key for both the lookup and the store.
        val requestParams = StringUtils.getString(requestBundle)
        var responseType: ResponseType? = null
        var jsonElement: JsonElement? = null

        // A threshold of 0 skips the cache read, but the response is still written below.
        if (threshold > 0) {
            try {
                val cache = CacheDatabase.getByParams(url, requestParams)
                // Cached error entries are skipped, so a failed response is fetched again.
                if (!cache.isEmpty && !cache.isError) {
                    getParser().parse(cache.json)?.let {
                        responseType = ResponseType.CACHE
                        jsonElement = it
                    }
                }
            } catch (ignore: JsonParseException) { }
        }

        if (jsonElement == null) {
            ServerApi.request(url, requestParams, ServerApi.getBundle()).let { response ->
                if (response.error != null) {
                    // A transport error returns at once, and nothing is cached.
                    return Result(
                        data = null,
                        error = response.error,
                        params = requestParams,
                        type = ResponseType.NETWORK,
                        json = null
                    )
                } else {
                    try {
                        jsonElement = getParser().parse(response.successResult)
                        responseType = ResponseType.NETWORK
                        // Error-shaped JSON is cached too, flagged so the cache read skips it.
                        cacheResponse(
                            url,
                            requestParams,
                            response.successResult,
                            threshold,
                            bundle.isDebug(),
                            ServerApi.isError(jsonElement)
                        )
                    } catch (e: JsonParseException) {
                        // An unparsable body is stored with the exception message in front of it
                        // and flagged as an error.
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
                                exception = e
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
            // Every path that reaches here has assigned jsonElement or returned early.
            val data = parse.invoke(jsonElement!!)
            return Result(
                data = data,
                error = null,
                params = requestParams,
                type = responseType,
                json = jsonElement!!
            )
        } catch (e: JsonSyntaxException) {
            // A model mismatch keeps the parsed json and its source type so callers can inspect
            // it.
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
        // The stored expiry is the current epoch ms plus threshold, so 60000 expires it one minute
        // after storing.
        CacheDatabase.add(requestUrl,
            requestParams,
            response,
            System.currentTimeMillis() + threshold,
            isDebug,
            isError
        )
    }

    /**
     * Gson syntax errors from fromJson become JSON_PARSING_EXCEPTION results through the catch
     * above.
     */
    inline fun <reified T: EntityDefaultData> request(
        url: String,
        params: Bundle?,
        threshold: Long
    ) = request(url, params, threshold) { json ->
        OnServerApiResponseListener.GSON.fromJson(json, T::class.java)
    }
}
