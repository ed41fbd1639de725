/*
 * Action that passes the whole params map unchanged to the router's profile screen.
 */
package ru.zentevia.core.actions

class OpenProfileScreen(private val router: Router): Action {
    override fun perform(params: Map<String, *>, success: () -> Unit, error: () -> Unit) {
        router.openProfileScreen(params)
    }
}
