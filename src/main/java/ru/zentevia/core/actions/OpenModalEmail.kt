/*
 * Action that passes the whole params map unchanged to the router's modal email.
 */
package ru.zentevia.core.actions

class OpenModalEmail(private val router: Router) : Action {

    override fun perform(params: Map<String, *>, success: () -> Unit, error: () -> Unit) {
        router.openModalEmail(params)
    }
}
