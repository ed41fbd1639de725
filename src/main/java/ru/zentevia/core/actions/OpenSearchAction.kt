/*
 * Opens search with searchText, or with an empty string when that param is missing or not a
 * String.
 */
package ru.zentevia.core.actions

class OpenSearchAction(private val router: Router) : Action {
    override fun perform(params: Map<String, *>, success: () -> Unit, error: () -> Unit) {
        router.openSearch(params["searchText"] as? String ?: "")
    }
}
