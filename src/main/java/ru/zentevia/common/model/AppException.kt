package ru.zentevia.common.model

/**
 * Unchecked, so callers need not declare it; customError defaults to false.
 */
open class AppException(override val message: String, val errorCode: Int, val customError: Boolean = false) : RuntimeException(message)
