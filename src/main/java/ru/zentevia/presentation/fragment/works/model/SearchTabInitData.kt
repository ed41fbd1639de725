package ru.zentevia.presentation.fragment.works.model

/**
 * Written from its callers (ItemClickDispatcher kind 4 and the search screen that listens on "item_pressed_autobus_key"):
 * the suggestion a search tab sends to the search screen, with the tab's position.
 */
class SearchTabInitData {
    var query: String = ""
    var position: Int = 0
}
