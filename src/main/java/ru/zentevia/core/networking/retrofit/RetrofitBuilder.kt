/*
 * Builds Retrofit service proxies that all share one OkHttp client. Requests pass through the
 * headers interceptor and then the errors interceptor, in the order they are added, with 60-second
 * connect, write and read timeouts. Each buildService call makes a new Retrofit instance with a
 * default Gson converter, so the caller picks the base URL for each service.
 */
package ru.zentevia.core.networking.retrofit

import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.zentevia.core.networking.ZenteviaErrorsInterceptor
import ru.zentevia.core.networking.ZenteviaHeadersInterceptor
import java.util.concurrent.TimeUnit

object RetrofitBuilder {

    /**
     * Created on first use and then reused by every service built afterwards.
     */
    private val client by lazy {
        OkHttpClient().newBuilder()
            .addInterceptor(ZenteviaHeadersInterceptor())
            .addInterceptor(ZenteviaErrorsInterceptor())
            .connectTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .build()
    }

    fun <T> buildService(service: Class<T>, baseUrl: String): T {

       return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().create()
                )
            )
            .build()
            .create(service)

    }


}
