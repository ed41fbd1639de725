/*
 * Holds one own shop row's binding and click target. A tap anywhere on the row's root layout opens
 * that row's popup menu through OwnShopMenuClickListener.
 */
package ru.zentevia.presentation.fragment.shop.shop;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.databinding.ItemOwnShopBinding;

import unnamed.OwnShopClickTarget;

public final class ViewHolderOwnShop extends RecyclerView.ViewHolder {
    // Allocated resources
    public final @NonNull ItemOwnShopBinding binding;
    public final @NonNull OwnShopClickTarget clickListener;
    /**
     * OwnShopMenuClickListener reads this as the row position for menu actions; nothing in this
     * class sets it, so it stays 0 unless assigned from outside.
     */
    public int position;

    public ViewHolderOwnShop(
            final @NonNull ItemOwnShopBinding binding,
            final @NonNull OwnShopClickTarget clickListener
    ) {
        super(binding.rootLayout);
        this.binding = binding;
        this.clickListener = clickListener;
        binding.rootLayout.setOnClickListener(new OwnShopMenuClickListener(this));
    }

    /** Binds a shop row: the builder fills the views from the item. */
    public void bind(OwnAdapterData data, OwnShopItemBuilder builder) {
        // The cast throws ClassCastException if data is not an EntityItem, so only item rows may
        // be bound here.
        builder.buildOwnShopItem((EntityItem) data, this);
    }
}
