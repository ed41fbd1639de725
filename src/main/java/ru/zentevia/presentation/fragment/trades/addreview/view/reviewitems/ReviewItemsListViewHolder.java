/*
 * Shows one submitted review in a list row. The constructor looks up the title, feedback, rating
 * and photo collage views once. bind fills those views from an ObjectReview and attaches click
 * handlers built from the holder and, for the title, the review itself. The ReviewItemsListView
 * passed in by the adapter is kept for the life of the holder.
 */
package ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;

import ru.zentevia.core.networking.entities.purchase.get.ObjectReview;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewphotos.ReviewPhotoCollageView;
import ru.zentevia.presentation.view.RatingView;

import unnamed.DispatchingClickListener;
import unnamed.SwitchLambda3;

public final class ReviewItemsListViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;

    public final TextView feedbackView;

    public final RatingView ratingView;

    public final ReviewPhotoCollageView photoCollageView;

    public final ReviewItemsListView clickListener;

    public static final int NO_VALUE = 0;

    public final void bind(ObjectReview item) {
        titleView.setText(item.getTitle());
        titleView.setOnClickListener(new DispatchingClickListener(13, this, item));

        // FROM_HTML_MODE_COMPACT exists only from API 24 (N), so older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            feedbackView.setText(Html.fromHtml(item.getFeedback(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            feedbackView.setText(Html.fromHtml(item.getFeedback()));
        }

        Float ratingStars = item.getRatingStars();
        // A missing rating shows as zero stars.
        ratingView.setRatingNum(ratingStars != null ? ratingStars.floatValue() : 0.0f);

        Collection images = item.getImages();
        // A null or empty image collection hides the collage; otherwise the press callback is set
        // before the photo URLs are passed in.
        if (images == null || images.isEmpty()) { photoCollageView.setVisibility(View.GONE); } else { photoCollageView.setPhotoPressed((kotlin.jvm.functions.Function2) new SwitchLambda3(this, 12));
            photoCollageView.setPhotos(item.getImagesUrls());
        }
    }

    /**
     * Views are looked up once here, so bind does not repeat the lookups each time a row is
     * recycled.
     */
    public ReviewItemsListViewHolder(@NonNull View item, @NonNull ReviewItemsListView clickListener) {
        super(item);
        this.clickListener = clickListener;

        titleView = item.findViewById(2131363890);

        feedbackView = item.findViewById(2131363889);

        ratingView = item.findViewById(2131363796);

        photoCollageView = item.findViewById(2131363888);
    }
}
