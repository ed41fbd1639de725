/*
 * Callback the toolbar handler invokes when clear filters is tapped.
 */
package ru.zentevia.fragment.advertising.contextual.filters

interface Listener {
    fun onClearFiltersCLicked()
}
