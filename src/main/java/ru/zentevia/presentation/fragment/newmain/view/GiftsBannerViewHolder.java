/*
 * Binds gifts-banner data onto a GiftsBannerView. The title, subtitle and icon URL are passed
 * through, and the background becomes a top-to-bottom gradient between the data's start and end
 * colours. The press action is stored in the callback field on each bind. The click listener is
 * attached once, in the constructor, and is given this holder.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;

import ru.zentevia.presentation.fragment.newmain.MainScreenContract;
import ru.zentevia.presentation.view.GiftsBannerView;

import unnamed.AppUtilsKt;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData;
import kotlin.jvm.functions.Function0;

final class GiftsBannerViewHolder extends MainScreenViewHolder {
    public static final int viewType = 0;

    public final GiftsBannerView giftsBannerView;

    /**
     * Starts as a GiftsBannerCallback until the first bind replaces it with the data's press
     * action.
     */
    public Function0 callback;

    public GiftsBannerViewHolder(@NonNull GiftsBannerView giftsBannerView) {
        super(giftsBannerView);
        this.giftsBannerView = giftsBannerView;
        this.callback = new GiftsBannerCallback();

        giftsBannerView.setOnClickListener(new GiftsBannerClickListener(this));
    }

    @Override
    public final void bind(@NonNull ViewData item) {
        if (!(item instanceof MainScreenContract.View.GiftsBannerViewData)) {
            AppUtilsKt.throwCastFailure(item.getClass(), MainScreenContract.View.GiftsBannerViewData.class);
            throw null;
        }

        MainScreenContract.View.GiftsBannerViewData dataItem = (MainScreenContract.View.GiftsBannerViewData) item;

        giftsBannerView.setTitle(dataItem.getTitle());
        giftsBannerView.setSubtitle(dataItem.getSubTitle());
        giftsBannerView.setIconUrl(dataItem.getIconUrl());

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. In that
        // case the title, subtitle and icon are already updated, but the old background and the
        // old callback stay in place.
        int[] colors = {
                Color.parseColor(dataItem.getStartColor()),
                Color.parseColor(dataItem.getEndColor())
        };
        GradientDrawable drawable = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                colors
        );
        giftsBannerView.setBackground(drawable);
        callback = dataItem.getPressed();
    }
}
