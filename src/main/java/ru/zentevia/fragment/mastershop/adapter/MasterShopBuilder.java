/*
 * Binds shop data to the two row types of the master shop list: work items from EntityItem, and
 * the profile header from AdditionalParams together with the status in EntityProfile. The adapter
 * calls buildWorkItem for each work row and buildProfileBlockItem for the profile row, and each
 * method sets every view it touches on both branches so recycled holders do not keep old values.
 * The image pause and resume hooks required by the callback interface do nothing here.
 */
package ru.zentevia.fragment.mastershop.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import ru.zentevia.R;
import ru.zentevia.fragment.feedback.list.FeedbackFragment;
import ru.zentevia.fragment.filters.entities.AdditionalParams;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.mastershop.WorkType;
import ru.zentevia.server.entities.profile.EntityProfile;
import ru.zentevia.server.entities.shop.get.EntityItem;
import ru.zentevia.presentation.view.PicassoImageView;
import ru.zentevia.utils.imageloader.PhotoUtils;

class MasterShopBuilder implements MasterShopBuilderCallback {

    private final Activity owner;
    private final AdditionalParams entityProfile;
    private final EntityProfile profile;

    static final String NO_REVIEWS = "0%";

    protected MasterShopBuilder(Activity owner,
                                AdditionalParams entityProfile,
                                EntityProfile profile) {
        this.owner = owner;
        this.entityProfile = entityProfile;
        this.profile = profile;
    }

    @Override
    public void buildWorkItem(EntityItem item, ViewHolderWorkItem holder) {
        holder.title.setText(item.getTitle());
        final WorkType type = WorkType.getWorkTypeByKey(item.getItemType());
        holder.setFavorite(item.isInFavorite());
        holder.showSafeDealIcon(item.isSafeDeal());

        if (type != WorkType.EXAMPLE) {
            holder.price.setText(item.getPrice());
            holder.itemTypeContainer.setVisibility(View.GONE);
            holder.workType.setText("");
        } else {
            holder.price.setText("");
            holder.itemTypeContainer.setVisibility(View.VISIBLE);
            holder.workType.setText(type.getTitleId());
        }

        holder.masterName.setText(item.getUserName());
        holder.setDiscount(item.getDiscount());

        // An empty URL is turned into null, so both loaders handle it the same way and fall back
        // to their error or placeholder drawable.
        String url = item.getSmallImgUrl() != null && !item.getSmallImgUrl().equals("") ? item.getSmallImgUrl() : null;

        // Views that are PicassoImageView load through their own builder, and any other ImageView
        // goes through PhotoUtils at the fixed item picture size.
        if(holder.picture instanceof PicassoImageView){
            PicassoImageView picture = (PicassoImageView) holder.picture;
            picture.setErrorImage(R.drawable.no_image).setPlaceholder(R.drawable.white_background).loadImageFromUrl(url);
        }else{
            PhotoUtils.displayImageFit(
                    holder.picture,
                    R.dimen.item_work_picture_size,
                    R.dimen.item_work_picture_size,
                    R.drawable.white_background,
                    R.drawable.no_image, url
            );
        }
    }

    @Override
    public void buildProfileBlockItem(ViewHolderProfileItem holder) {
        PhotoUtils.displayCircleImage(holder.avatar.get(),
                R.dimen.profile_avatar_size,
                R.drawable.gray_circle_background,
                R.drawable.no_avatar,
                entityProfile.getUserAvatar());

        holder.masterName.get().setText(entityProfile.getUserName());
        holder.masterAddress.get().setText(entityProfile.getUserAddress());

        int workWord = entityProfile.getWorksCount();
        owner.getResources().getQuantityString(R.plurals.master_info_works_count, workWord, workWord);

        int reviewWord = entityProfile.getReviewsCount();
        String review = owner.getResources().getQuantityString(R.plurals.master_info_reviews_count, reviewWord, reviewWord);

        if (entityProfile.getWorksCount() <= 0) {
            owner.getString(R.string.no_works);
        }

        String status = profile.getStatus();
        // The status line is shown only for non-empty text; otherwise it is removed from the
        // layout.
        if (status != null && !status.isEmpty()) {
            holder.masterStatus.get().setVisibility(View.VISIBLE);
            holder.masterStatus.get().setText(status);
        } else {
            holder.masterStatus.get().setVisibility(View.GONE);
        }

        // The reviews label, rating text and stars appear only when there is at least one review,
        // and all three are hidden together otherwise.
        if (entityProfile.getReviewsCount() > 0) {
            // The pattern gets the plural reviews string, for example "3 reviews", as its first
            // argument and an empty string as its second.
            holder.masterShopInfo.get().setText(String.format(owner.getString(R.string.master_shop_info_label_pattern), review, ""));
            // A missing rating is shown as 0.0.
            Float rating = entityProfile.getRatingStars() != null ? entityProfile.getRatingStars() : 0f;
            holder.masterWorksRatingText.get().setText(String.format("%s", rating.toString()));
            holder.divider.get().setVisibility(View.VISIBLE);
            holder.masterWorksRatingBar.get().setVisibility(View.VISIBLE);
            holder.masterShopInfo.get().setVisibility(View.VISIBLE);
            holder.masterWorksRatingBar.get().setRatingNum(rating);
            holder.masterShopInfo.get().setOnClickListener((v) -> {
                Bundle params = new Bundle();
                params.putLong("user_id", entityProfile.getUserId());

                // Opening feedback needs owner to be a MainActivity; with any other Activity this
                // cast throws ClassCastException when the label is tapped.
                MainActivity activity = (MainActivity) owner;
                activity.openFragmentForce(FeedbackFragment.newInstance(params));
            });
        } else {
            holder.divider.get().setVisibility(View.GONE);
            holder.masterWorksRatingBar.get().setVisibility(View.GONE);
            holder.masterShopInfo.get().setVisibility(View.GONE);
        }
    }
    @Override
    public void setPauseLoadingImages() {
        // nothing to change here
    }

    @Override
    public void setResumeLoadingImages() {
        // nothing to change here
    }
}
