/*
 * Action that opens the secure delivery screen through the router; params and callbacks go unused.
 */
package ru.zentevia.core.actions

class OpenSecureDelivery(private val router: Router): Action {
    override fun perform(params: Map<String, *>, success: () -> Unit, error: () -> Unit) {
        router.openSecureDeliveryScreen()
    }
}
