/*
 * Action that opens settings through the router, ignoring params and both callbacks.
 */
package ru.zentevia.core.actions

class OpenSettings(private val router: Router) : Action {
    override fun perform(params: Map<String, *>, success: () -> Unit, error: () -> Unit) {
        router.openSettings()
    }
}
