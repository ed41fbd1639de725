package ru.zentevia.listeners;

import ru.zentevia.ui.view.tooltip.Tooltip;

/**
 * Every tooltip callback is a no-op, so callers override only the events they handle.
 */
public class SimpleTooltipCallback implements Tooltip.Callback {
    @Override
    public void onTooltipShown(Tooltip.TooltipView view) {

    }

    @Override
    public void onTooltipHidden(Tooltip.TooltipView view) {

    }

    @Override
    public void onTooltipClose(Tooltip.TooltipView view, boolean fromUser, boolean containsTouch) {

    }

    @Override
    public void onTooltipFailed(Tooltip.TooltipView view) {

    }
}
