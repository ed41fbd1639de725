/*
 * Serves a collection screen's view model as a one-argument callback with two behaviours picked by
 * mode. Mode 0 takes a user id and opens that user's profile through the router's activity. Any
 * other mode takes loaded collection data, builds a CollectionState from it and renders it on the
 * view model's view. Both return Unit.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.common.model.itemEntity.EntityWorkInfo;
import ru.zentevia.common.model.workPage.CollectionProfile;
import ru.zentevia.core.networking.entities.collection.EntityCollectionData;
import ru.zentevia.core.networking.entities.collection.EntityCollectionInfo;
import ru.zentevia.presentation.fragment.collection.CollectionRouterImpl;
import ru.zentevia.presentation.fragment.collection.CollectionState;
import ru.zentevia.presentation.fragment.collection.CollectionViewImpl;
import ru.zentevia.presentation.fragment.collection.CollectionViewModel;
import ru.zentevia.presentation.fragment.profile.ProfileFragment;

public final class CollectionCallback implements ValueFunction {
    public final int mode;
    public final CollectionViewModel model;

    public CollectionCallback(CollectionViewModel collectionViewModel, int i) {
        this.mode = i;
        this.model = collectionViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Unboxing throws NullPointerException on a null argument, and the cast throws
                // ClassCastException on anything that is not a Long.
                long longValue = ((Long) obj).longValue();
                CollectionRouterImpl collectionRouterImpl = (CollectionRouterImpl) this.model.router;
                Bundle bundle = new Bundle();
                bundle.putLong("user_id", longValue);
                MainActivity mainActivity = collectionRouterImpl.activity;
                // With no attached activity the id is dropped and nothing is shown, but Unit is
                // still returned.
                if (mainActivity != null) {
                    mainActivity.addFragment(ProfileFragment.newInstance(bundle));
                }
                return Unit.INSTANCE;
            default:
                EntityCollectionData entityCollectionData = (EntityCollectionData) obj;
                // Fails fast with NullPointerException when the data is null, before any field is
                // read.
                entityCollectionData.getClass();
                CollectionView view = this.model.view;
                String collectionTitle = entityCollectionData.getCollectionTitle();
                List<EntityWorkInfo> works = entityCollectionData.getWorks();
                EntityCollectionInfo objectInfo = entityCollectionData.getObjectInfo();
                // The author's avatar, id, name and address are grouped into one
                // CollectionProfile; the two false flags and the trailing 48 and null are passed
                // as given.
                CollectionState collectionState = new CollectionState(collectionTitle, works, new CollectionProfile(entityCollectionData.getAvatar(), entityCollectionData.getAuthorId(), entityCollectionData.getAuthorName(), entityCollectionData.getAddress()), objectInfo, false, false, 48, null);
                ((CollectionViewImpl) view).render(collectionState);
                return Unit.INSTANCE;
        }
    }
}
