/*
 * Builds a TariffSaleBlockView from a CellItem that must be TariffSaleBlockViewData, copying the
 * image, modal image, modal text, modal list and button label into it. The group id is not applied
 * to the view.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.parser;

import android.content.Context;
import android.view.View;

import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.TariffSaleBlockView;

import unnamed.CommonUtils2;
import unnamed.CellItem;
import unnamed.ViewFactory;

final class TariffSaleBlockViewParser implements ViewFactory {

    @Override
    public View createView(CellItem cellItem, Context context) {
        TariffSaleBlockView view = new TariffSaleBlockView(context);
        // Any other CellItem type goes to CommonUtils2.throwCastMismatch. If that call returns,
        // the newly created view is returned with no data set.
        if (cellItem instanceof PayDeliveryFragmentContract.View.TariffSaleBlockViewData) {
            PayDeliveryFragmentContract.View.TariffSaleBlockViewData viewData = (PayDeliveryFragmentContract.View.TariffSaleBlockViewData) cellItem;
            view.setImage(viewData.getImage());
            view.setImageModal(viewData.getImageModal());
            view.setTextModal(viewData.getTextModal());
            view.setListModal(viewData.getListModal());
            view.setButtonText(viewData.getButtonLabel());
        } else {
            CommonUtils2.throwCastMismatch(cellItem.getClass(), TariffSaleBlockViewParser.class);
        }
        return view;
    }
}
