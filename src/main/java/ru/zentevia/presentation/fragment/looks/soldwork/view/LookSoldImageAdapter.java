/*
 * Supplies pages to a looping pager from a list of image URLs. Each page inflates item_link_photo,
 * and bindView loads that page's URL with Picasso at a fixed width and height, showing a progress
 * indicator until the load ends. The blur cover and the blur transformation both follow
 * blurEnabled. An empty URL, a Picasso error and an exception while building the request all end
 * with no_photo_land shown and the progress indicator hidden.
 */
package ru.zentevia.presentation.fragment.looks.soldwork.view;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import ru.zentevia.R;
import ru.zentevia.core.utils.CrashlyticsUtils;
import ru.zentevia.core.utils.blur.BlurTransformation;
import ru.zentevia.core.utils.imageLoader.PhotoUtils;
import ru.zentevia.presentation.view.AdultBlurView;

import unnamed.BundleFactory;
import com.squareup.picasso.Callback;
import unnamed.MultiClickListener;
import unnamed.ValueFunction;

public final class LookSoldImageAdapter extends LoopingPagerAdapter<String> {
    public final ValueFunction onImageClick;
    public final int width;
    public final int height;
    /**
     * Not final; a change applies to a page only the next time bindView runs for it.
     */
    public boolean blurEnabled;

    public LookSoldImageAdapter(
            int width,
            int height,
            ArrayList<String> imageUrls,
            boolean isInfinite,
            boolean blurEnabled,
            ValueFunction onImageClick
    ) {

        // An empty URL list becomes a single empty string, so the pager still has one page;
        // bindView then sees the blank URL and shows no_photo_land.
        super(Objects.requireNonNull(imageUrls).isEmpty()
                ? CollectionsKt.listOf("")
                : imageUrls, isInfinite);

        this.onImageClick = Objects.requireNonNull(onImageClick);
        this.width = width;
        this.height = height;
        this.blurEnabled = blurEnabled;
    }

    @Override
    public final void bindView(@NonNull View container, int position, int viewType) {
        final String imageUrl = this.itemList.get(position);

        container.setOnClickListener(new MultiClickListener(this, position, 3));

        int imageWidth = width;
        int imageHeight = height;
        BitmapDrawable drawable = PhotoUtils.createPlaceholderDrawable(container.getContext().getResources());

        View progress = container.findViewById(R.id.itemPhotosProgress);
        ImageView imageView = container.findViewById(R.id.itemPhotosImage);

        AdultBlurView blurView = container.findViewById(R.id.adultCover);
        blurView.setVisibility(blurEnabled ? View.VISIBLE : View.GONE);

        // Trimming makes a whitespace-only URL such as "  " count as empty too, and returning here
        // skips Picasso entirely.
        if (StringsKt.trim(imageUrl).toString().length() == 0) {
            imageView.setImageResource(R.drawable.no_photo_land);
            progress.setVisibility(View.GONE);
            return;
        }

        progress.setVisibility(View.VISIBLE);

        try {
            container.getContext();
            Picasso picasso = Picasso.get();

            RequestCreator rc = picasso.load(imageUrl);
            // The same generated placeholder drawable is used both while loading and as Picasso's
            // error image.
            rc.error(drawable);
            rc.placeholder(drawable);
            // centerInside with resize scales the image to fit inside width by height while
            // keeping its aspect ratio, so a 1000x500 source resized to 500x500 comes out as
            // 500x250.
            rc.centerInside();
            rc.resize(imageWidth, imageHeight);

            if (blurEnabled)
                rc.transform(new BlurTransformation());

            rc.into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    progress.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception ex) {
                    // Replaces the error drawable set above with no_photo_land, matching the
                    // blank-URL case.
                    imageView.setImageResource(R.drawable.no_photo_land);
                    progress.setVisibility(View.GONE);
                }
            });
        } catch (Exception ex) {
            // Sends the URL, the requested size as "width:height" (such as "720:480") and the
            // exception message as a non-fatal report, then falls back to no_photo_land.
            final Bundle params = BundleFactory.withString("image_url", imageUrl);
            params.putString("width_height", imageWidth + ":" + imageHeight);
            params.putString("message", ex.getMessage());

            CrashlyticsUtils.INSTANCE.sendNonFatal(params, null, null, null);
            imageView.setImageResource(R.drawable.no_photo_land);
            progress.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public final View inflateView(int viewType, @NonNull ViewGroup container, int listPosition) {
        // attachToRoot is false, so the view comes back unattached and the container supplies only
        // its layout params.
        return LayoutInflater
                .from(container.getContext())
                .inflate(R.layout.item_link_photo, container, false);
    }
}
