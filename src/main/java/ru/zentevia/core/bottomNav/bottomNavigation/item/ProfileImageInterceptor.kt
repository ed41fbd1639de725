package ru.zentevia.core.bottomNav.bottomNavigation.item

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the API key and authorization headers with the profile picture request, over HTTPS only
 * (as ProfileItemNav's own interceptor does).
 */
class ProfileImageInterceptor(private val authorization: String?, private val apiKey: String?) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!request.isHttps) {
            return chain.proceed(request)
        }
        return chain.proceed(
            request.newBuilder()
                .addHeader("api-key", apiKey.orEmpty())
                .addHeader("Authorization", authorization.orEmpty())
                .addHeader("Content-Type", "application/json")
                .build()
        )
    }
}
