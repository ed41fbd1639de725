/*
 * An Action whose perform call asks the injected router to open the tariff promotion screen.
 */
package ru.zentevia.core.actions

class OpenTariffPromotionScreen(
    private val router: Router
) : Action {
    override fun perform(
        params: Map<String, Any?>,
        success: () -> Unit,
        error: () -> Unit
    ) {
        router.openTariffPromotionScreen()
    }
}
