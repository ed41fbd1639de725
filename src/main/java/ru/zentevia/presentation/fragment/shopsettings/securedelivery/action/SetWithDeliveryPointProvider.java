/*
 * Opens the delivery point screen. It fills a SetDeliveryPointFragment's arguments from the action
 * data in the same way as the city provider, and adds a fixed request_action of connection. The
 * fragment gets the main activity through its setter and is shown only when the router holds one.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.action;

import android.os.Bundle;

import java.util.Map;
import java.util.Objects;

import ru.zentevia.MainActivity;
import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SetDeliveryPointFragment;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.router.SecureDeliveryFragmentRouter;

import unnamed.ActionRouter;
import unnamed.IndexedLambdaFunction;
import unnamed.MapDispatcher;
import kotlin.jvm.functions.Function0;

public final class SetWithDeliveryPointProvider implements MapDispatcher {

    public final ActionRouter router;

    /**
     * A null router is accepted here; dispatch then throws NullPointerException when it reads the
     * activity, after the bundle is built.
     */
    public SetWithDeliveryPointProvider(ActionRouter router) {
        this.router = router;
    }

    @Override
    public void dispatch(Map data, IndexedLambdaFunction function, Function0 action) {
        Objects.requireNonNull(data);
        Objects.requireNonNull(action);

        SecureDeliveryFragmentRouter fragmentRouter =
                (SecureDeliveryFragmentRouter) router;

        Bundle bundle = new Bundle();

        bundle.putInt(
                "deliveryId",
                ConvertUtils.toInt(data.get("delivery_id"))
        );

        // Direct casts: a non-String value throws ClassCastException, while a missing key stores
        // null.
        bundle.putString("city", (String) data.get("city"));
        bundle.putString("captionText", (String) data.get("price_hint"));
        bundle.putString("citiesRequest", (String) data.get("cities_request"));
        // The city id written next is converted: a Double such as 4015.0 becomes the string 4015,
        // and other values go through toStringSafe.
        bundle.putString("cityOrigin", (String) data.get("city_origin"));

        // Numeric ids arrive as Double and are written without a fractional part
        bundle.putString(
                "cityId",
                data.get("city_id") instanceof Double
                        ? Long.valueOf(
                        ConvertUtils.toLong(data.get("city_id"))
                ).toString()
                        : ConvertUtils.toStringSafe(data.get("city_id"))
        );

        // The request_action is always connection here, whatever the data holds.
        bundle.putString("request_action", "connection");

        // Unboxing casts: if the key is absent, the null Boolean throws NullPointerException, and
        // a non-Boolean value throws ClassCastException.
        bundle.putBoolean(
                "with_city_code",
                (Boolean) data.get("with_city_code")
        );

        bundle.putBoolean(
                "with_city_point",
                (Boolean) data.get("with_city_point")
        );

        MainActivity activity = fragmentRouter.activity;

        if (activity != null) {

            SetDeliveryPointFragment fragment = new SetDeliveryPointFragment();
            fragment.setArguments(bundle);

            // The activity is handed over through a setter here, where the city provider assigns a
            // field.
            fragment.setMainActivity(activity);

            activity.showFragment(fragment);
        }
    }
}
