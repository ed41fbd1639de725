/*
 * Row holder for the banner block of the own-shop list. It wraps the view binding, and on bind it
 * loads the banner image and wires a tap handler to the row.
 */
package ru.zentevia.presentation.fragment.shop.bannerBlock;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import ru.zentevia.R;
import ru.zentevia.core.utils.imageLoader.PhotoUtils;
import ru.zentevia.databinding.OwnShopBannerBlockBinding;
import ru.zentevia.presentation.fragment.shop.shop.OwnAdapterData;
import ru.zentevia.presentation.fragment.shop.shop.OwnShopTopBannerData;

import unnamed.ClickDispatcher2;

public final class BannerBlockViewHolder extends RecyclerView.ViewHolder {
    /**
     * The adapter's view type for this row.
     */
    public static final int viewType = 0;
    public final OwnShopBannerBlockBinding binding;

    public BannerBlockViewHolder(OwnShopBannerBlockBinding ownShopBannerBlockBinding) {
        // requireNonNull runs inside the super call because nothing may come before it; a null
        // binding fails there with NullPointerException.
        super(Objects.requireNonNull(ownShopBannerBlockBinding).rootView);
        this.binding = ownShopBannerBlockBinding;
    }

    /** Shows the banner image of the top banner block. */
    public void bind(OwnAdapterData data) {
        // Passing any other OwnAdapterData subtype throws ClassCastException.
        OwnShopTopBannerData banner = (OwnShopTopBannerData) data;
        PhotoUtils.loadImage(binding.banner, R.drawable.gray_background, R.drawable.no_image, banner.getImageUrl(), false, null);
        // a tap runs the banner's action (ClickDispatcher2 kind 5)
        binding.rootView.setOnClickListener(new ClickDispatcher2(5, binding, data));
    }
}
