/*
 * Wraps one of several no-argument callbacks for the favorite collections fragment, picked by the
 * index given at construction, and runs it against the fragment's removal handler. Indexes 0 to 2
 * cancel a pending removal, index 3 returns the ids of the selected items, and any other index
 * confirms the removal.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import ru.zentevia.core.networking.entities.favorites.EntityFavoriteTopicItem;
import ru.zentevia.presentation.fragment.favorites.collection.EntityCollectionTopicItem;
import ru.zentevia.presentation.fragment.favorites.collection.FavoriteCollectionsFragment;
import ru.zentevia.presentation.fragment.favorites.journal.removal.ObjectFavoriteRemoveHandler;

public final class FavoriteCollectionsLambda implements Function0 {
    /**
     * Picks the branch in invoke; any value outside 0 to 3 falls to the confirm branch.
     */
    public final int index;
    public final FavoriteCollectionsFragment fragment;

    public FavoriteCollectionsLambda(FavoriteCollectionsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        FavoriteCollectionsFragment fragment = this.fragment;
        switch (index) {
            case 0:
                {
                    // The handler is read from the fragment when the callback runs, not when it is
                    // constructed, so a handler set or cleared later is the one used. A null
                    // handler turns the cancel into a no-op.
                    ObjectFavoriteRemoveHandler removeHandler = fragment.removeHandler;
                    if (removeHandler != null) {
                        removeHandler.cancelRemoval();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ObjectFavoriteRemoveHandler removeHandler = fragment.removeHandler;
                    if (removeHandler != null) {
                        removeHandler.cancelRemoval();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ObjectFavoriteRemoveHandler removeHandler = fragment.removeHandler;
                    if (removeHandler != null) {
                        removeHandler.cancelRemoval();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ObjectFavoriteRemoveHandler removeHandler = fragment.removeHandler;
                    ArrayList list;
                    if (removeHandler == null) {
                        // With no handler the caller gets an empty, mutable list rather than null.
                        list = new ArrayList<>();
                    } else {
                        ArrayList selectedItems = removeHandler.getSelectedItems();
                        // The value from CollectionsKt.q only sets the initial capacity; the list
                        // still grows to hold every selected item.
                        list = new ArrayList<>(CollectionsKt.q(selectedItems, 10));
                        for (EntityFavoriteTopicItem item : (ArrayList<EntityFavoriteTopicItem>) selectedItems) {
                            // Each selected item is cast to EntityCollectionTopicItem, so an item
                            // of another subtype throws ClassCastException. The ids follow the
                            // order of the selected-items list.
                            list.add(((EntityCollectionTopicItem) item).id);
                        }
                    }
                    return list;
                }
            default:
                {
                    ObjectFavoriteRemoveHandler removeHandler = fragment.removeHandler;
                    if (removeHandler != null) {
                        removeHandler.confirmRemoval();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
