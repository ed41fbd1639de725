/*
 * Builds one Retrofit client for CasServiceApi on the first getSslInstance call and caches it in
 * the object, with Gson conversion and RxJava2 Observable support. Later calls return the cached
 * instance. The context argument is not read.
 */
package ru.zentevia.server

import android.content.Context

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import ru.zentevia.BuildConfig

object CasService {
    private var casSslServiceApi: CasServiceApi? = null

    fun getSslInstance(context: Context): CasServiceApi {
        if (casSslServiceApi == null) {
            val clientBuilder = if (BuildConfig.BETA_SERVER)
                OkHttpClient().newBuilder()
                    .build() else OkHttpClient().newBuilder()
                .build()
            val RETROFIT = Retrofit.Builder()
                .baseUrl("https://cas.shop.example")
                .client(clientBuilder)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
            casSslServiceApi = RETROFIT.create(CasServiceApi::class.java)
        }
        return casSslServiceApi!!
    }
}
