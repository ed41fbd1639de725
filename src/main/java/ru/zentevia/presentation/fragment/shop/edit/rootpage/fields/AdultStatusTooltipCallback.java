/*
 * Tooltip callback that, on dismissal, clears the tooltip field of the given AdultStatusHandler,
 * so the handler no longer points to a dismissed tooltip.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage.fields;

import ru.zentevia.core.listeners.TooltipCallback;

public final class AdultStatusTooltipCallback extends TooltipCallback {

    public final AdultStatusHandler handler;

    public AdultStatusTooltipCallback(AdultStatusHandler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public final void onDismiss() {
        handler.tooltip = null;
    }
}
