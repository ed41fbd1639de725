/*
 * Four callbacks reporting an empty result, an entity with its ResponseType, an error, and loading
 * changes.
 */
package unnamed;

import ru.zentevia.common.model.defaultEntity.EntityNew;

import server.ResponseType;

public interface ResponseCallback {
    void onEmpty();

    void onEntityResult(EntityNew entityNew, ResponseType responseType);

    void onError();

    void onLoadingChanged(boolean loading);
}
