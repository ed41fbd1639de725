/*
 * Identifies EntityItem rows by id and compares their contents only by the basket and favorite
 * flags. When either flag differs, it returns the payload true. BrandStoryItemsAdapter then
 * refreshes just the favorite icon and the basket button instead of rebuilding the whole card.
 */
package ru.zentevia.presentation.fragment.brand.adapter;

import androidx.recyclerview.widget.DiffUtil;

import ru.zentevia.presentation.fragment.shop.shop.EntityItem;

public final class EntityItemDiffCallback extends DiffUtil.ItemCallback<EntityItem> {

    @Override
    public boolean areContentsTheSame(EntityItem oldItem, EntityItem newItem) {
        return oldItem.isInBasket() == newItem.isInBasket()
                && oldItem.isInFavorite() == newItem.isInFavorite();
    }

    @Override
    public boolean areItemsTheSame(EntityItem oldItem, EntityItem newItem) {
        return oldItem.getItemId() == newItem.getItemId();
    }

    @Override
    public Object getChangePayload(EntityItem oldItem, EntityItem newItem) {
        // For example, old inBasket false and new true give the payload true. Matching flags give
        // null, which requests no partial update.
        return oldItem.isInBasket() == newItem.isInBasket()
                && oldItem.isInFavorite() == newItem.isInFavorite()
                ? null : true;
    }
}
