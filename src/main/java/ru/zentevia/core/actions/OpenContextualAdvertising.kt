/*
 * Action that opens contextual advertising through the router; params and both callbacks go
 * unused.
 */
package ru.zentevia.core.actions

class OpenContextualAdvertising(private val router: Router) : Action {
    override fun perform(params: Map<String, *>, success: () -> Unit, error: () -> Unit) {
        router.openContextualAdvertising()
    }
}
