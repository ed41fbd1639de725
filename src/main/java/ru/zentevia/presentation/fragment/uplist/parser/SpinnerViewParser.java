/*
 * Renders SpinnerViewData as a SpinnerView. It wires a payment-method check callback and copies
 * the title, enabled state, variants, hint and visibility onto the view.
 */
package ru.zentevia.presentation.fragment.uplist.parser;

import android.content.Context;
import android.view.View;

import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract;
import ru.zentevia.presentation.fragment.uplist.view.SpinnerView;

import unnamed.AppUtilsKt;
import unnamed.DispatchFunction;
import unnamed.ItemViewParser;

final class SpinnerViewParser implements ItemViewParser {
    public SpinnerViewParser() {}

    @Override
    public final View createView(UplistFragmentContract.View.ViewData uplistItem, Context context) {
        SpinnerView spinnerView = new SpinnerView(context);
        if (!(uplistItem instanceof UplistFragmentContract.View.SpinnerViewData)) {
            AppUtilsKt.throwTypeCastError(uplistItem.getClass(), UplistFragmentContract.View.ServiceViewData.class);
            // throw null ensures nothing below runs for other data types, even if the helper
            // returns.
            throw null;
        }
        // The check callback is built around this same item, so it is set only after the type
        // check has passed.
        spinnerView.setOnPaymentMethodCheck((kotlin.jvm.functions.Function1) new DispatchFunction(uplistItem, 18));
        UplistFragmentContract.View.SpinnerViewData spinnerViewData = (UplistFragmentContract.View.SpinnerViewData) uplistItem;
        spinnerView.setTitle(spinnerViewData.getTitle());
        spinnerView.setSpinnerEnabled(spinnerViewData.getEnabled());
        spinnerView.setVariants(spinnerViewData.getVariants());
        spinnerView.setHint(spinnerViewData.getHint());
        spinnerView.setVisible(spinnerViewData.getVisible());
        return spinnerView;
    }
}
