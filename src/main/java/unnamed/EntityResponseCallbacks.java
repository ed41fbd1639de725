/*
 * Callbacks for an entity result with its ResponseType, and for items that are deleted, selected
 * or toggled, each identified by a long id.
 */
package unnamed;

import ru.zentevia.common.model.defaultEntity.EntityNew;

import server.ResponseType;

public interface EntityResponseCallbacks {
    void onEntityResult(EntityNew entityNew, ResponseType responseType);

    void onItemDeleted(long j);

    void onItemSelected(long j);

    void onItemToggled(long j, boolean z);
}
