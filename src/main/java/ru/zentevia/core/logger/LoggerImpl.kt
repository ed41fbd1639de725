/*
 * Forwards error and debug logging to Timber, filing HTTP exceptions and HTTP messages under the
 * "http" tag.
 */
package ru.zentevia.core.logger

import timber.log.Timber

class LoggerImpl : Logger {

    init {
        // Debug logging is planted only for non-release build types
        if (!"release".equals("release", ignoreCase = false)) {
            Timber.plant(Timber.DebugTree())
        }
    }

    override fun logHttpException(e: Exception) {
        Timber.tag("http").e(e)
    }

    override fun exceptionLog(throwable: Throwable) {
        // Untagged, so the tag is left to whatever tree is planted.
        Timber.e(throwable)
    }

    override fun httpLog(message: String) {
        Timber.tag("http").d(message)
    }
}
