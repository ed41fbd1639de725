/*
 * Holds a divider row, which has no per-item data to show; its look is fixed when the adapter
 * creates the view.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.view;

import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract;

final class SecureDeliveryDividerViewHolder extends SecureDeliveryFragmentViewHolder {
    public SecureDeliveryDividerViewHolder(DividerView view) {
        super(view);
    }

    /**
     * Binding does nothing, so any item passed in is accepted without a type check.
     */
    @Override
    public final void bind(SecureDeliveryFragmentContract.View.ViewData item) {
    }
}
