package ru.zentevia.presentation.fragment.favorites.collection;

import kotlin.Unit;

import unnamed.FavoriteCollectionsCallback;
import unnamed.FavoriteCollectionsModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Starts a collections load on the model's scope. Each mode picks its own success and error
 * handlers.
 */
public final class LoadCollectionsAction implements Function0<Unit> {

    public final int mode;
    public final FavoriteCollectionsViewModel viewModel;

    public LoadCollectionsAction(FavoriteCollectionsViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        int mode = this.mode;
        FavoriteCollectionsViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0: {
                // Load from the beginning
                FavoriteCollectionsModel model = viewModel.model;
                FavoriteCollectionsCallback onSuccess = new FavoriteCollectionsCallback(viewModel, 1);
                Function0<Unit> onError = viewModel.onLoadError;
                // Assumes the model is always FavoriteCollectionsModelImpl; any other
                // implementation throws ClassCastException here.
                FavoriteCollectionsModelImpl impl = (FavoriteCollectionsModelImpl) model;
                // Resetting page before the launch makes this a load from the start. The other
                // branch leaves page untouched so paging continues. A pending page load is
                // cancelled first, so its late answer is not appended.
                impl.dispose();
                impl.setPageIndex(0);
                impl.loadCollections((Function1) onSuccess, onError);
                return Unit.INSTANCE;
            }
            // Every mode other than 0 lands here, not only 1.
            default: {
                // Continue loading from the current position
                FavoriteCollectionsModel model = viewModel.model;
                FavoriteCollectionsCallback onSuccess = new FavoriteCollectionsCallback(viewModel, 2);
                Function0<Unit> onError = viewModel.onLoadError;
                FavoriteCollectionsModelImpl impl = (FavoriteCollectionsModelImpl) model;
                impl.loadCollections((Function1) onSuccess, onError);
                return Unit.INSTANCE;
            }
        }
    }
}
