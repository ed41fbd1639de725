/*
 * Handles a favorite toggle on a collection. It marks the collection deleted at once and then asks
 * the model to update the favorite state. The model gets a deferred action built from the flag,
 * view model and collection, plus a callback that clears the mark on failure.
 */
package ru.zentevia.presentation.fragment.favorites.collection;

import kotlin.Unit;

import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds;

import unnamed.DeferredAction;
import unnamed.FavoriteCollectionsModel;
import kotlin.jvm.functions.Function2;

public final class UpdateCollectionAction implements Function2 {

    public final FavoriteCollectionsViewModel viewModel;

    public UpdateCollectionAction(FavoriteCollectionsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object collectionArg, Object inFavoriteArg) {
        EntityFeeds collection = (EntityFeeds) collectionArg;
        // Unboxing throws if the second argument is null.
        boolean inFavorite = (Boolean) inFavoriteArg;

        // A collection that is already marked is skipped, so repeated taps while a request is
        // pending send only one request.
        if (!collection.isDeleted()) {
            collection.markAsDeleted(true);
            FavoriteCollectionsModel model = this.viewModel.model;
            DeferredAction action = new DeferredAction(inFavorite, this.viewModel, collection);

            FavoriteCollectionsModelImpl impl = (FavoriteCollectionsModelImpl) model;
            // A failed request clears the mark, so the removal can be tried again.
            impl.updateFavoriteCollections(collection, action, () -> {
                collection.markAsDeleted(false);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
