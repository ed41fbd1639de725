/*
 * Action that opens the gift card screen through the router; params and callbacks go unused.
 */
package ru.zentevia.core.actions

class OpenGiftCardAction(private val router: Router): Action {
    override fun perform(params: Map<String, *>, success: () -> Unit, error: () -> Unit) {
        router.openGiftCard()
    }
}
