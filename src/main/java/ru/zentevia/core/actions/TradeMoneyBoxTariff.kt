/*
 * An Action that asks the router to open the money box screen.
 */
package ru.zentevia.core.actions

class TradeMoneyBoxTariff(private val router: Router) : Action {

    override fun perform(params: Map<String, Any?>, success: () -> Unit, error: () -> Unit) {
        router.openMoneyBox()
    }
}
