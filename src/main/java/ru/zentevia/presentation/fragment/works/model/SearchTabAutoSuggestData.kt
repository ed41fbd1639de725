package ru.zentevia.presentation.fragment.works.model

/**
 * The auto-suggest payload SearchTabFragment receives on the "need_update_search_auto_suggest_autobus_key" bus event
 * (DispatchFunction kind 1): the suggested queries, or null when there are none.
 */
class SearchTabAutoSuggestData(val suggestions: List<String>?) {
    /** The query the suggestions were asked for (set by the legacy works.SearchFragment). */
    var query: String? = null
}
