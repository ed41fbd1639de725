/*
 * Binds banner-slider data into a BannerSliderView's looping pager. Each bind copies the data's
 * items into the view's own list and refreshes the view's display metrics from the default
 * display. It then derives a slide size from the screen width and the capped density, and installs
 * a fresh BannerSliderAdapter over that list. Next it sizes the pager to the screen width minus a
 * margin, with a height set by the data's width-to-height ratio, but only when the stored size is
 * unset or has changed. The view's sliderWidth and sliderHeight carry that size from one bind to
 * the next.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.asksira.loopingviewpager.LoopingViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.zentevia.presentation.fragment.newmain.MainScreenContract;

import unnamed.AppDisplayUtilKt;
import unnamed.AppHelpers;
import unnamed.AppUtilsKt;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData;

final class BannerSliderViewHolder extends MainScreenViewHolder {
    public final BannerSliderView bannerView;

    public BannerSliderViewHolder(BannerSliderView bannerView) {
        super(bannerView);
        this.bannerView = bannerView;
    }

    @Override
    public final void bind(@NonNull ViewData item) {
        if (!(item instanceof MainScreenContract.View.BannerSliderViewData)) {
            AppUtilsKt.throwCastFailure(item.getClass(), MainScreenContract.View.BannerOnMainViewData.class);
            throw null;
        }

        MainScreenContract.View.BannerSliderViewData bannerSliderViewData = (MainScreenContract.View.BannerSliderViewData) item;
        List items = bannerSliderViewData.getItems();
        DisplayMetrics displayMetrics = bannerView.displayMetrics;
        ArrayList sliderItems = bannerView.getItems();
        LoopingViewPager viewPager = bannerView.viewPager;

        // The view's list is refilled in place, so the adapter created below gets the same list
        // object, now holding this bind's items.
        sliderItems.clear();
        sliderItems.addAll(items);

        Object systemService = bannerView.getContext().getSystemService(Context.WINDOW_SERVICE);

        WindowManager windowManager = null;
        if (systemService instanceof WindowManager) {
            windowManager = (WindowManager) systemService;
        }
        // If there is no WindowManager or no display, displayMetrics keeps the values it held
        // before, and the densityDpi read below comes from those.
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();

            if (display != null) {
                display.getMetrics(displayMetrics);
            }
        }
        int displaymetrics = AppDisplayUtilKt.getScreenWidth(bannerView.getContext());
        float scalingFactor = 1.5F;
        // Density is capped at 320 dpi before scaling the slide size
        int screenWidth = displayMetrics.densityDpi;
        if (screenWidth > 320) screenWidth = 320;
        float forMdpi = (float)screenWidth / (float)DisplayMetrics.DENSITY_MEDIUM;
        // Traced: a densityDpi of 480 is capped to 320, so forMdpi is 320 / 160 = 2.0. A screen
        // width of 1080 gives 1080 / 2.0 = 540, which is cut to an int before scaling, and 540
        // times 1.5 gives 810.
        int newSize = (int) ((int) (displaymetrics / forMdpi) * scalingFactor);

        viewPager.setAdapter(new BannerSliderAdapter(
                newSize,
                0,
                Objects.requireNonNull(bannerView.getContext()),
                sliderItems, true
        ));

        int lastWidth = bannerView.sliderWidth;
        int lastHeight = bannerView.sliderHeight;
        int newWidth = bannerSliderViewData.getWidth();
        int newHeight = bannerSliderViewData.getHeight();
        // The adapter is replaced on every bind, but the layout params change only when nothing
        // has been sized yet or width or height differs from the last bind.
        if (lastWidth != 0 && lastHeight != 0 && lastWidth == newWidth && lastHeight == newHeight) return;

        bannerView.sliderWidth = newWidth;
        bannerView.sliderHeight = newHeight;
        // A zero width or height from the data falls back to 360 by 130, and that fallback is what
        // gets stored, so a later 0 by 0 bind differs from it and lays out again.
        if (bannerView.sliderWidth == 0 || bannerView.sliderHeight == 0) {
            bannerView.sliderWidth = 360;
            bannerView.sliderHeight = 130;
        }

        int maxWidth = AppDisplayUtilKt.getScreenWidth(bannerView.getContext()) - AppHelpers.dpToPx(32);
        // The height keeps the stored aspect ratio at the new width. With a maxWidth of 984 and a
        // size of 360 by 130, 984 / 2.769 is about 355.33, which is cut to 355.
        int h = (int) (maxWidth / ((float) bannerView.sliderWidth / (float) bannerView.sliderHeight));

        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        layoutParams.width = maxWidth;
        layoutParams.height = h;
        viewPager.setLayoutParams(layoutParams);
    }

    /**
     * Nothing is released when the holder is recycled, so the adapter and layout params stay until
     * the next bind replaces them.
     */
    @Override
    public final void recycle() {

    }
}
