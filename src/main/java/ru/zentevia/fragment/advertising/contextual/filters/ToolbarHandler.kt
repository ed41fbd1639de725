/*
 * Forwards toolbar clicks; only clear_filters reaches the listener, if one is set.
 */
package ru.zentevia.fragment.advertising.contextual.filters

import ru.zentevia.R

class ToolbarHandler {

    var listener: Listener? = null

    fun handleClick(id: Int) {
        if (id == R.id.clear_filters) {
            listener?.onClearFiltersCLicked()
        }
    }
}
