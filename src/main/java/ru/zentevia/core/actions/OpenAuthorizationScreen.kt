/*
 * Opens the authorization screen through the router; params and callbacks go unused.
 */
package ru.zentevia.core.actions

class OpenAuthorizationScreen(private val router: Router) : Action {

    override fun perform(params: Map<String, Any?>, success: () -> Unit, error: () -> Unit) {
        router.openAuthorizationScreen()
    }
}
