package unnamed;

import android.content.Context;
import android.location.Location;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.common.model.map.AddressPoint;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.presentation.fragment.cart.delivery.YandexMapsFragment;

/**
 * Callback whose branch is picked by mode. 0 handles a location result, which may be null. Any
 * other value handles a chosen AddressPoint.
 */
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
        switch (this.mode) {
            case 0:
                Location location = (Location) obj;
                YandexMapsFragment yandexMapsFragment = this.fragment;
                // Both branches load markers the same way. The location, or null, goes to both the
                // marker callback and the dispatcher.
                if (location != null) {
                    String str = YandexMapsFragment.cityIdKey;
                    MultiCaseFunction3 multiCaseFunction3 = new MultiCaseFunction3(8, yandexMapsFragment, location);
                    YandexMapsFragment.loadMarkers(yandexMapsFragment, null, yandexMapsFragment.cityId, yandexMapsFragment.deliveryId, yandexMapsFragment.query, new ComposeLambdaDispatcher(location, yandexMapsFragment, multiCaseFunction3, 14), 1);
                } else {
                    String str2 = YandexMapsFragment.cityIdKey;
                    MultiCaseFunction3 multiCaseFunction32 = new MultiCaseFunction3(8, yandexMapsFragment, null);
                    YandexMapsFragment.loadMarkers(yandexMapsFragment, null, yandexMapsFragment.cityId, yandexMapsFragment.deliveryId, yandexMapsFragment.query, new ComposeLambdaDispatcher((Location) null, yandexMapsFragment, multiCaseFunction32, 14), 1);
                }
                // Recorded after loadMarkers is called, and stored even when it is null.
                yandexMapsFragment.lastLocation = location;
                return Unit.a;
            default:
                AddressPoint addressPoint = (AddressPoint) obj;
                // getClass() throws on a null point before anything is registered or posted.
                addressPoint.getClass();
                String str3 = YandexMapsFragment.cityIdKey;
                YandexMapsFragment yandexMapsFragment2 = this.fragment;
                Context context = yandexMapsFragment2.getContext();
                // The context must be non-null and a MainActivity, or the cast below fails.
                context.getClass();
                ((MainActivity) context).rxBusSession.registerTarget(addressPoint, "common_delivery_address_selected");
                rxBus = RxBus.instance;
                rxBus.getClass();
                // The same point is delivered twice: registered on the activity session under one
                // key, and posted on the global bus under another.
                RxBus.postEvent(addressPoint, "delivery_address_selected");
                return Unit.a;
        }
    }
}
