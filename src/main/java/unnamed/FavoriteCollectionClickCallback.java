/*
 * Turns a clicked position in a favorite collections adapter into one of its three callbacks,
 * chosen by the integer fixed at construction. Action 0 passes the item's user id to
 * onRemoveClick, action 1 passes the item to onAuthorClick, and any other value passes it to
 * onFeedClick.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds;
import ru.zentevia.presentation.fragment.favorites.collection.FavoriteCollectionsAdapter;

public final class FavoriteCollectionClickCallback implements ValueFunction {
    public final int actionId;
    public final FavoriteCollectionsAdapter adapter;

    public FavoriteCollectionClickCallback(FavoriteCollectionsAdapter favoriteCollectionsAdapter, int i) {
        this.actionId = i;
        this.adapter = favoriteCollectionsAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.actionId;
        Unit unit = Unit.a;
        FavoriteCollectionsAdapter favoriteCollectionsAdapter = this.adapter;
        // The argument must be a non-null Integer within the bounds of items, or unboxing or the
        // list lookup throws.
        int iIntValue = (Integer) obj;
        switch (i) {
            case 0:
                favoriteCollectionsAdapter.onRemoveClick.invoke(((EntityFeeds) favoriteCollectionsAdapter.items.get(iIntValue)).getUserId());
                break;
            case 1:
                favoriteCollectionsAdapter.onAuthorClick.invoke(favoriteCollectionsAdapter.items.get(iIntValue));
                break;
            default:
                favoriteCollectionsAdapter.onFeedClick.invoke(favoriteCollectionsAdapter.items.get(iIntValue));
                break;
        }
        return unit;
    }
}
