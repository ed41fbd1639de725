/*
 * Holds the four conversion items of a profile and the data their clicks need. bindProfile packs
 * the profile and rubric parameters into a bundle, keeps it as pendingBundle, and fills the
 * summary text with the item count. A later summary click sends that bundle to the callback
 * through dispatchPendingBundle. The other items send bundles built from userId at click time, via
 * ConversionsClickListener.
 */
package ru.zentevia.presentation.fragment.profile.handler;

import android.os.Bundle;
import android.view.View;

import ru.zentevia.R;
import ru.zentevia.common.model.profileEntity.EntityProfile;
import ru.zentevia.presentation.fragment.filters.entities.RubricParams;
import ru.zentevia.presentation.fragment.mastershop.MasterShopViewPagerFragment;
import ru.zentevia.presentation.fragment.profile.ProfileFragment;
import ru.zentevia.presentation.fragment.shop.shop.AdditionalParams;
import ru.zentevia.presentation.view.ConversionsBlockItem;

import unnamed.ConversionsCallback;

public class ConversionsBlockHandler {
    public final ProfileFragment fragment;
    public final ConversionsBlockItem followersItem;
    public Bundle pendingBundle;
    public final ConversionsBlockItem ratingItem;
    public final ConversionsBlockItem reviewsItem;
    public final ConversionsCallback callback;
    public final ConversionsBlockItem summaryItem;
    public final ConversionsClickListener clickListener = new ConversionsClickListener(this);
    /**
     * Both ids start at 0 and bindProfile sets neither; it only reads rubricId, and the click
     * listener reads userId.
     */
    public long rubricId = 0;
    public long userId = 0;

    public ConversionsBlockHandler(ProfileFragment profileFragment, View view, ConversionsCallback conversionsCallback) {
        this.fragment = profileFragment;
        this.callback = conversionsCallback;
        // A null root view leaves all four items null; bindProfile checks the summary item before
        // setting its text.
        this.summaryItem = view != null ? (ConversionsBlockItem) view.findViewById(R.id.summaryItem) : null;
        this.followersItem = view != null ? (ConversionsBlockItem) view.findViewById(R.id.followersItem) : null;
        this.ratingItem = view != null ? (ConversionsBlockItem) view.findViewById(R.id.ratingItem) : null;
        this.reviewsItem = view != null ? (ConversionsBlockItem) view.findViewById(R.id.reviewsItem) : null;
    }

    public final void bindProfile(EntityProfile entityProfile) {
        // The location is the country and city joined with ", ", so country "A" and city "B"
        // become "A, B".
        AdditionalParams additionalParams = new AdditionalParams(null, entityProfile.getAvatar(), entityProfile.getName(), entityProfile.getUserId(), entityProfile.getItemsCount(), entityProfile.getCountry() + ", " + entityProfile.getCity(), entityProfile.getMasterFbCount(), entityProfile.getMasterRating(), entityProfile.getMasterRatingStars(), null, Boolean.valueOf(entityProfile.getExistStoryPage()), null, null, false);
        RubricParams rubricParams = new RubricParams();
        rubricParams.additionalParams = additionalParams;
        // The long rubric id is narrowed to int, so values outside the int range lose their high
        // bits.
        rubricParams.rubricId = (int) this.rubricId;
        Bundle bundle = new Bundle();
        bundle.putSerializable(MasterShopViewPagerFragment.profileDataKey, entityProfile);
        bundle.putSerializable("rubric_params", rubricParams);
        this.pendingBundle = bundle;
        this.fragment.isOwnProfile();
        ConversionsBlockItem conversionsBlockItem = this.summaryItem;
        if (conversionsBlockItem != null) {
            conversionsBlockItem.setText(this.fragment.getString(R.string.access_to_the_catalog_of_goods_and_services, Integer.valueOf(entityProfile.getItemsCount())));
        }
    }

    public final void dispatchPendingBundle() {
        // Sends whatever bundle bindProfile stored last, or null if bindProfile has not run yet.
        this.callback.onBundlePrepared(this.pendingBundle);
    }
}
