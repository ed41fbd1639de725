/*
 * Action that ignores its params and callbacks and opens the cart through the router.
 */
package ru.zentevia.core.actions

class OpenCart(private val router: Router) : Action {
    override fun perform(params: Map<String, *>, success: () -> Unit, error: () -> Unit) {
        router.openCart()
    }
}
