package ru.zentevia.core.networking.retrofit

import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response
import ru.zentevia.common.model.responseState.State

open class Repository {
    /**
     * Wraps a Retrofit call. A successful response becomes Success, whose body may be null. A
     * failed response or any thrown Exception other than cancellation becomes Error.
     */
    suspend fun <T> handleResponseStatus(apiCall: suspend () -> Response<T>): State<T> {
        return try {
            val response = apiCall()
            if (response.isSuccessful) {
                State.Success(response.body() as T)
            } else {
                State.Error("")
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            State.Error(
                ""
            )
        }
    }
}
