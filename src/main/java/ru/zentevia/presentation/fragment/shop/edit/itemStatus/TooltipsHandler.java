/*
 * Wires the tooltip toggle on the item-status screen and tracks whether the tooltip counts as
 * shown. The constructor finds the tooltip block in the root view, attaches a TooltipClickListener
 * to its button, and may flag the tooltip as shown.
 */
package ru.zentevia.presentation.fragment.shop.edit.itemStatus;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import ru.zentevia.core.design_system.tooltip.LmTooltip;
import ru.zentevia.core.listeners.TooltipCallback;
import ru.zentevia.core.persisted.UserPersisted;

public class TooltipsHandler {

    /**
     * Holds the tooltip that is currently open, or null; TooltipClickListener sets it and clears
     * it.
     */
    public LmTooltip.TooltipViewImpl tooltip;
    public boolean tooltipShown = false;

    public TooltipsHandler(final Activity activity, final View rootView,final boolean needTooltip,final String tooltipText) {
        final Handler handler = new Handler();
        new TooltipCallback() {
            @Override
            public void onShow() {
                if (tooltipShown) {
                    tooltipShown = false;
                }
            }
        };
        final View tooltipView = rootView.findViewById(2131362064);

        tooltipView.findViewById(2131362066).setOnClickListener(new TooltipClickListener(this,
                                                                                         activity,
                                                                                         tooltipView,
                                                                                         tooltipText));
        // The flag is set only when a tooltip is requested and the stored open count for the edit
        // screen is at most 2, so counts 0, 1 and 2 qualify and 3 does not. Posting defers the
        // assignment to a later pass of the handler's thread.
        if (needTooltip && UserPersisted.persisted.getInt(
                "item_status_edit_fragment_opened", 0) <= 2) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    tooltipShown = true;
                }
            });
        }
    }
}
