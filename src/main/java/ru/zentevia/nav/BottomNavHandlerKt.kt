/*
 * Declares a single top-level string constant for the nav package.
 */
package ru.zentevia.nav

const val BOTTOM_BAR_ACTIVE_TAB = "bottom_bar_active_tab"
