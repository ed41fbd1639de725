/*
 * Turns a button cell item into a ButtonView, copying only its label and pressed callback.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.parser;

import android.content.Context;
import android.view.View;

import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.ButtonView;

import unnamed.CellItem;
import unnamed.CommonUtils2;
import unnamed.ViewFactory;

final class ButtonViewParser implements ViewFactory {
    public ButtonViewParser() {}

    @Override
    public final View createView(CellItem cellItem, Context context) {
        ButtonView view = new ButtonView(context);

        // Any other item type fails here, and throw null raises a NullPointerException should the
        // helper return, so the cast is reached only for ButtonViewData.
        if (!(cellItem instanceof PayDeliveryFragmentContract.View.ButtonViewData)) {
            CommonUtils2.throwCastMismatch(cellItem.getClass(), ButtonViewParser.class);
            throw null;
        }

        PayDeliveryFragmentContract.View.ButtonViewData data = (PayDeliveryFragmentContract.View.ButtonViewData) cellItem;
        // The link, group id and scroll callback are not set on the view.
        view.setButtonLabel(data.getButtonLabel());
        view.setPressed(data.getPressed());
        return view;
    }
}
