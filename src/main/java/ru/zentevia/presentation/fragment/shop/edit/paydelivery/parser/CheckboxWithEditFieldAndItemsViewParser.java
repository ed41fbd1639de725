package ru.zentevia.presentation.fragment.shop.edit.paydelivery.parser;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.CheckboxWithEditFieldAndItemsView;

import unnamed.CellItem;
import unnamed.CommonUtils2;
import unnamed.ViewFactory;

/**
 * Turns CheckBoxWithEditFieldAndItemsViewData into a configured CheckboxWithEditFieldAndItemsView.
 */
final class CheckboxWithEditFieldAndItemsViewParser implements ViewFactory {

    public CheckboxWithEditFieldAndItemsViewParser() {}

    @NonNull
    @Override
    public View createView(@NonNull CellItem cell,@NonNull  Context context) {
        var view = new CheckboxWithEditFieldAndItemsView(context);
        // Any other CellItem type ends in an exception rather than returning an unconfigured view.
        if (cell instanceof PayDeliveryFragmentContract.View.CheckBoxWithEditFieldAndItemsViewData) {
            var data = ((PayDeliveryFragmentContract.View.CheckBoxWithEditFieldAndItemsViewData) cell);
            // Every field of the data is forwarded here, including both action handlers. A field
            // added to the data needs its own setter call.
            view.setViewData(data);
            view.setDeliveryId(data.deliveryId);
            view.setAsAction(data.asAction);
            view.setEnable(data.enabled);
            view.setHint(data.hint);
            view.setInfo(data.info);
            view.setRequest(data.request);
            view.setTitle(data.title);
            view.setViewId(data.viewId);
            view.setPressed(data.onPressed);
            view.setCurrency(data.currency);
            view.setCityOriginId(data.cityOriginId);
            view.setCityOriginName(data.cityOriginName);
            view.setChecked(data.checked);
            view.setOnlyCheck(data.onlyCheck);
            view.setSelected(data.onSelected);
        }else {
            CommonUtils2.throwCastMismatch(cell.getClass(), CheckboxWithEditFieldAndItemsViewParser.class);
            // Ends the branch abruptly even if the helper returns. Throwing null raises a
            // NullPointerException.
            throw null;
        }

        return view;
    }
}
