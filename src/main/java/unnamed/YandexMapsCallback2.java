/*
 * Map fragment callback that reloads markers after an operation and takes the same path on success
 * and on error, so a failure still triggers the reload.
 */
package unnamed;

import ru.zentevia.presentation.fragment.cart.delivery.YandexMapsFragment;

public final class YandexMapsCallback2 implements SuccessCallback2, ErrorCallback2 {
    public final YandexMapsFragment fragment;

    public YandexMapsCallback2(YandexMapsFragment yandexMapsFragment) {
        this.fragment = yandexMapsFragment;
    }

    @Override
    public void onSuccess() {
        String str = YandexMapsFragment.cityIdKey;
        YandexMapsFragment yandexMapsFragment = this.fragment;
        ActionLambda action = new ActionLambda(8, yandexMapsFragment, null);
        // Reads cityId, deliveryId and query from the fragment when the callback fires, not when
        // it is built. It passes an ActionLambda of kind 8 wrapped in a CallbackLambda of kind 14,
        // with null as the first load argument and mask 1.
        YandexMapsFragment.loadMarkers$default(yandexMapsFragment, null, yandexMapsFragment.cityId, yandexMapsFragment.deliveryId, yandexMapsFragment.query, new CallbackLambda(null, yandexMapsFragment, action, 14), 1);
    }

    @Override
    public void onError(Exception e) {
        // The exception is not read; this body matches onSuccess line for line.
        String str = YandexMapsFragment.cityIdKey;
        YandexMapsFragment yandexMapsFragment = this.fragment;
        ActionLambda action = new ActionLambda(8, yandexMapsFragment, null);
        YandexMapsFragment.loadMarkers$default(yandexMapsFragment, null, yandexMapsFragment.cityId, yandexMapsFragment.deliveryId, yandexMapsFragment.query, new CallbackLambda(null, yandexMapsFragment, action, 14), 1);
    }
}
