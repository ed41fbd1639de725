/*
 * Action that opens the online payment connect screen through the router; params and callbacks go
 * unused.
 */
package ru.zentevia.core.actions

class OpenOnlinePaymentConnect(private val router: Router) : Action {
    override fun perform(params: Map<String, *>, success: () -> Unit, error: () -> Unit) {
        router.openOnlinePaymentConnect()
    }
}
