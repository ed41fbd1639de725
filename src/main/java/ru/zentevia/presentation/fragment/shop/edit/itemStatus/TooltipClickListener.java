/*
 * Toggles a text tooltip when its view is clicked. The open tooltip is stored in the shared
 * TooltipsHandler, so a later click closes it instead of opening a second one.
 */
package ru.zentevia.presentation.fragment.shop.edit.itemStatus;

import android.app.Activity;
import android.view.View;

import ru.zentevia.core.design_system.tooltip.LmTooltip;
import ru.zentevia.core.design_system.tooltip.TooltipWidth;
import ru.zentevia.core.listeners.TooltipCallback;
import ru.zentevia.core.utils.TooltipUtils;

public final class TooltipClickListener implements View.OnClickListener {

    public final TooltipsHandler handler;
    public final Activity activity;
    public final View anchor;
    public final String text;

    public TooltipClickListener(TooltipsHandler handler, Activity activity, View anchor, String text) {
        this.handler = handler;
        this.activity = activity;
        this.anchor = anchor;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        if (handler.tooltip != null) {
            handler.tooltip.dismiss();
        } else {
            new TooltipUtils();
            // The tooltip is anchored to a child found inside the anchor view, not to the anchor
            // itself.
            final View tooltipAnchor = anchor.findViewById(2131362065);

            handler.tooltip = TooltipUtils.createTextTooltipView(
                    activity,
                    2131362067,
                    tooltipAnchor,
                    text,
                    LmTooltip.Gravity.TOP,
                    TooltipWidth.MATCH_PARENT.getWidth(),
                    new TooltipCallback() {
                        @Override
                        public void onDismiss() {
                            // The shared field is cleared only in this callback, so a new tooltip
                            // is built on a later click only after the dismissal has been
                            // reported.
                            handler.tooltip = null;
                        }
                    });
            handler.tooltip.show();
        }
    }
}
