/*
 * Action that opens discounts through the router; params and both callbacks go unused.
 */
package ru.zentevia.core.actions

class OpenDiscountsAction(private val router: Router): Action {
    override fun perform(params: Map<String, *>, success: () -> Unit, error: () -> Unit) {
        router.openDiscounts()
    }
}
