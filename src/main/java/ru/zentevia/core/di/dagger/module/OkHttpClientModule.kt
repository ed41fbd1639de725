/*
 * Assembles the OkHttpClient that Retrofit uses, backed by a disk cache in an HttpCache folder
 * under the context cache dir, with the headers and errors interceptors attached.
 */
package ru.zentevia.core.di.dagger.module

import android.content.Context

import dagger.Module
import dagger.Provides

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.OkHttpClient

import ru.zentevia.core.networking.ZenteviaErrorsInterceptor
import ru.zentevia.core.networking.ZenteviaHeadersInterceptor

@Module
class OkHttpClientModule {

    @Provides
    fun okHttpClient(cache: Cache, serviceInterceptor: ZenteviaHeadersInterceptor, errorsInterceptor: ZenteviaErrorsInterceptor): OkHttpClient {
        // Application interceptors run in the order added: the headers interceptor handles each
        // request before the errors interceptor, and responses return the other way.
        return OkHttpClient().newBuilder()
            .cache(cache)
            .addInterceptor(serviceInterceptor)
            .addInterceptor(errorsInterceptor)
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    fun cache(cacheFile: File): Cache = Cache(cacheFile, 10_000_000L)

    @Provides
    fun file(context: Context): File {
        val file = File(context.cacheDir, "HttpCache")
        file.mkdirs()
        return file
    }

    @Provides
    fun zenteviaServiceInterceptor(): ZenteviaHeadersInterceptor {
        return ZenteviaHeadersInterceptor()
    }

    @Provides
    fun zenteviaErrorsInterceptor(): ZenteviaErrorsInterceptor {
        return ZenteviaErrorsInterceptor()
    }
}
