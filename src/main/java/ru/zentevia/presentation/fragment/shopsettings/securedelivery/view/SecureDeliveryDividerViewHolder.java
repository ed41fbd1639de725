package ru.zentevia.presentation.fragment.shopsettings.securedelivery.view;

import unnamed.SecureDeliveryTypeProvider;

/**
 * The divider carries no item data. Its look is fixed when the adapter creates it.
 */
final class SecureDeliveryDividerViewHolder extends SecureDeliveryFragmentViewHolder {
    public SecureDeliveryDividerViewHolder(DividerView view) {
        super(view);
    }

    @Override
    public final void bind(SecureDeliveryTypeProvider item) {
    }
}
