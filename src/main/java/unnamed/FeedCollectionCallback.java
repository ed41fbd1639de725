/*
 * Handles an event on a feed collection item in a favorites fragment, chosen by action code: 0
 * starts a selection, 1 toggles the selection after an adult-content check, and any other code
 * removes the item from favorites. Every branch wraps the EntityFeeds in an
 * EntityCollectionTopicItem and passes it to the fragment's remove handler, does nothing when that
 * handler is null, and returns Unit.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds;
import ru.zentevia.core.networking.entities.feed.fromid.EntityNewFeed;
import ru.zentevia.core.persisted.UserPropertiesPersisted;
import ru.zentevia.presentation.fragment.favorites.collection.EntityCollectionTopicItem;
import ru.zentevia.presentation.fragment.favorites.collection.FavoriteCollectionsFragment;
import ru.zentevia.presentation.fragment.favorites.journal.removal.ObjectFavoriteRemoveHandler;
import ru.zentevia.presentation.fragment.feed.adapter.AdultService;

public final class FeedCollectionCallback implements ValueFunction {
    public final int action;
    public final FavoriteCollectionsFragment fragment;

    public FeedCollectionCallback(FavoriteCollectionsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        int action = this.action;
        FavoriteCollectionsFragment fragment = this.fragment;
        EntityFeeds entityFeeds = (EntityFeeds) value;
        // Action is fixed per instance, so one fragment creates separate callbacks for start,
        // toggle and remove.
        switch (action) {
            case 0:
                {
                    FavoriteCollectionsFragment.Companion companion = FavoriteCollectionsFragment.Companion;
                    // getClass throws NullPointerException on a null feed before any handler is
                    // touched.
                    entityFeeds.getClass();
                    ObjectFavoriteRemoveHandler objectFavoriteRemoveHandler = fragment.removeHandler;
                    if (objectFavoriteRemoveHandler != null) {
                        objectFavoriteRemoveHandler.startSelection(new EntityCollectionTopicItem(entityFeeds));
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    FavoriteCollectionsFragment.Companion companion = FavoriteCollectionsFragment.Companion;
                    entityFeeds.getClass();
                    // Only the first news entry is checked, and only when adult content has not
                    // been accepted; in that case an empty news list makes get(0) throw
                    // IndexOutOfBoundsException.
                    EntityNewFeed entityNewFeed;
                    // Adult content needs confirmation before it can be selected
                    if (!((UserPropertiesPersisted) fragment.userProperties.getValue()).isAdultContentAccepted()
                            && (entityNewFeed = (EntityNewFeed) entityFeeds.getNews().get(0)) != null
                            && entityNewFeed.isContainsAdultItem()) {
                        Context context = fragment.getContext();
                        // Age confirmation is only reachable through MainActivity; with any other
                        // host, or with no context, the event is dropped without effect.
                        MainActivity mainActivity = context instanceof MainActivity ? (MainActivity) context : null;
                        if (mainActivity != null) {
                            AdultService adultService = mainActivity.getAdultService();
                            if (adultService != null) {
                                // Selection is not toggled in this branch; the fragment and feed
                                // go to ActionDispatcher4 code 19 as the first callback and
                                // DefaultValueProvider code 3 as the second.
                                adultService.requestAgeConfirmation(new ActionDispatcher4(19, fragment, entityFeeds)::invoke, new DefaultValueProvider(3)::invoke);
                            }
                        }
                    } else {
                        // Reached when adult content is already accepted, the first news entry is
                        // null, or it has no adult item.
                        ObjectFavoriteRemoveHandler objectFavoriteRemoveHandler = fragment.removeHandler;
                        if (objectFavoriteRemoveHandler != null) {
                            objectFavoriteRemoveHandler.toggleSelection(new EntityCollectionTopicItem(entityFeeds));
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    FavoriteCollectionsFragment.Companion companion = FavoriteCollectionsFragment.Companion;
                    entityFeeds.getClass();
                    ObjectFavoriteRemoveHandler objectFavoriteRemoveHandler = fragment.removeHandler;
                    if (objectFavoriteRemoveHandler != null) {
                        objectFavoriteRemoveHandler.removeFavorite(new EntityCollectionTopicItem(entityFeeds));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
