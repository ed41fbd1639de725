/*
 * Sale layouts, each keyed by the string used in XML.
 */
package ru.zentevia.ui.view.loyalty

enum class SaleViewTemplate(val value: String) {
    SMALL_BANNER("small_banner"),
    MEDIUM_WINDOW("medium_window")
}
