package ru.zentevia.presentation.fragment.uplist.parser;

import android.content.Context;
import android.view.View;

import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract;
import ru.zentevia.presentation.fragment.uplist.view.ServiceView;

import unnamed.AppUtilsKt;
import unnamed.SwitchLambda3;
import unnamed.UplistItem;
import unnamed.ItemViewParser;

final class ServiceViewParser implements ItemViewParser {
    public ServiceViewParser() {}

    @Override
    public final View createView(UplistItem uplistItem, Context context) {
        ServiceView serviceView = new ServiceView(context, null, 0);
        SwitchLambda3 switchLambda3 = new SwitchLambda3(uplistItem, 20);
        // Only ServiceViewData is accepted. The change listener is attached before the prices are
        // set.
        if (uplistItem instanceof UplistFragmentContract.View.ServiceViewData) {
            serviceView.setOnServiceChange(switchLambda3);
            UplistFragmentContract.View.ServiceViewData uplistFragmentContract$View$ServiceViewData = (UplistFragmentContract.View.ServiceViewData) uplistItem;
            serviceView.setIcon(uplistFragmentContract$View$ServiceViewData.icon);
            serviceView.setTitle(uplistFragmentContract$View$ServiceViewData.title);
            serviceView.setPrices(uplistFragmentContract$View$ServiceViewData.prices);
            serviceView.setDescription(uplistFragmentContract$View$ServiceViewData.description);
            serviceView.setDiscount(uplistFragmentContract$View$ServiceViewData.discount);
            return serviceView;
        }
        // Any other item type fails through throwTypeCastError.
        AppUtilsKt.throwTypeCastError(uplistItem.getClass(), UplistFragmentContract.View.ServiceViewData.class);
        throw null;
    }
}
