/*
 * Turns a button-and-menu cell item into a ButtonAndMenuDotsView. It copies the label, the
 * menu-button visibility, the menu items, both press callbacks and the enabled state onto the
 * view.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.parser;

import android.content.Context;
import android.view.View;

import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.ButtonAndMenuDotsView;

import unnamed.CellItem;
import unnamed.CommonUtils2;
import unnamed.ViewFactory;

final class ButtonAndMenuDotsViewParser implements ViewFactory {
    public ButtonAndMenuDotsViewParser() {}

    @Override
    public final View createView(CellItem cellItem, Context context) {
        // The view is created before the type check, so a mismatched item still builds one before
        // failing.
        ButtonAndMenuDotsView view = new ButtonAndMenuDotsView(context);

        if (!(cellItem instanceof PayDeliveryFragmentContract.View.ButtonAndMenuDotsViewData)) {
            // throw null ends the method with a NullPointerException if the helper returns, so the
            // cast below is reached only for the right type.
            CommonUtils2.throwCastMismatch(cellItem.getClass(), ButtonAndMenuDotsViewParser.class);
            throw null;
        }
        PayDeliveryFragmentContract.View.ButtonAndMenuDotsViewData data = (PayDeliveryFragmentContract.View.ButtonAndMenuDotsViewData) cellItem;

        view.setButtonLabel(data.getButton_label());
        view.setShowMenuButton(data.getShow_menu_button());
        view.setMenu(data.getMenu());
        view.setMenuPressed(data.getMenuPressed());
        view.setPressed(data.getPressed());
        view.setEnable(data.getEnabled());
        return view;
    }
}
