package ru.zentevia.common.model

/**
 * Unchecked, so callers need not declare it; customError defaults to false.
 */
open class AppException(override val message: String, val errorCode: Int, val customError: Boolean = false) : RuntimeException(message)

/**
 * Returns false for null and for any throwable that is not an AppException.
 */
fun Throwable?.isCustomError(): Boolean = (this as? AppException)?.customError == true

// The same check read as a property, as some callers write it.
@get:JvmName("isCustomErrorProperty")
val Throwable?.isCustomError: Boolean get() = isCustomError()
