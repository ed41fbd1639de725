/*
 * Connects the favorite-collections screen to its model and router. The load, load-more and
 * refresh actions run the model, and callbacks render the results. The click handlers open a
 * collection, the feed or sign-in through the router's activity.
 */
package ru.zentevia.presentation.fragment.favorites.collection;

import unnamed.FavoriteCollectionsCallback;
import unnamed.FavoriteCollectionsModel;
import unnamed.FavoriteCollectionsRouter;
import unnamed.FavoriteViewHolder;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import kotlin.Unit;
import ru.zentevia.MainActivity;
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment;
import ru.zentevia.presentation.fragment.collection.CollectionFragment;
import ru.zentevia.presentation.fragment.feed.FeedFragment;
import unnamed.CollectionIdKeys;
import kotlin.jvm.functions.Function0;

public final class FavoriteCollectionsViewModel {

    /**
     * Not final, so it can be replaced after construction; onLoadError casts it to
     * FavoriteCollectionsViewImpl each time it runs.
     */
    public FavoriteViewHolder view;
    public final FavoriteCollectionsRouter router;
    public final FavoriteCollectionsModel model;

    public FavoriteCollectionsViewModel(FavoriteViewHolder view, FavoriteCollectionsRouter router, FavoriteCollectionsModel model) {
        this.view = view;
        this.router = router;
        this.model = model;
    }

    /**
     * The integer picks which callback behaviour runs: 0 here, 1 for a fresh load and 2 for
     * load-more (both built in LoadCollectionsAction), and 3 for refresh.
     */
    public final FavoriteCollectionsCallback onLoadSuccess = new FavoriteCollectionsCallback(this, 0);

    /**
     * Mode 0 disposes any pending request and resets the page to 0 before loading; any other mode,
     * such as 1 below, keeps the current page so paging continues.
     */
    public final LoadCollectionsAction loadAction = new LoadCollectionsAction(this, 0);
    public final LoadCollectionsAction loadMoreAction = new LoadCollectionsAction(this, 1);
    public final FavoriteCollectionsCallback onRefreshSuccess = new FavoriteCollectionsCallback(this, 3);
    /** A failed load renders the error state. */
    public final Function0<Unit> onLoadError = () -> {
        ((FavoriteCollectionsViewImpl) this.view).render(new FavoriteCollectionsState(false, true, -1L, 0, null, false));
        return Unit.INSTANCE;
    };
    /**
     * Both handlers start as no-ops that return Unit until something replaces them.
     */
    public Function0<Unit> onRefresh = () -> Unit.INSTANCE;
    public Function0<Unit> onItemClick = () -> Unit.INSTANCE;
    /**
     * Invoked with an EntityFeeds and a Boolean; see UpdateCollectionAction.
     */
    public final UpdateCollectionAction onFavoriteToggled = new UpdateCollectionAction(this);

    /** A tapped collection row opens that collection. */
    public final void onCollectionClick(long collectionId) {
        Bundle bundle = new Bundle();
        // The id travels in the fragment's argument Bundle under the shared key from
        // CollectionIdKeys.
        bundle.putLong(CollectionIdKeys.collectionIdKey, collectionId);
        Fragment fragment = new CollectionFragment();
        fragment.setArguments(bundle);
        show(fragment);
    }

    /** Without a collection to open (the empty page's action) the collections feed is opened. */
    public final void onCollectionClick() {
        show(new FeedFragment());
    }

    /** The empty page of a logged-out user offers sign-in. */
    public final void onLoginClick() {
        show(SelectAuthVariantFragment.Companion.newInstance());
    }

    // Nothing is shown when the router has no activity.
    private void show(Fragment fragment) {
        // Assumes router is a FavoriteCollectionsRouterImpl; any other implementation makes this
        // cast throw.
        MainActivity activity = ((FavoriteCollectionsRouterImpl) router).activity;
        if (activity != null) {
            activity.showFragment(fragment);
        }
    }
}
