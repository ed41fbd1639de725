/*
 * Opens the New Year rubrics screen with the title param, or an empty string when title is absent
 * or not a String.
 */
package ru.zentevia.fragment.newmain.action

import ru.zentevia.fragment.newmain.MainScreenAction
import ru.zentevia.fragment.newmain.MainScreenContract

class OpenNewYearRubricsAction(private val router: MainScreenContract.Router) : MainScreenAction {

    override fun perform(params: Map<String, Any?>, success: () -> Unit, error: () -> Unit) {
        router.openNewYearRubricsScreen(params["title"] as? String ?: "")
    }
}
