/*
 * Click listener for one bound variant row. On click it hands the variant it was built with to its
 * ServiceCallback; VariantsAdapter builds that callback with kind 2, which forwards the variant to
 * onItemClick.
 */
package ru.zentevia.presentation.fragment.advertising.selectPacket;

import android.view.View;

import ru.zentevia.core.networking.entities.advertising.PaymentVariantResponse;

public final class VariantClickListener
        implements View.OnClickListener {
    public final ServiceCallback action;

    public final PaymentVariantResponse variant;

    public VariantClickListener(ServiceCallback action, PaymentVariantResponse variant) {
        this.action = action;
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        int index2 = ItemsViewHolder.VIEW_TYPE;
        action.invoke(variant);
    }
}
