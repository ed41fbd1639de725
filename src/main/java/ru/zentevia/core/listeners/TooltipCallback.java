/*
 * Tooltip callback with empty show, dismiss and hidden hooks for subclasses.
 */
package ru.zentevia.core.listeners;

public class TooltipCallback {

    public void onShow() {
    }

    public void onDismiss() {
    }

    public void onTooltipHidden(ru.zentevia.core.design_system.tooltip.LmTooltip.TooltipView view) {
    }
}
