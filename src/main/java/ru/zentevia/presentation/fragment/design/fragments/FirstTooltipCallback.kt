/*
 * On dismissal, nulls the fragment's firstTooltip so the next click builds a fresh tooltip.
 */
package ru.zentevia.presentation.fragment.design.fragments

import ru.zentevia.core.listeners.TooltipCallback

class FirstTooltipCallback(
    private val fragment: TooltipFragment
) : TooltipCallback() {

    override fun onDismiss() {
        fragment.firstTooltip = null
    }
}
