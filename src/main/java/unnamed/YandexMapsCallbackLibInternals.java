// Moved out of YandexMapsCallback.java unchanged: cases 0 of its switch, that no app file builds; kept out of the build.
// The case bodies below are kept as text, exactly as they stood in YandexMapsCallback.invoke.
package unnamed;

import android.content.Context;
import android.location.Location;
import kotlin.Unit;
import ru.zentevia.MainActivity;
import ru.zentevia.common.model.map.AddressPoint;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.presentation.fragment.cart.delivery.YandexMapsFragment;

final class YandexMapsCallbackLibInternals {
}
/*
    // case 0 (no file builds YandexMapsCallback at all)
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
*/
