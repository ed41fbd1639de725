/*
 * Routes one-argument callbacks from the favorite collections screen to its view, with kind
 * picking the branch. Kind 0 removes a collection by id, kind 1 forwards feeds to the second
 * action, kind 2 forwards an item id to the click handler, and any other kind forwards feeds to
 * the third action.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds;
import ru.zentevia.presentation.fragment.favorites.collection.FavoriteCollectionsFragment;
import ru.zentevia.presentation.fragment.favorites.collection.FavoriteCollectionsViewImpl;

public final class FavoriteCollectionsCallbacks implements SingleArgFunction {
    public final int kind;
    public final FavoriteCollectionsViewImpl view;

    /**
     * Several instances can share one view and differ only by kind; a kind of 3 or more, or a
     * negative kind, takes the default branch.
     */
    public FavoriteCollectionsCallbacks(FavoriteCollectionsViewImpl view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        FavoriteCollectionsViewImpl view = this.view;
        switch (kind) {
            case 0:
                {
                    Long id = (Long) value;
                    FavoriteCollectionsFragment.Companion companion = FavoriteCollectionsFragment.Companion;
                    // A null id is ignored here, while kinds 1, 2 and the default dereference
                    // their argument through getClass and throw NullPointerException on null.
                    if (id != null) {
                        view.removeCollection(id);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    EntityFeeds feeds = (EntityFeeds) value;
                    feeds.getClass();
                    view.onSecondAction.invoke(feeds);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Long id = (Long) value;
                    id.getClass();
                    view.onItemClick.invoke(id);
                    return Unit.INSTANCE;
                }
            default:
                {
                    EntityFeeds feeds = (EntityFeeds) value;
                    feeds.getClass();
                    view.onThirdAction.invoke(feeds);
                    return Unit.INSTANCE;
                }
        }
    }
}
