/*
 * Opens the link param, using an empty string when it is missing or not a String.
 */
package ru.zentevia.core.actions

class OpenLinkAction(private val router: Router) : Action {
    override fun perform(params: Map<String, *>, success: () -> Unit, error: () -> Unit) {
        router.openLink(params["link"] as? String ?: "")
    }
}
