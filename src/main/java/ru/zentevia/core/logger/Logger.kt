/*
 * Declares logging hooks for thrown exceptions, HTTP messages and HTTP exceptions.
 */
package ru.zentevia.core.logger

interface Logger {

    fun exceptionLog(throwable: Throwable)

    fun httpLog(message: String)

    fun logHttpException(e: Exception)
}
