/*
 * Navigates to the announce settings screen, ignoring params and both callbacks.
 */
package ru.zentevia.core.actions

class OpenAnnounceSettingsScreen(private val router: Router) : Action {

    override fun perform(params: Map<String, Any?>, success: () -> Unit, error: () -> Unit) {
        router.openAnnounceSettingsScreen()
    }
}
