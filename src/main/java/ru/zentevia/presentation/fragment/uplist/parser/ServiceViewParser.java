/*
 * Builds a ServiceView from ServiceViewData by copying its icon, title, prices, descriptions and
 * discount, and registers a SwitchLambda3 built over the item as the service-change callback.
 */
package ru.zentevia.presentation.fragment.uplist.parser;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function2;

import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract;
import ru.zentevia.presentation.fragment.uplist.view.ServiceView;

import unnamed.AppUtilsKt;
import unnamed.SwitchLambda3;
import unnamed.ItemViewParser;

final class ServiceViewParser implements ItemViewParser {
    public ServiceViewParser() {}

    @Override
    public final View createView(UplistFragmentContract.View.ViewData uplistItem, Context context) {
        ServiceView serviceView = new ServiceView(context, null, 0);
        // The callback is built from the item before the type check, and the view is created even
        // when that check then fails.
        SwitchLambda3 switchLambda3 = new SwitchLambda3(uplistItem, 20);
        if (uplistItem instanceof UplistFragmentContract.View.ServiceViewData) {
            // The cast hands SwitchLambda3 to the view as a two-argument Kotlin function; it
            // throws ClassCastException if SwitchLambda3 does not implement Function2.
            serviceView.setOnServiceChange((Function2) switchLambda3);
            UplistFragmentContract.View.ServiceViewData uplistFragmentContract$View$ServiceViewData = (UplistFragmentContract.View.ServiceViewData) uplistItem;
            serviceView.setIcon(uplistFragmentContract$View$ServiceViewData.getIcon());
            serviceView.setTitle(uplistFragmentContract$View$ServiceViewData.getTitle());
            serviceView.setPrices(uplistFragmentContract$View$ServiceViewData.getPrices());
            serviceView.setDescription(uplistFragmentContract$View$ServiceViewData.getDescription());
            serviceView.setDiscount(uplistFragmentContract$View$ServiceViewData.getDiscount());
            return serviceView;
        }
        // Any other item type goes to throwTypeCastError; throw null ends the method if that
        // helper ever returns.
        AppUtilsKt.throwTypeCastError(uplistItem.getClass(), UplistFragmentContract.View.ServiceViewData.class);
        throw null;
    }
}
