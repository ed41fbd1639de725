/*
 * Registers the shared OkHttp interceptors as Koin singletons, each under its own qualifier so
 * consumers fetch the headers, errors and logging ones separately. The logging one needs a Logger
 * already bound in the graph.
 */
package ru.zentevia.core.di.network

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import ru.zentevia.core.di.network.qualifier.InterceptorQualifier
import ru.zentevia.core.logger.Logger
import ru.zentevia.core.networking.ZenteviaErrorsInterceptor
import ru.zentevia.core.networking.ZenteviaHeadersInterceptor

val interceptors = module {
    single<ZenteviaHeadersInterceptor>(qualifier = InterceptorQualifier.headersQualifier) {
        ZenteviaHeadersInterceptor()
    }
    single<ZenteviaErrorsInterceptor>(qualifier = InterceptorQualifier.errorQualifier) {
        ZenteviaErrorsInterceptor()
    }
    single<Interceptor>(qualifier = InterceptorQualifier.loggerQualifier) {
        provideLoggingInterceptor(get<Logger>())
    }
}

/**
 * Routes every OkHttp log line to the app Logger, and BODY level records request and response
 * headers and full bodies.
 */
private fun provideLoggingInterceptor(logger: Logger): Interceptor {
    val httpLogger = HttpLoggingInterceptor.Logger { message ->
        logger.httpLog(message)
    }
    return HttpLoggingInterceptor(httpLogger).apply { level = HttpLoggingInterceptor.Level.BODY }
}
