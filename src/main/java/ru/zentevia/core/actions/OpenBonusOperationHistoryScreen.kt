/*
 * Forwards the whole params map unchanged to the bonus operation history screen.
 */
package ru.zentevia.core.actions

class OpenBonusOperationHistoryScreen(private val router: Router) : Action {

    override fun perform(params: Map<String, Any?>, success: () -> Unit, error: () -> Unit) {
        router.openBonusOperationHistoryScreen(params)
    }


}
