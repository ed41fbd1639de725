/*
 * Registers three interceptor singletons under qualifiers. The logging one sends each OkHttp log
 * line to the app's Logger at body level.
 */
package ru.zentevia.core.di.koin.network

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import ru.zentevia.core.di.koin.network.qualifier.InterceptorQualifier
import ru.zentevia.core.logger.Logger
import ru.zentevia.core.networking.ZenteviaErrorsInterceptor
import ru.zentevia.core.networking.ZenteviaHeadersInterceptor

val interceptors = module {

    single<ZenteviaHeadersInterceptor>(InterceptorQualifier.header) { ZenteviaHeadersInterceptor() }

    single<ZenteviaErrorsInterceptor>(InterceptorQualifier.error) { ZenteviaErrorsInterceptor() }

    // get() resolves the Logger from Koin, and the result is exposed only as a plain Interceptor.
    single<Interceptor>(InterceptorQualifier.logging) { provideLoggingInterceptor((get())) }

}

private fun provideLoggingInterceptor(
    logg: Logger
): Interceptor {
    // An adapter from OkHttp's logger interface that routes every message to httpLog.
    val logger: HttpLoggingInterceptor.Logger = object : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            logg.httpLog(message)
        }
    }

    val interceptor = HttpLoggingInterceptor(logger)
    // BODY logs request and response lines, headers and bodies.
    interceptor.level = HttpLoggingInterceptor.Level.BODY

    return interceptor
}
