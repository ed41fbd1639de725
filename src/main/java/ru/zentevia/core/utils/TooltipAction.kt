// Shows a tooltip with the callback that hears its show and dismiss (written from DiscountSettingsView's call).
package ru.zentevia.core.utils

import ru.zentevia.core.design_system.tooltip.LmTooltip
import ru.zentevia.core.listeners.TooltipCallback

object TooltipAction {
    fun show(tooltip: LmTooltip.TooltipViewImpl, callback: TooltipCallback) {
        tooltip.callback = callback
        tooltip.show()
    }
}
