package ru.zentevia.presentation.fragment.shop.bannerBlock;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import ru.zentevia.databinding.OwnShopBannerBlockBinding;

public final class BannerBlockViewHolder extends RecyclerView.ViewHolder {
    /**
     * The view type that identifies this holder in its adapter.
     */
    public static final int viewType = 0;
    public final OwnShopBannerBlockBinding binding;

    public BannerBlockViewHolder(OwnShopBannerBlockBinding ownShopBannerBlockBinding) {
        // A null binding throws here, before its root layout is passed to super.
        super(((OwnShopBannerBlockBinding) Objects.requireNonNull(ownShopBannerBlockBinding)).rootView);
        this.binding = ownShopBannerBlockBinding;
    }
}
