/*
 * Callbacks for own-shop data: an error signal, separate first-load and refresh deliveries, and a
 * success carrying an entity with its response type.
 */
package unnamed;

import ru.zentevia.common.model.defaultEntity.EntityNew;
import ru.zentevia.core.networking.entities.shop.get.own.EntityOwnShopData;

import server.ResponseType;

public interface OwnShopCallback {
    void onError();

    void onLoaded(EntityOwnShopData entityOwnShopData);

    void onRefreshed(EntityOwnShopData entityOwnShopData);

    void onSuccess(EntityNew entityNew, ResponseType responseType);
}
