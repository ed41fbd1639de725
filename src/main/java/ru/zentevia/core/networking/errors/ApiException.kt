/*
 * Declares an exception type whose only content is a message string.
 */
package ru.zentevia.core.networking.errors

class ApiException(s: String): Exception(s)
