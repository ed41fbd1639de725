/*
 * Runs one deferred action for a sold-work item, chosen by the kind given at construction and
 * driven entirely by the stored work data. Kind 0 collects the URL of each image in order. Any
 * other kind builds master-shop arguments from the same data and navigates to the fragment that
 * the master factory creates for them.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import ru.zentevia.common.model.profileEntity.EntityProfile;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.brand.MasterFragmentFactory;
import ru.zentevia.presentation.fragment.filters.entities.RubricParams;
import ru.zentevia.presentation.fragment.looks.soldwork.LookSoldWorkContract;
import ru.zentevia.presentation.fragment.looks.soldwork.viewmodel.LookSoldWorkViewModel;
import ru.zentevia.presentation.fragment.mastershop.MasterShopViewPagerFragment;
import ru.zentevia.presentation.fragment.shop.shop.AdditionalParams;

public final class LookSoldWorkCallback implements Function0 {

    /**
     * 0 selects the image branch; every other value selects navigation.
     */
    public final int kind;
    public final LookSoldWorkContract.Model.GetSoldWorkData data;

    public LookSoldWorkCallback(
            LookSoldWorkViewModel viewModel, LookSoldWorkContract.Model.GetSoldWorkData data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Iterable images = data.getImages();
                // The capacity comes from collectionSizeOrDefault, which gives the image count
                // when images is a Collection and 10 otherwise; for example, three images give a
                // capacity of 3.
                ArrayList urls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
                for (LookSoldWorkContract.Model.Image image : (Iterable<LookSoldWorkContract.Model.Image>) images) {
                    urls.add(image.getUrl());
                }
                break;
            }
            default: {
                NavigationEvent navigationEvent = NavigationEvent.INSTANCE;
                MasterFragmentFactory factory = MasterFragmentFactory.INSTANCE;
                {
                    long l = data.getUserId();
                    String avatar = data.getAvatar();
                    String userName = data.getUserName();
                    String userAddress = data.getUserAddress();
                    int allCount = data.getItemsCount();
                    int followersCount = data.getMasterFbCount();
                    boolean hasBrandStory = data.getHasBrandStory();
                    String brandLogo = data.getBrandLogo();
                    String masterRating = data.getMasterRating();
                    // Arguments are positional: the user id, item count, follower count, rating,
                    // story flag and logo come from data, while the nulls and the trailing false
                    // are the same on every call.
                    AdditionalParams additionalParams = new AdditionalParams(
                            null, avatar, userName, l, allCount, userAddress, followersCount, masterRating,
                            null, null, hasBrandStory, brandLogo, null, false);
                    RubricParams rubricParams = new RubricParams();
                    rubricParams.additionalParams = additionalParams;
                    Bundle b = new Bundle();
                    // The profile repeats identity fields already held in the additional params,
                    // so both bundle entries describe the same user.
                    EntityProfile profile = new EntityProfile();
                    profile.setAvatar(data.getAvatar());
                    profile.setInCircle(data.getInCircle());
                    profile.setName(data.getUserName());
                    profile.setUserId(data.getUserId());
                    profile.setExistStoryPage(data.getHasBrandStory());
                    profile.setBrandLogo(data.getBrandLogo());
                    profile.setcId(data.getCId());
                    profile.setInCircle(data.getInCircle());
                    MasterShopViewPagerFragment.Companion.getClass();
                    // putSerializable accepts only Serializable values, so EntityProfile and
                    // RubricParams must remain Serializable or these lines will not compile.
                    b.putSerializable(MasterShopViewPagerFragment.profileDataKey, profile);
                    b.putSerializable("rubric_params", rubricParams);
                    factory.getClass();
                    // The factory, not this callback, decides which fragment class receives the
                    // bundle.
                    Fragment fragment = MasterFragmentFactory.createFragment(b);
                    navigationEvent.getClass();
                    NavigationEvent.navigate(fragment);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
