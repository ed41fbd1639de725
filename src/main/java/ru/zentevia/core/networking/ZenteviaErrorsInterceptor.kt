/*
 * Reads every HTTP response body as JSON. Custom-kind error codes are announced over RxBus, and
 * the persisted session id is kept in step with the body's sessionId. Bodies that fail to parse
 * post an unexpected-error event instead. Reading consumes the body, so its text is put back into
 * a fresh body with the original content type. Responses whose error was already announced carry
 * the X-Lm-Error-Shown header set to "1".
 */
package ru.zentevia.core.networking

import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.listeners.server.OnServerApiResponseListener
import ru.zentevia.core.networking.entities.EntityCustomErrorData
import ru.zentevia.core.networking.errors.ServerResponseErrors
import ru.zentevia.core.persisted.UserPersisted
import unnamed.RequestsRepository

class ZenteviaErrorsInterceptor(private val requestsRepository: RequestsRepository? = null) : Interceptor {

    private fun noInternetConnectionException() {
        val errors = ServerResponseErrors.UNEXPECTED_ERROR
        RxBus.postEvent(errors, "SHOW_SIMPLE_ERROR_BY_SERVER_RESPONSE_ERRORS")
    }

    private fun proceedError(data: EntityDefaultData, content: String): Boolean {
        // Only these two codes are handled. A modal payload goes to the custom dialog; otherwise
        // the title and message, empty when absent, go out as a simple error. Any other code
        // returns false and adds no header.
        return if (ServerResponseErrors.getError(data.errorCode) == ServerResponseErrors.CUSTOM_ERROR ||
            ServerResponseErrors.getError(data.errorCode) == ServerResponseErrors.CUSTOMIZE_INFO_DIALOG
        ) {
            val dataForModal = OnServerApiResponseListener.GSON.fromJson(content, EntityCustomErrorData::class.java).customError.dataForModal
            if (dataForModal == null) {
                val customErrorMessage = OnServerApiResponseListener.GSON.fromJson(content, EntityCustomErrorData::class.java).customError.customErrorMessage
                val title = OnServerApiResponseListener.GSON.fromJson(content, EntityCustomErrorData::class.java).customError.title
                RxBus.postEvent(Pair(title ?: "", customErrorMessage ?: ""), "SHOW_SIMPLE_ERROR")
            } else {
                RxBus.postEvent(dataForModal, "SHOW_CUSTOM_INFO_DIALOG")
            }
            true
        } else {
            false
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var isErrorAlreadyShown = false
        val request = chain.request()

        val response: Response = chain.proceed(request)

        val oldResponseBody = response.body!!
        val buffer = Buffer()
        // A request without a body writes nothing here.
        request.body?.writeTo(buffer)
        val content = oldResponseBody.string()

        try {
            val data = OnServerApiResponseListener.GSON.fromJson(content, EntityDefaultData::class.java)

            val requestHeaderId = chain.request().url.encodedPath
            if (data.errorCode != 0) {
                isErrorAlreadyShown = proceedError(data, content)
            }

            // Runs for every parsed body, error or not, and stores the body's id whenever it
            // differs from the persisted one.
            if (UserPersisted.persisted.getString("session_id", "") != data.sessionId) {
                UserPersisted.setSessionId(data.sessionId)
            }

        } catch (e: Exception) {
            // Any failure while parsing or handling, such as a non-JSON body, is announced as an
            // unexpected error and also sets the header.
            noInternetConnectionException()
            isErrorAlreadyShown = true
        }

        val builder = response.newBuilder()
        val newResponseBody = content.toResponseBody(oldResponseBody.contentType())
        if (isErrorAlreadyShown) {
            builder.header("$LM_HEADER_ALREADY_SHOWN_ERROR", "1")
        }
        builder.body(newResponseBody)
        return builder.build()
    }

    companion object {
        const val LM_HEADER_ALREADY_SHOWN_ERROR = "X-Lm-Error-Shown"
    }
}
