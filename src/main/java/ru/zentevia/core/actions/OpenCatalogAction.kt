/*
 * Action that opens the catalog through the router, ignoring params and both callbacks.
 */
package ru.zentevia.core.actions

class OpenCatalogAction(private val router: Router) : Action {
    override fun perform(params: Map<String, *>, success: () -> Unit, error: () -> Unit) {
        router.openCatalog()
    }
}
