/*
 * Opens search with the searchText param, falling back to an empty string when it is missing or is
 * not a String.
 */
package ru.zentevia.fragment.newmain.action

import ru.zentevia.fragment.newmain.MainScreenAction
import ru.zentevia.fragment.newmain.MainScreenContract

class OpenSearchAction(private val router: MainScreenContract.Router) : MainScreenAction {

    override fun perform(params: Map<String, Any?>, success: () -> Unit, error: () -> Unit) {
        router.openSearch(searchText = params["searchText"] as? String  ?: "")
    }
}
