/*
 * Tells RecyclerView's DiffUtil how to compare EntityWorkInfo rows. Rows are the same item when
 * their item ids match. Their content counts as equal when the basket, favorite, favorite-count
 * and purchase values all match, so a change to any other field never triggers a rebind.
 */
package ru.zentevia.presentation.fragment.works.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import ru.zentevia.common.model.itemEntity.EntityWorkInfo;

public final class EntityWorkInfoDiffCallback extends DiffUtil.ItemCallback<EntityWorkInfo> {

    @Override
    public boolean areItemsTheSame(@NonNull EntityWorkInfo oldItem, @NonNull EntityWorkInfo newItem) {
        return oldItem.getItemId() == newItem.getItemId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull EntityWorkInfo oldItem, @NonNull EntityWorkInfo newItem) {
        // Two rows with the same id but favorite counts of 3 and 4 are reported as changed.
        return oldItem.isInBasket() == newItem.isInBasket() &&
                oldItem.isInFavorite() == newItem.isInFavorite() &&
                oldItem.getFavoriteCount() == newItem.getFavoriteCount() &&
                oldItem.isPurchasedDG() == newItem.isPurchasedDG();
    }

    // A non-null payload marks a partial update of the basket/favorite/purchase state
    @Override
    public Object getChangePayload(@NonNull EntityWorkInfo oldItem, @NonNull EntityWorkInfo newItem) {
        // Mirrors areContentsTheSame: it returns null when those four values match and otherwise
        // returns the boxed value true as the payload.
        return oldItem.isInBasket() == newItem.isInBasket() &&
                oldItem.isInFavorite() == newItem.isInFavorite() &&
                oldItem.getFavoriteCount() == newItem.getFavoriteCount() &&
                oldItem.isPurchasedDG() == newItem.isPurchasedDG() ? null : true;
    }
}
