/*
 * Builds the Android view for a checkbox-with-edit-field cell. It creates a
 * CheckboxWithEditFieldView and copies the fields of a CheckBoxWithEditFieldViewData into it
 * through setters, with the pressed invoker handed over as is. Any other cell type is rejected.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.parser;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.CheckboxWithEditFieldView;

import unnamed.CellItem;
import unnamed.CommonUtils2;
import unnamed.ViewFactory;

final class CheckboxWithEditFieldViewParser implements ViewFactory {

    public CheckboxWithEditFieldViewParser() {}

    @NonNull
    @Override
    public View createView(@NonNull CellItem cell,@NonNull  Context context) {
        // The view exists before the type check, so a mismatched cell still causes one view
        // construction.
        var view = new CheckboxWithEditFieldView(context);
        if (cell instanceof PayDeliveryFragmentContract.View.CheckBoxWithEditFieldViewData) {
            var data = ((PayDeliveryFragmentContract.View.CheckBoxWithEditFieldViewData) cell);
            // The whole data object is set first, and then the individual fields are pushed into
            // the view.
            view.setViewData(data);
            view.setDeliveryId(data.getDeliveryId());
            view.setAsAction(data.getAs_action());
            view.setEnable(data.getEnabled());
            view.setHint(data.getHint());
            view.setInfo(data.getInfo());
            view.setRequest(data.getRequest());
            view.setTitle(data.getTitle());
            // The invoker object itself is passed here, not a method reference to its invoke
            // method.
            view.setPressed(data.getPressed());
            view.setCurrency(data.getCurrency());
            view.setCityOriginId(data.getCityOriginId());
            view.setCityOriginName(data.getCityOrigin());
            view.setOnlyCheck(data.getOnlyCheck());
            view.setChecked(data.getChecked());
        }else {
            // Should the mismatch helper return, the throw null that follows raises a
            // NullPointerException, so no view is returned for a foreign cell.
            CommonUtils2.throwCastMismatch(cell.getClass(), CheckboxWithEditFieldViewParser.class);
            throw null;
        }

        return view;
    }
}
