/*
 * Tooltip callback that keeps a reference to the DeliveryByAgreementView it was made for and
 * overrides only onDismiss.
 */
package ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.view;

import ru.zentevia.core.listeners.TooltipCallback;

public final class DeliveryByAgreementView$update$10$1 extends TooltipCallback {
    public final DeliveryByAgreementView view;

    public DeliveryByAgreementView$update$10$1(DeliveryByAgreementView view) {
        super();
        this.view = view;
    }

    @Override
    public final void onDismiss() {
        // Nothing to do when the tooltip is dismissed.
    }
}
