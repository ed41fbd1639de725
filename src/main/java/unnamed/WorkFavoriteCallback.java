/*
 * Handles a work item handed to it. Each variant casts the value to EntityWorkInfo, rejects null,
 * and passes it to the adapter's addWorkFromViewedBlockToFavorite, returning Unit. The two
 * variants currently do exactly the same work.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.common.model.itemEntity.EntityWorkInfo;
import ru.zentevia.presentation.fragment.favorites.works.adapter.WorkFavoriteAdapter;

public final class WorkFavoriteCallback
    implements ValueFunction {
    public final int variant;
    public final WorkFavoriteAdapter adapter;

    public WorkFavoriteCallback(WorkFavoriteAdapter workFavoriteAdapter, int i2) {
        this.variant = i2;
        this.adapter = workFavoriteAdapter;
    }

    @Override // unnamed.ValueFunction
    public final Object invoke(Object obj) {
        // The cast happens before the switch, so a wrong argument type throws ClassCastException
        // whatever the variant.
        EntityWorkInfo itemEntityWorkInfo = (EntityWorkInfo) obj;
        switch (this.variant) {
            case 0:
                int i2 = WorkFavoriteAdapter.VIEW_TYPE_ITEM;
                // Throws NullPointerException on a null item, so the adapter never receives null.
                itemEntityWorkInfo.getClass();
                this.adapter.addWorkFromViewedBlockToFavorite(itemEntityWorkInfo);
                return Unit.INSTANCE;
            // Every non-zero variant takes this branch and behaves the same as variant 0.
            default:
                int i3 = WorkFavoriteAdapter.VIEW_TYPE_ITEM;
                // The same null check applies before the adapter call.
                itemEntityWorkInfo.getClass();
                this.adapter.addWorkFromViewedBlockToFavorite(itemEntityWorkInfo);
                return Unit.INSTANCE;
        }
    }
}
