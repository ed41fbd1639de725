/*
 * Opens the bonus operation history screen by passing the action's parameters unchanged to the
 * router.
 */
package ru.zentevia.common.actions

class OpenBonusOperationHistoryScreen(private val router: Router) : Action {
    override fun perform(
        params: Map<String, Any?>,
        success: () -> Unit,
        error: () -> Unit
    ) {
        router.openBonusOperationHistoryScreen(params)
    }
}
