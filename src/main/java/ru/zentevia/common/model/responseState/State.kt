/*
 * Operation result: either Success carrying data, or Error carrying a message.
 */
package ru.zentevia.common.model.responseState

/**
 * Результат операции
 *
 * [Success]
 * [Error]
 */
sealed class State<out T> {
    data class Success<out T>(val data: T) : State<T>()
    data class Error(val message: String) : State<Nothing>()
}
