/*
 * Opens the set-price screen for a delivery provider: dispatch copies values from the incoming
 * parameter map into a Bundle, creates a SetPriceFragment with that Bundle and passes it to the
 * router's activity. The router must be a SecureDeliveryFragmentRouter, because dispatch casts it
 * before reading its activity field. Several values fall back to false, an empty string or 0 when
 * they are missing or of another type, while a few keys are cast directly and must be present.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.action;

import android.os.Bundle;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import ru.zentevia.MainActivity;
import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SetPriceFragment;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.router.SecureDeliveryFragmentRouter;

import unnamed.ActionRouter;
import unnamed.MapDispatcher;
import unnamed.IndexedLambdaFunction;

public final class SetWithPriceDeliveryProvider implements MapDispatcher {

    public final ActionRouter router;

    public SetWithPriceDeliveryProvider(ActionRouter router) {
        this.router = router;
    }

    @Override
    public void dispatch(Map parameters, IndexedLambdaFunction map, Function0 fromSuccess) {
        SecureDeliveryFragmentRouter routerInst = (SecureDeliveryFragmentRouter) this.router;
        Bundle bundle = new Bundle();
        bundle.putInt("deliveryId", ConvertUtils.toInt(parameters.get("delivery_id")));
        // price_from_tpl, like with_city_code and with_city_point below, is cast and unboxed with
        // no type check, so a missing key or a non-Boolean value throws instead of defaulting.
        bundle.putBoolean("priceFromTpl", (Boolean) parameters.get("price_from_tpl"));
        Object statusValue = parameters.get("price_tpl_status");
        bundle.putBoolean("priceFromTplStatus", (statusValue instanceof Boolean ? (Boolean) statusValue : null) != null ? (Boolean) statusValue : false);
        Object titleValue = parameters.get("service_price_title");
        String servicePriceTitle = titleValue instanceof String ? (String) titleValue : null;
        if (servicePriceTitle == null) {
            servicePriceTitle = "";
        }
        bundle.putString("servicePriceTitle", servicePriceTitle);
        Object placeholderValue = parameters.get("price_placeholder");
        String pricePlaceholder = placeholderValue instanceof String ? (String) placeholderValue : null;
        if (pricePlaceholder == null) {
            pricePlaceholder = "";
        }
        bundle.putString("pricePlaceholder", pricePlaceholder);
        Object currencyValue = parameters.get("currency");
        String currency = currencyValue instanceof String ? (String) currencyValue : null;
        if (currency == null) {
            currency = "";
        }
        bundle.putString("currency", currency);
        // Unlike the neighbouring keys, price_hint is cast without a type check: null becomes an
        // empty string, but a non-String value throws ClassCastException.
        String priceHint = (String) parameters.get("price_hint");
        if (priceHint == null) {
            priceHint = "";
        }
        bundle.putString("priceHint", priceHint);
        Object priceValue = parameters.get("price");
        // Only a Double is accepted, so a price sent as an Integer such as 150 is stored as 0.0.
        Double price = priceValue instanceof Double ? (Double) priceValue : null;
        bundle.putDouble("price", price != null ? price : 0);
        bundle.putBoolean("with_city_code", (Boolean) parameters.get("with_city_code"));
        bundle.putBoolean("with_city_point", (Boolean) parameters.get("with_city_point"));
        MainActivity activity = routerInst.activity;
        // Without an activity the call does nothing: no fragment is built and no error is raised.
        if (activity != null) {
            SetPriceFragment setPriceFragment = new SetPriceFragment();
            setPriceFragment.setArguments(bundle);
            // The fragment gets the activity reference directly, in addition to its arguments
            // Bundle.
            setPriceFragment.activity = activity;
            activity.showFragment(setPriceFragment);
        }
    }
}
