/*
 * Handles a chosen AddressPoint for the maps delivery fragment: it registers the point on the
 * hosting MainActivity's rxBusSession under "common_delivery_address_selected", then posts it on
 * the shared RxBus as "delivery_address_selected", and returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.common.model.map.AddressPoint;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.presentation.fragment.cart.delivery.YandexMapsFragment;

public final class YandexMapsCallback implements ValueFunction {
    public final int mode;
    public final YandexMapsFragment fragment;

    public YandexMapsCallback(YandexMapsFragment yandexMapsFragment, int i) {
        this.mode = i;
        this.fragment = yandexMapsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RxBus rxBus;
        // Only a default branch exists, so every mode takes the same path.
        switch (this.mode) {
            // Cases 0 moved unchanged to YandexMapsCallbackLibInternals.java (no app file builds them).
            default:
                AddressPoint addressPoint = (AddressPoint) obj;
                // A null address throws NullPointerException here, before anything is registered
                // or posted.
                addressPoint.getClass();
                String str3 = YandexMapsFragment.cityIdKey;
                YandexMapsFragment yandexMapsFragment2 = this.fragment;
                Context context = yandexMapsFragment2.getContext();
                // Null-checks the context; the cast below also needs the fragment to be hosted by
                // MainActivity, or it throws ClassCastException.
                context.getClass();
                ((MainActivity) context).rxBusSession.registerTarget(addressPoint, "common_delivery_address_selected");
                rxBus = RxBus.instance;
                rxBus.getClass();
                // Runs after the session registration, so both channels receive the same point in
                // that order.
                RxBus.postEvent(addressPoint, "delivery_address_selected");
                return Unit.INSTANCE;
        }
    }
}
