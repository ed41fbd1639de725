/*
 * Fills a favorite card holder from one EntityFavoriteItem: title, author name, price or type
 * label, picture, selection foreground and discount badge. A picture URL that is null, empty or
 * already marked broken is replaced by null. Any load error marks the item's MaybeBrokenImageUrl
 * as broken, so later binds skip that URL. The selection foreground checks the item against the
 * selected list given to the constructor. That list is kept by reference, so changes to it show on
 * the next bind.
 */
package ru.zentevia.fragment.favorites.works.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Callback;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.fragment.shop.shop.ItemType;
import ru.zentevia.server.entities.favorites.EntityFavoriteItem;
import ru.zentevia.server.entities.feed.MaybeBrokenImageUrl;
import ru.zentevia.presentation.view.PicassoImageView;
import ru.zentevia.utils.imageloader.PhotoUtils;

class WorkFavoriteItemBuilder {

    private List<EntityFavoriteItem> selected;

    public WorkFavoriteItemBuilder(List<EntityFavoriteItem> selectedFavoriteItems) {
        selected = selectedFavoriteItems;
    }

    public void buildFavoriteItem(EntityFavoriteItem favoriteItem, ViewHolderFavoriteItem holder) {
        holder.title.setText(favoriteItem.getTitle());

        ItemType type = ItemType.getItemTypeByKey(favoriteItem.getItemType());
        // Example-type items show their type title instead of a price, and every other type shows
        // the price and clears the label, so a recycled holder keeps no stale text in either
        // field.
        if (type != ItemType.EXAMPLE) {
            holder.price.setText(favoriteItem.getPrice());
            holder.itemType.setText("");
        } else {
            holder.price.setText("");
            holder.itemType.setText(type.getTitleId());
        }

        holder.masterName.setText(favoriteItem.getUserName());

        final MaybeBrokenImageUrl brokenImageUrl = favoriteItem.getMaybeBrokenImageUrl();
        final String imageUrl = (brokenImageUrl.isBroken() || (favoriteItem.getSmallImgUrl() == null) || (favoriteItem.getSmallImgUrl().equals("")))
                ? null : favoriteItem.getSmallImgUrl();

        // There are two loading paths, depending on whether the layout's picture view is a
        // PicassoImageView; both show no_image on error and flag the URL as broken.
        if(holder.picture instanceof PicassoImageView) {
            ((PicassoImageView)holder.picture)
                    .setCallback(new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(Exception e) {
                            brokenImageUrl.setBroken(true);
                        }
                    })
                    .setErrorImage(R.drawable.no_image)
                    .setPlaceholder(R.drawable.white_background)
                    .loadImageFromUrl(imageUrl);
        } else {
            PhotoUtils.displayImageFit(holder.picture, R.dimen.item_work_picture_size, R.dimen.item_work_picture_size,
                    R.drawable.gray_background, R.drawable.no_image, imageUrl, new Callback() {

                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(Exception e) {
                            brokenImageUrl.setBroken(true);
                        }
                    });
        }

        int selectorId = getItemSelector(favoriteItem);
        holder.favoriteItem.setForeground(ContextCompat.getDrawable(holder.itemView.getContext(),selectorId));

        if (favoriteItem.hasDiscount()) {
            holder.discountView.setDiscount(favoriteItem.getDiscount());
        } else {
            // INVISIBLE rather than GONE keeps the badge's space in the card layout.
            holder.discountView.setVisibility(View.INVISIBLE);
        }
    }

    private int getItemSelector(EntityFavoriteItem favoriteItem) {
        // contains relies on EntityFavoriteItem equality to match the item against the selected
        // list.
        return !selected.contains(favoriteItem) ? R.drawable.button_white_default_pressing : R.drawable.button_selected_default_pressing;
    }

    public void setPauseLoadingImages() {

    }

    public void setResumeLoadingImages() {

    }
}
