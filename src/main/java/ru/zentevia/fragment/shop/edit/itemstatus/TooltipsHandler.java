/*
 * Owns three help tooltips on the item-status edit screen: quantity, processing time and big-sale
 * discount. The constructor builds them, attaches click listeners to their icon containers, and
 * may start a first-visit help sequence. That sequence shows the processing-time tooltip first,
 * and its close callback then opens the quantity tooltip once, coordinated through the
 * showSecondTooltip flag. Each tap toggles: a tooltip that is already shown causes all three to be
 * hidden, otherwise that tooltip alone is shown.
 */
package ru.zentevia.fragment.shop.edit.itemstatus;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import ru.zentevia.R;
import ru.zentevia.listeners.SimpleTooltipCallback;
import ru.zentevia.persisted.User;
import ru.zentevia.ui.view.tooltip.Tooltip;
import ru.zentevia.utils.dialog.DialogUtils;

public class TooltipsHandler implements View.OnClickListener {

    private static final int POPUP_HELP_MAX_SHOW_COUNT = 2;

    /**
     * Set only by the help sequence, and cleared after the chained quantity tooltip has been
     * shown, so the chaining happens at most once.
     */
    private boolean showSecondTooltip = false;
    /**
     * Created on the constructing thread, so posted work runs on that thread's looper after the
     * current message finishes.
     */
    private final Handler handler = new Handler();
    private Tooltip.TooltipView quantityTooltip;
    private Tooltip.TooltipView processingTimeTooltip;
    private Tooltip.TooltipView bigSaleTooltip;

    public TooltipsHandler(Activity activity, View parentView, boolean show, String message) {

        // Attached only to the processing-time tooltip, so closing the quantity or big-sale
        // tooltip never triggers the chaining.
        SimpleTooltipCallback tooltipCallback = new SimpleTooltipCallback() {
            @Override
            public void onTooltipClose(Tooltip.TooltipView tooltipView, boolean byUser, boolean fromUser) {
                super.onTooltipClose(tooltipView, byUser, fromUser);
                if (showSecondTooltip) {
                    showQuantityTooltip();
                    showSecondTooltip = false;
                }
            }
        };

        View quantityContainer = parentView.findViewById(R.id.work_status_quantity_image_container);
        View processingTimeContainer = parentView.findViewById(R.id.processing_time_image_container);

        View bigSaleBlock = parentView.findViewById(R.id.big_sale_discount_block);
        View bigSaleImageContainer = bigSaleBlock.findViewById(R.id.big_sale_image_container);

        // The anchor views are the image views inside the containers that receive clicks, so each
        // tooltip points at its icon.
        quantityTooltip = DialogUtils.INSTANCE.buildTooltip(activity, R.id.quantity_tooltip_id,
                parentView.findViewById(R.id.work_status_quantity_image), R.string.work_edit_quantity_popup_message,
                Tooltip.Gravity.TOP, new SimpleTooltipCallback());

        processingTimeTooltip = DialogUtils.INSTANCE.buildTooltip(activity, R.id.processing_time_tooltip_id,
                parentView.findViewById(R.id.processing_time_image), R.string.work_edit_status_processing_time_popup_message,
                Tooltip.Gravity.TOP, tooltipCallback);

        // The big-sale text comes from the caller's message string, not from a string resource
        // like the other two.
        bigSaleTooltip = DialogUtils.INSTANCE.buildTooltip(activity, R.id.big_sale_tooltip_id,
                bigSaleBlock.findViewById(R.id.big_sale_image),
                message, Tooltip.Gravity.TOP, new SimpleTooltipCallback());

        // Both containers share this object's onClick, which tells them apart by view id; the
        // big-sale container uses its own lambda instead.
        quantityContainer.setOnClickListener(this);
        processingTimeContainer.setOnClickListener(this);
        bigSaleImageContainer.setOnClickListener(v -> showBigSaleTooltip());

        showFirstHelpTooltip(show);
    }

    private void showFirstHelpTooltip(boolean show) {
        // The help appears only while the stored open count is at most 2, so counts 0, 1 and 2
        // show it and higher counts skip it.
        if (show && User.getItemStatusEditFragmentOpened() <= POPUP_HELP_MAX_SHOW_COUNT) {

            // Posting defers the show until the constructor has returned and the queued work ahead
            // of it has run.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showProcessingTimeTooltip();
                    showSecondTooltip = true;
                }
            });
        }
    }

    private void showQuantityTooltip() {
        // A second tap on a visible tooltip hides all three tooltips, not just this one.
        if (quantityTooltip.isShown()) {
            hideTooltip();
        } else {
            quantityTooltip.show();
        }
    }

    private void showProcessingTimeTooltip() {
        if (processingTimeTooltip.isShown()) {
            hideTooltip();
        } else {
            processingTimeTooltip.show();
        }
    }

    private void showBigSaleTooltip() {
        if (bigSaleTooltip.isShown()) {
            hideTooltip();
        } else {
            bigSaleTooltip.show();
        }
    }

    /**
     * Null checks let this be called safely even if a tooltip was never assigned.
     */
    public void hideTooltip() {
        if (processingTimeTooltip != null) {
            processingTimeTooltip.hide();
        }
        if (quantityTooltip != null) {
            quantityTooltip.hide();
        }
        if (bigSaleTooltip != null) {
            bigSaleTooltip.hide();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other view are ignored.
        if (v.getId() == R.id.work_status_quantity_image_container) {
            showQuantityTooltip();
        } else if (v.getId() == R.id.processing_time_image_container) {
            showProcessingTimeTooltip();
        }
    }
}
