/*
 * Opens a section by rubricId, which convertToLong turns into 0 when it is absent or unparsable;
 * title and searchText are passed on when they are Strings and as empty strings otherwise.
 */
package ru.zentevia.fragment.newmain.action

import ru.zentevia.fragment.newmain.MainScreenAction
import ru.zentevia.fragment.newmain.MainScreenContract

class OpenSectionAction(private val router: MainScreenContract.Router) : MainScreenAction {

    override fun perform(params: Map<String, Any?>, success: () -> Unit, error: () -> Unit) {
        router.openSection(
            rubricId = params["rubricId"].convertToLong(),
            title = params["title"] as? String ?: "",
            searchText = params["searchText"] as? String ?: ""
        )
    }
}
