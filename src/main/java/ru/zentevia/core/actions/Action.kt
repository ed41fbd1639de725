/*
 * Contract for a command run from a parameter map with callbacks.
 */
package ru.zentevia.core.actions

interface Action {
    fun perform(params: Map<String, Any?>, success:() -> Unit = {}, error: () -> Unit = {})
}
