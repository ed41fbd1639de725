/*
 * Action that opens payments and delivery through the router; params and callbacks go unused.
 */
package ru.zentevia.core.actions

class OpenPaymentsAndDelivery(private val router: Router): Action {
    override fun perform(params: Map<String, *>, success: () -> Unit, error: () -> Unit) {
        router.openPaymentsAndDelivery()
    }
}
