/*
 * Opens the bonus screen through the router, ignoring params and callbacks.
 */
package ru.zentevia.core.actions

class OpenBonusScreen(private val router: Router) : Action {

    override fun perform(params: Map<String, Any?>, success: () -> Unit, error: () -> Unit) {
        router.openBonusScreen()
    }
}
