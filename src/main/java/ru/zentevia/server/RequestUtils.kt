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

object RequestUtils {

    inline fun <reified T : EntityDefaultData> request(
        url: String,
        params: Bundle?,
        threshold: Long
    ): Result<T> = request(url, params, threshold) {
        OnServerApiResponseListener.GSON.fromJson(it, T::class.java)
    }

    fun <T : EntityDefaultData> request(
        url: String,
        params: Bundle?,
        threshold: Long,
        parse: (JsonElement?) -> T
    ): Result<T> {
        val config = ServerApi.getBundle()
        // Caller params are merged over the defaults, so a caller key replaces a default key. The
        // resulting string plus url is the cache key.
        val bundle = ServerApi.getBundle().bundle.build()
        params?.let { bundle.putAll(it) }
        val paramsString = StringUtils.getString(bundle)

        var responseType: ResponseType? = null
        var json: JsonElement? = null
        // A positive threshold turns on cache lookup; zero or negative always goes to the network,
        // but the response is still written below.
        if (threshold > 0) {
            try {
                val databaseCache = CacheDatabase.getByParams(url, paramsString)
                // Cached entries marked as errors are never served, so the request falls through
                // to the network.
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

        if (json == null) {
            val response = ServerApi.request(url, paramsString, ServerApi.getBundle())
            if (response.error != null) {
                return Result(null, response.error, ResponseType.NETWORK, paramsString, null)
            } else {
                try {
                    json = parser.parse(response.successResult)
                    responseType = ResponseType.NETWORK
                    // The error flag from the parsed body is stored with the entry, so error
                    // replies are written but never read back as hits.
                    cacheResponse(
                        url,
                        paramsString,
                        response.successResult,
                        threshold,
                        config.isDebug,
                        ServerApi.isError(json)
                    )
                } catch (e: JsonParseException) {
                    // An unparseable body is stored with the parser message in front and the error
                    // flag set, so it can be inspected but is never returned from cache.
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
                            exception = e
                        },
                        ResponseType.NETWORK,
                        paramsString,
                        null
                    )
                }
            }
        }

        // Only JsonSyntaxException is turned into an error result; the parsed json is still
        // returned.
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
        // For example, a threshold of 60000 makes the entry expire one minute after it is written.
        // A zero threshold makes it expire at once.
        val expirationTime = System.currentTimeMillis() + threshold
        CacheDatabase.add(url, requestParams, successResult, expirationTime, isDebug, isError)
    }

}
