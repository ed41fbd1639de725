/*
 * Passes the link param to openLink, using an empty string when it is missing or not a String,
 * such as a number.
 */
package ru.zentevia.fragment.newmain.action

import ru.zentevia.fragment.newmain.MainScreenAction
import ru.zentevia.fragment.newmain.MainScreenContract

class OpenLinkAction(private val router: MainScreenContract.Router) : MainScreenAction {

    override fun perform(params: Map<String, Any?>, success: () -> Unit, error: () -> Unit) {
        router.openLink(params["link"] as? String ?: "")
    }
}
