/*
 * Builds an IconWithHeaderAndTextView for an IconWithHeaderAndTextViewData cell and copies its
 * title, text and icon into the view. The group id stays in the data. Any other cell type is
 * rejected.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.parser;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.IconWithHeaderAndTextView;

import unnamed.CellItem;
import unnamed.CommonUtils2;
import unnamed.ViewFactory;

final class IconWithTitleAndTextViewParser implements ViewFactory {

    public IconWithTitleAndTextViewParser() {}

    @NonNull
    @Override
    public View createView(@NonNull CellItem cell,@NonNull  Context context) {
        // The view is created before the check on the cell's type.
        var view = new IconWithHeaderAndTextView(context);
        if (cell instanceof PayDeliveryFragmentContract.View.IconWithHeaderAndTextViewData) {
            var data = ((PayDeliveryFragmentContract.View.IconWithHeaderAndTextViewData) cell);
            view.setTitle(data.getTitle());
            view.setText(data.getText());
            // The icon string is handed to the view as read from the template, and the view
            // decides how to show it.
            view.setIcon(data.getIcon());
        }else {
            // If the helper returns, the throw null that follows raises a NullPointerException, so
            // a mismatched cell never produces a view.
            CommonUtils2.throwCastMismatch(cell.getClass(), IconWithTitleAndTextViewParser.class);
            throw null;
        }

        return view;
    }
}
