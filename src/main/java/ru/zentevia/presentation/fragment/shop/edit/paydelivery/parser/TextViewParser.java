/*
 * Creates an OnlyTextView and sets its text from a TextViewData item, the type TextParser produces
 * for the TEXT id.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.parser;

import android.content.Context;
import android.view.View;

import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.OnlyTextView;

import unnamed.CommonUtils2;
import unnamed.CellItem;
import unnamed.ViewFactory;

final class TextViewParser implements ViewFactory {

    @Override
    public View createView(CellItem cellItem, Context context) {
        OnlyTextView view = new OnlyTextView(context);
        // Other item types go to CommonUtils2.throwCastMismatch with this class for context. If
        // that call returns, the view comes back with no text set.
        if (cellItem instanceof PayDeliveryFragmentContract.View.TextViewData) {
            PayDeliveryFragmentContract.View.TextViewData viewData = (PayDeliveryFragmentContract.View.TextViewData) cellItem;
            view.setText(viewData.getText());
        } else {
            CommonUtils2.throwCastMismatch(cellItem.getClass(), TextViewParser.class);
        }
        return view;
    }
}
