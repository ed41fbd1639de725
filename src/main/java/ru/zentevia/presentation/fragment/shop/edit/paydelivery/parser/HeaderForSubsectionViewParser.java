/*
 * Builds a HeaderForSubsectionView for a HeaderForSubsectionViewData cell and copies only its
 * title into the view. The group id carried by the data is not passed to the view.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.parser;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.HeaderForSubsectionView;

import unnamed.CellItem;
import unnamed.CommonUtils2;
import unnamed.ViewFactory;

final class HeaderForSubsectionViewParser implements ViewFactory {

    public HeaderForSubsectionViewParser() {}

    @NonNull
    @Override
    public View createView(@NonNull CellItem cell,@NonNull  Context context) {
        // The view is created before the type check runs.
        var view = new HeaderForSubsectionView(context);
        if (cell instanceof PayDeliveryFragmentContract.View.HeaderForSubsectionViewData) {
            var data = ((PayDeliveryFragmentContract.View.HeaderForSubsectionViewData) cell);
            view.setTitle(data.getTitle());
        }else {
            // If the helper returns, the throw null that follows raises a NullPointerException, so
            // a wrong cell type never yields a view.
            CommonUtils2.throwCastMismatch(cell.getClass(), HeaderForSubsectionViewParser.class);
            throw null;
        }

        return view;
    }
}
