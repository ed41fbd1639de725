/*
 * An Action that asks the router to open the support settings screen.
 */
package ru.zentevia.core.actions

class OpenSupportScreen(private val router: Router) : Action {

    override fun perform(
        params: Map<String, Any?>,
        success: () -> Unit,
        error: () -> Unit
    ) {
        router.openSupportSettingsScreen()
    }
}
