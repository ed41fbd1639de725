/*
 * Creates one Retrofit client for GoogleServiceApi on the first getInstance call and caches it,
 * with Gson conversion and RxJava2 Observable calls. Every later call returns that same instance.
 */
package ru.zentevia.server

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object GoogleService {
    private var sGoogleServiceApi: GoogleServiceApi? = null
    private var BASE_URL = "https://www.google.com"

    fun getInstance(): GoogleServiceApi {
        if (sGoogleServiceApi == null) {
            val sRetrofit = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()

            sGoogleServiceApi =
                sRetrofit.create(GoogleServiceApi::class.java)
        }

        return sGoogleServiceApi!!
    }
}
