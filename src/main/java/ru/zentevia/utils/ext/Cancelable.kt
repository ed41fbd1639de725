/*
 * Contract with a single method, cancel(), for cancellable objects.
 */
package ru.zentevia.utils.ext

interface Cancelable {
    fun cancel()
}
