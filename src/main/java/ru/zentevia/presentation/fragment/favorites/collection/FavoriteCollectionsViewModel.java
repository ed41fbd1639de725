package ru.zentevia.presentation.fragment.favorites.collection;

import unnamed.DispatchingFunction;
import unnamed.FavoriteCollectionsCallback;
import unnamed.FavoriteCollectionsListener;
import unnamed.FavoriteCollectionsModel;
import unnamed.FavoriteCollectionsRouter;
import unnamed.FavoriteViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.ValueFunction;

public final class FavoriteCollectionsViewModel {

    public final FavoriteViewHolder view;
    public final FavoriteCollectionsRouter router;
    public final FavoriteCollectionsModel model;

    public FavoriteCollectionsViewModel(FavoriteViewHolder view, FavoriteCollectionsRouter router, FavoriteCollectionsModel model) {
        this.view = view;
        this.router = router;
        this.model = model;
    }

    /**
     * Field initializers run before the constructor body assigns view, router and model, so these
     * objects must not read those fields while they are being built.
     */
    public final FavoriteCollectionsCallback onLoadSuccess = new FavoriteCollectionsCallback(this, 0);

    /**
     * The integer argument selects the branch: mode 0 reloads from page 0, and any other mode
     * continues from the current page.
     */
    public final LoadCollectionsAction loadAction = new LoadCollectionsAction(this, 0);
    public final LoadCollectionsAction loadMoreAction = new LoadCollectionsAction(this, 1);
    public final FavoriteCollectionsCallback onRefreshSuccess = new FavoriteCollectionsCallback(this, 3);
    public final FavoriteCollectionsListener onLoadError = new FavoriteCollectionsListener(this, 2);
    public Function0<Unit> onRefresh = () -> Unit.INSTANCE;
    public ValueFunction onItemClick = new DispatchingFunction(23);
    public final UpdateCollectionAction onFavoriteToggled = new UpdateCollectionAction(this);
}
