/*
 * Binds a plain text row with a title, subtitle and background color from TextViewData. TextParser
 * fills that data from the template's text, subtitle and background_color params.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.view;

import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract;

import unnamed.AppUtilsKt;

final class TextViewHolder extends SecureDeliveryFragmentViewHolder {
    public final GrayTextView view;

    public TextViewHolder(GrayTextView view) {
        super(view);
        this.view = view;
    }

    @Override
    public final void bind(SecureDeliveryFragmentContract.View.ViewData item) {
        // Another data class here means the item's type id and its data class disagree;
        // throwUnexpectedType reports it.
        if (!(item instanceof SecureDeliveryFragmentContract.View.TextViewData)) {
            AppUtilsKt.throwUnexpectedType(item.getClass(), SecureDeliveryFragmentContract.View.TextViewData.class);
            // throwUnexpectedType does not return
            throw null;
        } else {
            SecureDeliveryFragmentContract.View.TextViewData itemData = (SecureDeliveryFragmentContract.View.TextViewData) item;
            String title = itemData.getText();
            GrayTextView view = this.view;
            view.setTitle(title);
            view.setSubtitle(itemData.getSubtitle());
            // The color is set from the item on every bind, so the view shows the color of
            // whichever row it is currently bound to.
            view.setBgColor(itemData.getBgColor());
        }

    }
}
