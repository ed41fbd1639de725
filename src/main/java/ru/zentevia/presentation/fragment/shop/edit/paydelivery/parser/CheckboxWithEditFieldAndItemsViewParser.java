/*
 * Builds the Android view for a checkbox-with-edit-field-and-items cell. It creates a
 * CheckboxWithEditFieldAndItemsView and copies every field of the
 * CheckBoxWithEditFieldAndItemsViewData into it through the view's setters, including the two
 * invokers used as callbacks. Any other cell type is rejected.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.parser;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.CheckboxWithEditFieldAndItemsView;

import unnamed.CellItem;
import unnamed.CommonUtils2;
import unnamed.ViewFactory;

final class CheckboxWithEditFieldAndItemsViewParser implements ViewFactory {

    public CheckboxWithEditFieldAndItemsViewParser() {}

    @NonNull
    @Override
    public View createView(@NonNull CellItem cell,@NonNull  Context context) {
        // The view is constructed before the type check, so it is built even when the cell turns
        // out to be of the wrong type.
        var view = new CheckboxWithEditFieldAndItemsView(context);
        if (cell instanceof PayDeliveryFragmentContract.View.CheckBoxWithEditFieldAndItemsViewData) {
            var data = ((PayDeliveryFragmentContract.View.CheckBoxWithEditFieldAndItemsViewData) cell);
            // The whole data object is handed over first, and then each field is also set one by
            // one.
            view.setViewData(data);
            view.setDeliveryId(data.getDeliveryId());
            view.setAsAction(data.getAs_action());
            view.setEnable(data.getEnabled());
            view.setHint(data.getHint());
            view.setInfo(data.getInfo());
            view.setRequest(data.getRequest());
            view.setTitle(data.getTitle());
            view.setViewId(data.getViewName());
            // The method references adapt each invoker's invoke method to the callback type that
            // setPressed and setSelected expect.
            view.setPressed(data.getPressed()::invoke);
            view.setCurrency(data.getCurrency());
            view.setCityOriginId(data.getCityOriginId());
            view.setCityOriginName(data.getCityOrigin());
            view.setChecked(data.getChecked());
            view.setOnlyCheck(data.getOnlyCheck());
            view.setSelected(data.getSelect()::invoke);
        }else {
            // If the mismatch helper returns instead of throwing, the throw null that follows
            // raises a NullPointerException, so a wrong cell type never yields a view.
            CommonUtils2.throwCastMismatch(cell.getClass(), CheckboxWithEditFieldAndItemsViewParser.class);
            throw null;
        }

        return view;
    }
}
