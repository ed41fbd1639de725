/*
 * Opens the work page for objectId, converted by convertToLong so that "42" or 42.0 give 42, and
 * names it with the title param rather than a name key.
 */
package ru.zentevia.fragment.newmain.action

import ru.zentevia.fragment.newmain.MainScreenAction
import ru.zentevia.fragment.newmain.MainScreenContract

class OpenWorkPageAction(private val router: MainScreenContract.Router) : MainScreenAction {

    override fun perform(params: Map<String, Any?>, success: () -> Unit, error: () -> Unit) {
        router.openWorkPage(
            objectId = params["objectId"].convertToLong(),
            name = params["title"] as? String ?: ""
        )
    }
}
