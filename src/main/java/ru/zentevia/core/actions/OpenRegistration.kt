/*
 * Action that opens registration through the router; params and callbacks go unused.
 */
package ru.zentevia.core.actions

class OpenRegistration(private val router: Router) : Action {
    override fun perform(params: Map<String, *>, success: () -> Unit, error: () -> Unit) {
        router.openRegistration()
    }
}
