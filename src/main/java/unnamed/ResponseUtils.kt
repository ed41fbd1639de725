// Stands in for ResponseUtils, the response checks the data repositories call. Both report
// whether ZenteviaErrorsInterceptor has already shown the server's error for the response (its
// header), the flag AppException takes as customError, as the other repositories pass
// hasErrorHeader(response) in that place.
package unnamed

import retrofit2.Response

object ResponseUtils {
    @JvmStatic
    fun hasErrorHeader(response: Response<*>): Boolean = response.hasErrorHeader()

    @JvmStatic
    fun isServerError(response: Response<*>): Boolean = response.hasErrorHeader()
}
