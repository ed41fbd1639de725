/*
 * Builds the app's single Retrofit instance over an OkHttp client with 60-second timeouts and
 * three interceptors that Koin resolves by qualifier. Responses are parsed by Gson with an SDUI
 * deserializer for ElementSD, yyyy-MM-dd dates and lenient parsing. An HtmlImagesRequest bound to
 * the Android context is also provided.
 */
package ru.zentevia.core.di.network

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.zentevia.common.sdUI.responseModel.ElementSD
import ru.zentevia.core.di.network.qualifier.InterceptorQualifier
import ru.zentevia.core.di.network.sduiDeserializer.SDUIElementDeserializer
import ru.zentevia.core.networking.HtmlImagesRequest
import ru.zentevia.core.networking.ZenteviaErrorsInterceptor
import ru.zentevia.core.networking.ZenteviaHeadersInterceptor
import ru.zentevia.utils.NetworkUtils

private const val DATE_FORMAT = "yyyy-MM-dd"
/**
 * The value is in seconds and is applied separately to the connect, read and write timeouts.
 */
private const val TIMEOUT = 60L

val server = module {

    // As a singleton, the client and the base URL are built once, on first resolution.
    single<Retrofit> {
        provideRetrofit(
            provideOkHttpClient(
                provideNetworkInterceptor = get(InterceptorQualifier.headersQualifier),
                provideErrorsInterceptor = get(InterceptorQualifier.errorQualifier),
                provideLoggingInterceptor = get(InterceptorQualifier.loggerQualifier)
            )
        )
    }

    single<HtmlImagesRequest> {
        // androidContext() needs Koin to have been started with an Android context.
        HtmlImagesRequest(androidContext())
    }
}


private fun provideRetrofit(client: OkHttpClient): Retrofit {
    // The base URL is read from NetworkUtils once, when this instance is built.
    return Retrofit.Builder()
        .baseUrl(NetworkUtils.getNewBaseUrl())
        .client(client)
        .addConverterFactory(createGsonFactory())
        .build()
}

private fun createGsonFactory(): GsonConverterFactory {
    return GsonConverterFactory.create(
        GsonBuilder()
            // Every ElementSD of a server-driven screen is parsed by the SDUI deserializer, which picks its property by type.
            .registerTypeAdapter(ElementSD::class.java, SDUIElementDeserializer())
            .setDateFormat(DATE_FORMAT)
            .setLenient()
            .create()
    )
}

private fun provideOkHttpClient(
    provideNetworkInterceptor: ZenteviaHeadersInterceptor,
    provideErrorsInterceptor: ZenteviaErrorsInterceptor,
    provideLoggingInterceptor: Interceptor
): OkHttpClient {
    // Interceptors run in the order they are added: logging sees the request after the headers and
    // errors interceptors, and sees the response before they do.
    return OkHttpClient.Builder()
        .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
        .addInterceptor(provideNetworkInterceptor)
        .addInterceptor(provideErrorsInterceptor)
        .addInterceptor(provideLoggingInterceptor)
        .build()
}
