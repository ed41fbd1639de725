/*
 * Binds a row for the safe deal service being off. The text and its color, the button label, the
 * press handler and the background color all come from the item data.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.view;

import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract;

import unnamed.AppUtilsKt;

final class SafeDealServiceOffViewHolder extends SecureDeliveryFragmentViewHolder {
    public final SafeDealServiceOffView view;

    public SafeDealServiceOffViewHolder(SafeDealServiceOffView view) {
        super(view);
        this.view = view;
    }

    @Override
    public final void bind(SecureDeliveryFragmentContract.View.ViewData item) {
        // Reaching here with another data class means the item's type id and its data class
        // disagree; throwUnexpectedType reports it.
        if (!(item instanceof SecureDeliveryFragmentContract.View.SafeDealServiceOffViewData)) {
            AppUtilsKt.throwUnexpectedType(item.getClass(), SecureDeliveryFragmentContract.View.SafeDealServiceOffViewData.class);
            // throwUnexpectedType does not return
            throw null;
        } else {
            SecureDeliveryFragmentContract.View.SafeDealServiceOffViewData itemData = (SecureDeliveryFragmentContract.View.SafeDealServiceOffViewData) item;
            String text = itemData.getTitle();
            SafeDealServiceOffView view = this.view;
            view.setText(text);
            view.setTextColor(itemData.getTitleColor());
            view.setButtonText(itemData.getButtonLabel());
            // The adapter gives this view a gray background when it creates it, and this call then
            // applies the item's own background color on each bind.
            view.setBackgroundColor(itemData.getBackgroundColor());
            view.setButtonPressed(itemData.getPressed());
        }

    }
}
