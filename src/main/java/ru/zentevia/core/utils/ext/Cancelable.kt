/*
 * Single-method contract for work that can be stopped by calling cancel.
 */
package ru.zentevia.core.utils.ext

interface Cancelable {
    fun cancel()
}
