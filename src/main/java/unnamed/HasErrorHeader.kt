@file:JvmName("HasErrorHeaderKt")

package unnamed

import retrofit2.Response

/**
 * True when ZenteviaErrorsInterceptor has already shown the server's error for this response
 * (it marks such responses with its header), so the caller should not show it a second time.
 */
fun Response<*>.hasErrorHeader(): Boolean =
    headers()["X-Lm-Error-Shown"] != null // ZenteviaErrorsInterceptor.LM_HEADER_ALREADY_SHOWN_ERROR

/** [hasErrorHeader] in the form some repositories call it, with the response as argument. */
@JvmName("hasErrorHeaderOf")
fun hasErrorHeader(response: Response<*>): Boolean = response.hasErrorHeader()

/** [hasErrorHeader] read as a property. */
val Response<*>.hasErrorHeader: Boolean
    get() = hasErrorHeader()
