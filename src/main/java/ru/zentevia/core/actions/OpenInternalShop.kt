/*
 * Action that opens the internal shop through the router; params and callbacks go unused.
 */
package ru.zentevia.core.actions

class OpenInternalShop(private val router: Router) : Action {
    override fun perform(params: Map<String, *>, success: () -> Unit, error: () -> Unit) {
        router.openInternalShop()
    }
}
