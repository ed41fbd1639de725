/*
 * Opens the phone binding screen via the router; params and callbacks go unused.
 */
package ru.zentevia.core.actions

class OpenBindingPhoneScreen(private val router: Router) : Action {

    override fun perform(params: Map<String, Any?>, success: () -> Unit, error: () -> Unit) {
        router.openBindingPhoneScreen()
    }
}
