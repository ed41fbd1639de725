/*
 * Builds a HeaderWithTextView for a HeaderWithTextViewData cell and copies the text and title into
 * it. The group id is not passed on. Any other cell type is rejected.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.parser;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.HeaderWithTextView;

import unnamed.CellItem;
import unnamed.CommonUtils2;
import unnamed.ViewFactory;

final class HeaderWithTextViewParser implements ViewFactory {

    public HeaderWithTextViewParser() {}

    @NonNull
    @Override
    public View createView(@NonNull CellItem cell,@NonNull  Context context) {
        // The view is constructed before the cell type is checked.
        var view = new HeaderWithTextView(context);
        if (cell instanceof PayDeliveryFragmentContract.View.HeaderWithTextViewData) {
            var data = ((PayDeliveryFragmentContract.View.HeaderWithTextViewData) cell);
            view.setText(data.getText());
            view.setTitle(data.getTitle());
        }else {
            // A returning mismatch helper is followed by throw null, which raises a
            // NullPointerException, so no view comes back for a wrong cell.
            CommonUtils2.throwCastMismatch(cell.getClass(), HeaderWithTextViewParser.class);
            throw null;
        }

        return view;
    }
}
