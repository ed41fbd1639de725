/*
 * Deferred tooltip step whose kind picks the action: kind 0 hides the tooltip with all three flags
 * false, and any other kind only marks it completed.
 */
package unnamed;

import java.util.List;

import ru.zentevia.core.design_system.tooltip.LmTooltip;

public final class TooltipRunnable implements Runnable {
    public final int kind;
    public final LmTooltip.TooltipViewImpl tooltip;

    public TooltipRunnable(LmTooltip.TooltipViewImpl tooltipViewImpl, int i) {
        this.kind = i;
        this.tooltip = tooltipViewImpl;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                List tooltips = LmTooltip.TooltipViewImpl.tooltips;
                this.tooltip.hide(false, false, false);
                break;
            default:
                // Only the flag is set; nothing is hidden here.
                this.tooltip.completed = true;
                break;
        }
    }
}
