/*
 * Opens a section from rubricId converted to Long plus the title and searchText params; callbacks
 * go unused.
 */
package ru.zentevia.core.actions

import ru.zentevia.common.utils.ConvertUtils

class OpenSectionAction(private val router: Router) : Action {
    override fun perform(params: Map<String, *>, success: () -> Unit, error: () -> Unit) {
        val rubricId = ConvertUtils.toLong(params["rubricId"])
        // Both text params fall back to an empty string when missing or not a String, so a numeric
        // title gives "".
        val title = params["title"] as? String ?: ""
        val searchText = params["searchText"] as? String ?: ""
        router.openSection(rubricId, title, searchText)
    }
}
