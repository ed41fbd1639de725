/*
 * Maps each template constant to its lowercase snake_case string value.
 */
package ru.zentevia.presentation.view

enum class SaleViewTemplate(val value: String) {
    SMALL_BANNER("small_banner"),
    MEDIUM_WINDOW("medium_window"),
}
