// Stands in for AppUtils, the response and null-to-zero helpers the data repositories call
// (written from their callers).
package unnamed

import retrofit2.Response

object AppUtils {
    /** True when ZenteviaErrorsInterceptor has already shown the server's error for the response. */
    @JvmStatic fun hasErrorHeader(response: Response<*>): Boolean = response.hasErrorHeader()

    @JvmStatic fun intOrZero(value: Int?): Int = value ?: 0

    @JvmStatic fun orZero(value: Int?): Int = value ?: 0
}
