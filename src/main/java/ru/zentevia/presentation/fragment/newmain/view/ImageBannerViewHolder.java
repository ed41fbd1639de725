/*
 * Binds an image banner. The image URL and press action go to the ImageBannerView, and the image's
 * aspect ratio inside the view's ConstraintLayout is set from the data's width and height. The
 * last size used is kept in the view's lastWidth and lastHeight. The constraints are rebuilt only
 * when the new size differs from that stored size.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import ru.zentevia.presentation.fragment.newmain.MainScreenContract;

import unnamed.AppUtilsKt;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData;

final class ImageBannerViewHolder extends MainScreenViewHolder{
    public final ImageBannerView imageBannerView;

    public ImageBannerViewHolder(ImageBannerView imageBannerView) {
        super(imageBannerView);
        this.imageBannerView = imageBannerView;
    }

    @Override
    public final void bind(@NonNull ViewData item) {
        if (!(item instanceof MainScreenContract.View.ImageBannerData)) {
            AppUtilsKt.throwCastFailure(item.getClass(), MainScreenContract.View.ImageBannerData.class);
            throw null;
        }

        MainScreenContract.View.ImageBannerData imageBannerViewData = (MainScreenContract.View.ImageBannerData) item;

        String imageUrl = imageBannerViewData.getImageUrl();

        imageBannerView.setImageUrl(imageUrl);
        imageBannerView.setPressed(imageBannerViewData.getPressed());

        int lastWidth = imageBannerView.lastWidth;
        int lastHeight = imageBannerView.lastHeight;
        int currentWidth = imageBannerViewData.getWidth();
        int currentHeight = imageBannerViewData.getHeight();


        // This compares the raw data size with the stored one. After a 0 by 0 bind the stored pair
        // is 360 by 130, so the next 0 by 0 bind differs and applies the same ratio again.
        if (lastWidth == currentWidth && lastHeight == currentHeight) return;

        imageBannerView.lastWidth = currentWidth;
        imageBannerView.lastHeight = currentHeight;

        if (imageBannerView.lastWidth == 0 || imageBannerView.lastHeight == 0) {
            imageBannerView.lastWidth = 360;
            imageBannerView.lastHeight = 130;
        }

        ConstraintSet constraintSet = new ConstraintSet();

        ConstraintLayout constraintLayout = imageBannerView.layout;
        constraintSet.clone(constraintLayout);

        // The ratio is written as "width:height", for example "360:130" for the fallback. It goes
        // onto a ConstraintSet cloned from the layout, so the other constraints are kept.
        constraintSet.setDimensionRatio(imageBannerView.imageView.getId(), imageBannerView.lastWidth + ":" + imageBannerView.lastHeight);
        constraintSet.applyTo(constraintLayout);
    }
}
