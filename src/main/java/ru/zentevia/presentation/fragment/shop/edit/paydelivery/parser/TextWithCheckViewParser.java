/*
 * Creates a TextWithCheckView from TextWithCheckViewData, the type TextCheckedParser builds, and
 * sets its text and hint.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.parser;

import android.content.Context;
import android.view.View;

import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.TextWithCheckView;

import unnamed.CommonUtils2;
import unnamed.CellItem;
import unnamed.ViewFactory;

final class TextWithCheckViewParser implements ViewFactory {

    @Override
    public View createView(CellItem cellItem, Context context) {
        TextWithCheckView view = new TextWithCheckView(context);
        // A mismatched item goes to CommonUtils2.throwCastMismatch with this class named. If that
        // call returns, the view comes back blank.
        if (cellItem instanceof PayDeliveryFragmentContract.View.TextWithCheckViewData) {
            PayDeliveryFragmentContract.View.TextWithCheckViewData viewData = (PayDeliveryFragmentContract.View.TextWithCheckViewData) cellItem;
            view.setText(viewData.getText());
            view.setHint(viewData.getHint());
        } else {
            CommonUtils2.throwCastMismatch(cellItem.getClass(), TextWithCheckViewParser.class);
        }
        return view;
    }
}
