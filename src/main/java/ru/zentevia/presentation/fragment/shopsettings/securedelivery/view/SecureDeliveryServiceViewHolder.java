/*
 * Binds a secure delivery service row from SecureDeliveryServiceViewData: the title text, the
 * button's visibility, label and press handler, the icon and the paddings. The adapter gives the
 * view a gray background once at creation, and bind leaves it unchanged.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.view;

import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract;

import unnamed.AppUtilsKt;

final class SecureDeliveryServiceViewHolder extends SecureDeliveryFragmentViewHolder {
    public final SecureDeliveryServiceView view;

    public SecureDeliveryServiceViewHolder(SecureDeliveryServiceView view) {
        super(view);
        this.view = view;
    }

    @Override
    public final void bind(SecureDeliveryFragmentContract.View.ViewData item) {
        // Any other data class means the item's type id points at the wrong holder;
        // throwUnexpectedType reports it.
        if (!(item instanceof SecureDeliveryFragmentContract.View.SecureDeliveryServiceViewData)) {
            AppUtilsKt.throwUnexpectedType(item.getClass(), SecureDeliveryFragmentContract.View.SecureDeliveryServiceViewData.class);
            // throwUnexpectedType does not return
            throw null;
        } else {
            SecureDeliveryFragmentContract.View.SecureDeliveryServiceViewData itemData = (SecureDeliveryFragmentContract.View.SecureDeliveryServiceViewData) item;
            String text = itemData.getTitle();
            SecureDeliveryServiceView view = this.view;
            view.setText(text);
            view.setButtonVisible(itemData.getShowButton());
            view.setButtonText(itemData.getButtonLabel());
            // The icon value is set as the view's icon URL.
            view.setIconUrl(itemData.getIcon());
            view.setButtonPressed(itemData.getPressed());
            view.setPaddings(itemData.getPaddingData());
        }

    }
}
