/*
 * Action that passes the whole params map unchanged to the router's looks screen.
 */
package ru.zentevia.core.actions

class OpenLooksAction(private val router: Router) : Action {
    override fun perform(params: Map<String, *>, success: () -> Unit, error: () -> Unit) {
        router.openLooks(params)
    }
}
