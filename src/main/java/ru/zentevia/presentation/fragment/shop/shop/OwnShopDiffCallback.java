/*
 * Tells DiffUtil how own-shop rows relate by looking at the data each model wraps, not its type
 * code. A top banner or an information block is the same row only when its data is equal. Shop
 * items match by item id, and data of two different kinds never match.
 */
package ru.zentevia.presentation.fragment.shop.shop;

import androidx.recyclerview.widget.DiffUtil;

final class OwnShopDiffCallback extends DiffUtil.ItemCallback<OwnShopAdapterModel> {
    public OwnShopDiffCallback() {}

    @Override
    public final boolean areItemsTheSame(OwnShopAdapterModel oldItem, OwnShopAdapterModel newItem) {
        OwnAdapterData oldData = oldItem.data;
        OwnAdapterData newData = newItem.data;
        if (oldData instanceof OwnShopTopBannerData && newData instanceof OwnShopTopBannerData) {
            return oldData.equals(newData);
        } else if (oldData instanceof OwnShopInformationBlockData && newData instanceof OwnShopInformationBlockData) {
            return oldData.equals(newData);
        } else {
            // Example: old and new items with id 42 match even if other fields differ, while an
            // item and a banner never match.
            return oldData instanceof EntityItem && newData instanceof EntityItem
                    && ((EntityItem) oldData).getItemId() == ((EntityItem) newData).getItemId();
        }
    }

    /**
     * Uses the same per-kind split as areItemsTheSame.
     */
    @Override
    public final boolean areContentsTheSame(OwnShopAdapterModel oldItem, OwnShopAdapterModel newItem) {
        OwnAdapterData oldData = oldItem.data;
        OwnAdapterData newData = newItem.data;
        if (oldData instanceof OwnShopTopBannerData && newData instanceof OwnShopTopBannerData) {
            return oldData.equals(oldData);
        } else if (oldData instanceof OwnShopInformationBlockData && newData instanceof OwnShopInformationBlockData) {
            return oldData.equals(newData);
        } else {
            // Items are compared by id here as well, so a change in another field of an item with
            // the same id reports unchanged contents.
            return oldData instanceof EntityItem && newData instanceof EntityItem
                    && ((EntityItem) oldData).getItemId() == ((EntityItem) newData).getItemId();
        }
    }
}
