/*
 * Handles one event from a favorite-collections screen, choosing the action by the kind fixed at
 * construction. Kind 0 and kinds above 2 take a Long id and show a new fragment through the
 * router's activity, while kinds 1 and 2 take loaded data and render a new state on the view.
 * Kinds 1 and 2 differ only in the state's final flag. The router and the view are both read from
 * the shared view model and cast to their concrete implementations.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.presentation.fragment.collection.CollectionFragment;
import ru.zentevia.presentation.fragment.favorites.collection.FavoriteCollectionsRouterImpl;
import ru.zentevia.presentation.fragment.favorites.collection.FavoriteCollectionsState;
import ru.zentevia.presentation.fragment.favorites.collection.FavoriteCollectionsViewImpl;
import ru.zentevia.presentation.fragment.favorites.collection.FavoriteCollectionsViewModel;
import ru.zentevia.presentation.fragment.favorites.collection.EntityFavoriteCollectionsData;
import ru.zentevia.presentation.fragment.profile.ProfileFragment;

public final class FavoriteCollectionsCallback implements ValueFunction {

    /**
     * Selects the branch in invoke; any value other than 0, 1 or 2 goes to the collection branch.
     */
    public final int kind;
    public final FavoriteCollectionsViewModel viewModel;

    public FavoriteCollectionsCallback(
            FavoriteCollectionsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                // The argument is unboxed, so it must be a non-null Long or this line throws.
                long id = (Long) (o);
                {
                    FavoriteCollectionsRouterImpl router = (FavoriteCollectionsRouterImpl) viewModel.router;
                    Bundle bundle = new Bundle();
                    bundle.putLong("user_id", id);
                    ProfileFragment fragment = ProfileFragment.newInstance(bundle);
                    MainActivity activity = router.activity;
                    // With no activity attached, the profile fragment is built but never shown,
                    // and the call still returns normally.
                    if (activity != null) {
                        activity.showFragment(fragment);
                    }
                }
                break;
            }
            case 1: {
                // Renders the collections from the data with the final flag set to true; the other
                // state fields are fixed values, so earlier state is replaced rather than merged.
                EntityFavoriteCollectionsData it = (EntityFavoriteCollectionsData) (o);
                {
                    ((FavoriteCollectionsViewImpl) viewModel.view).render(new FavoriteCollectionsState(false, false, -1L, 0, it.getEntityFavoriteCollections().getCollections(), true));
                }
                break;
            }
            case 2: {
                // Same as kind 1, except that the final state flag is false.
                EntityFavoriteCollectionsData it = (EntityFavoriteCollectionsData) (o);
                {
                    ((FavoriteCollectionsViewImpl) viewModel.view).render(new FavoriteCollectionsState(false, false, -1L, 0, it.getEntityFavoriteCollections().getCollections(), false));
                }
                break;
            }
            default: {
                long id = (Long) (o);
                {
                    FavoriteCollectionsRouterImpl router = (FavoriteCollectionsRouterImpl) viewModel.router;
                    Bundle bundle = new Bundle();
                    // The id is stored under the key held in CollectionIdKeys, not under a literal
                    // key as in the profile branch.
                    bundle.putLong(CollectionIdKeys.collectionIdKey, id);
                    Fragment fragment = new CollectionFragment();
                    fragment.setArguments(bundle);
                    MainActivity activity = router.activity;
                    if (activity != null) {
                        activity.showFragment(fragment);
                    }
                }
            }
        }
        // Every branch ends here, so the result is always Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
