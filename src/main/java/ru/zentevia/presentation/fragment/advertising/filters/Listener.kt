/*
 * Single-method callback that reports a click to clear the filters.
 */
package ru.zentevia.presentation.fragment.advertising.filters

interface Listener {
    fun onClearFiltersCLicked()
}
