/*
 * Single-method callback that reports a click on the apply button.
 */
package ru.zentevia.presentation.fragment.advertising.filters.view

interface Listener {
    fun onApplyButtonClicked()
}
