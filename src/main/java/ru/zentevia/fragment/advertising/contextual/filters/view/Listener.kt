/*
 * Callback that FiltersView invokes when its apply button is clicked.
 */
package ru.zentevia.fragment.advertising.contextual.filters.view

interface Listener {
    fun onApplyButtonClicked()
}
