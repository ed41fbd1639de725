package ru.zentevia.presentation.fragment.favorites.collection;

import kotlin.Unit;

import unnamed.FavoriteCollectionsCallback;
import unnamed.FavoriteCollectionsListener;
import unnamed.FavoriteCollectionsModel;
import kotlin.jvm.functions.Function0;

/**
 * Starts a collections load on the model's scope. Each mode picks its own success and error
 * handlers.
 */
public final class LoadCollectionsAction implements Function0 {

    public final int mode;
    public final FavoriteCollectionsViewModel viewModel;

    public LoadCollectionsAction(FavoriteCollectionsViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        int mode = this.mode;
        FavoriteCollectionsViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0: {
                // Load from the beginning
                FavoriteCollectionsModel model = viewModel.model;
                FavoriteCollectionsCallback onSuccess = new FavoriteCollectionsCallback(viewModel, 1);
                FavoriteCollectionsListener onError = new FavoriteCollectionsListener(viewModel, 0);
                // Assumes the model is always FavoriteCollectionsModelImpl; any other
                // implementation throws ClassCastException here.
                FavoriteCollectionsModelImpl impl = (FavoriteCollectionsModelImpl) model;
                // Resetting page before the launch makes this a load from the start. The other
                // branch leaves page untouched so paging continues.
                impl.page = 0;
                kotlinx.coroutines.BuildersKt.launch(impl.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new FavoriteCollectionsModelImpl$loadCollections$1(impl, onSuccess, onError, null));
                return Unit.INSTANCE;
            }
            // Every mode other than 0 lands here, not only 1.
            default: {
                // Continue loading from the current position
                FavoriteCollectionsModel model = viewModel.model;
                FavoriteCollectionsCallback onSuccess = new FavoriteCollectionsCallback(viewModel, 2);
                FavoriteCollectionsListener onError = new FavoriteCollectionsListener(viewModel, 1);
                FavoriteCollectionsModelImpl impl = (FavoriteCollectionsModelImpl) model;
                kotlinx.coroutines.BuildersKt.launch(impl.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new FavoriteCollectionsModelImpl$loadCollections$1(impl, onSuccess, onError, null));
                return Unit.INSTANCE;
            }
        }
    }
}
