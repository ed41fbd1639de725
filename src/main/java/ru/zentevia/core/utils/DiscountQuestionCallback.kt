/*
 * Clears the discount view's stored tooltip reference when that tooltip is dismissed.
 */
package ru.zentevia.core.utils

import ru.zentevia.core.listeners.TooltipCallback

internal class DiscountQuestionCallback
    (
    private val view: DiscountSettingsView
) : TooltipCallback() {
    override fun onDismiss() {
        view.tooltip = null
    }
}
