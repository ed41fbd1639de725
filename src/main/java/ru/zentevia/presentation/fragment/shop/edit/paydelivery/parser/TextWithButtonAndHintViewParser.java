/*
 * Creates a TextWithButtonAndHintView from TextWithButtonAndHintViewData. The text becomes the
 * main text, the hint becomes the subtext and the button label becomes the button text, and the
 * pressed flag is copied from the data.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.parser;

import android.content.Context;
import android.view.View;

import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.TextWithButtonAndHintView;

import unnamed.CommonUtils2;
import unnamed.CellItem;
import unnamed.ViewFactory;

final class TextWithButtonAndHintViewParser implements ViewFactory {
    @Override
    public View createView(CellItem cellItem, Context context) {
        TextWithButtonAndHintView view = new TextWithButtonAndHintView(context);
        // Other item types go to CommonUtils2.throwCastMismatch. If that call returns, the view is
        // returned unfilled.
        if (cellItem instanceof PayDeliveryFragmentContract.View.TextWithButtonAndHintViewData) {
            PayDeliveryFragmentContract.View.TextWithButtonAndHintViewData viewData
                    = (PayDeliveryFragmentContract.View.TextWithButtonAndHintViewData) cellItem;

            view.setText(viewData.getText());
            view.setSubtext(viewData.getHint());
            view.setButtonText(viewData.getButtonLabel());
            // The pressed state comes from the view data rather than from the template, so a new
            // view shows whatever value that data object holds when the view is created.
            view.setPressed(viewData.getPressed());
        } else {
            CommonUtils2.throwCastMismatch(cellItem.getClass(), TextWithButtonAndHintViewParser.class);
        }
        return view;
    }
}
