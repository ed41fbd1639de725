/*
 * Binds BannerOnMainViewData to a BannerOnMainView. When the banner's size changes, the pager is
 * resized to the screen width minus twice a dimension resource, keeping the banner's aspect ratio.
 * The holder then copies the banners into the view's list, fills the view's display metrics,
 * installs a new BannerOnMainAdapter sized to the pager, and reconnects the page indicator. Any
 * other ViewData type is rejected through AppUtilsKt.throwCastFailure.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.asksira.loopingviewpager.LoopingViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.zentevia.presentation.fragment.newmain.MainScreenContract;
import ru.zentevia.presentation.view.pageIndicatorView.PageIndicatorView;

import unnamed.AppUiUtils;
import unnamed.AppUtilsKt;
import unnamed.DispatchingBinaryLambda;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData;

final class BannerOnMainViewHolder extends MainScreenViewHolder {
    public final BannerOnMainView bannerView;

    public BannerOnMainViewHolder(BannerOnMainView bannerView) {
        super(bannerView);
        bannerView.getClass();
        this.bannerView = bannerView;
    }

    @Override
    public void bind(ViewData item) {
        item.getClass();
        if (!(item instanceof MainScreenContract.View.BannerOnMainViewData)) {
            AppUtilsKt.throwCastFailure(item.getClass(), MainScreenContract.View.BannerOnMainViewData.class);
            throw null;
        }
        MainScreenContract.View.BannerOnMainViewData data = (MainScreenContract.View.BannerOnMainViewData) item;
        int newWidth = data.getWidth();
        int newHeight = data.getHeight();
        View container = this.bannerView.viewPager;
        // The pager is resized only when the size differs from the stored one. A 0 size stores 600
        // by 260, so the next bind with a 0 size differs again and is recomputed.
        if (this.bannerView.bannerWidth != newWidth || this.bannerView.bannerHeight != newHeight) {
            this.bannerView.bannerWidth = newWidth;
            this.bannerView.bannerHeight = newHeight;
            // If either side is 0, the size falls back to 600 by 260, which also keeps the
            // division by newWidth below away from zero.
            if (newWidth == 0 || newHeight == 0) {
                this.bannerView.bannerWidth = 600;
                this.bannerView.bannerHeight = 260;
                newWidth = 600;
                newHeight = 260;
            }
            Context screenContext = this.bannerView.getContext();
            screenContext.getClass();
            float screenWidth = AppUiUtils.getScreenWidth(screenContext);
            Context context = this.bannerView.getContext();
            context.getClass();
            // Example: a 1080 px screen with a 16 px dimension gives 1080 - 32 = 1048.
            int availableWidth = (int) (screenWidth - (2.0F * context.getResources().getDimension(2131165443)));
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            // Both branches set the width to availableWidth and scale the height by
            // availableWidth/newWidth. Example: 600 by 260 with 1048 available gives a height of
            // 260*1.7467, which truncates to 454.
            if (availableWidth >= newWidth) {
                layoutParams.width = availableWidth;
                layoutParams.height = (int) (newHeight * (((float) availableWidth) / newWidth));
            } else {
                layoutParams.width = availableWidth;
                // The *100/100 leaves the value unchanged. Example: 500 available for 600 by 260
                // gives 0.8333*260, which truncates to 216.
                layoutParams.height = (int) ((((float) availableWidth) / newWidth) * 100.0F / 100.0F * newHeight);
            }
            container.setLayoutParams(layoutParams);
        }
        List banners = data.getItems();
        PageIndicatorView indicator = this.bannerView.pageIndicator;
        LoopingViewPager pager = this.bannerView.viewPager;
        ArrayList items = this.bannerView.items;
        // The view's list is cleared and refilled in place, and this same list goes to the new
        // adapter below.
        items.clear();
        items.addAll(banners);
        Object systemService = this.bannerView.getContext().getSystemService("window");
        WindowManager windowManager = systemService instanceof WindowManager ? (WindowManager) systemService : null;
        // The metrics are filled only when a WindowManager and its default display are available.
        // Otherwise the old values stay.
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            if (display != null) {
                display.getMetrics(this.bannerView.displayMetrics);
            }
        }
        // A new adapter is created on every bind. It is sized from the layout params just set, or
        // from the previous ones when the size did not change.
        pager.setAdapter(new BannerOnMainAdapter(
                pager.getLayoutParams().width,
                pager.getLayoutParams().height,
                Objects.requireNonNull(this.bannerView.getContext()),
                items,
                true
        ));
        // The indicator count is read only after the new adapter is set, because the pager
        // computes it from that adapter.
        indicator.setCount(pager.getIndicatorCount());
        pager.setOnIndicatorProgress(new DispatchingBinaryLambda(this.bannerView, 5));
        // Removing the listener before adding it stops repeated binds from registering the
        // indicator more than once.
        pager.removeOnPageChangeListener(indicator);
        pager.addOnPageChangeListener(indicator);
    }

    @Override
    public void recycle() {
        // Recycling only null-checks the view. The adapter and listeners stay attached.
        this.bannerView.getClass();
    }
}
