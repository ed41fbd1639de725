/*
 * On dismissal, nulls the fragment's secondTooltip so the next click builds a fresh tooltip.
 */
package ru.zentevia.presentation.fragment.design.fragments

import ru.zentevia.core.listeners.TooltipCallback

class SecondTooltipCallback(
    private val fragment: TooltipFragment
) : TooltipCallback() {

    override fun onDismiss() {
        fragment.secondTooltip = null
    }
}
