/*
 * Holds the views of one feedback row in a RecyclerView. The constructor looks up each child view
 * once by id so later binding can reuse the references, and it wires the photo collage to the
 * supplied listener.
 */
package ru.zentevia.presentation.fragment.feedbackwork.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewphotos.ReviewPhotoCollageView;
import ru.zentevia.presentation.view.ExpandableTextView;
import ru.zentevia.presentation.view.RatingView;

import unnamed.PhotoClickListener;
import unnamed.PhotoPressedCallback;

public final class ViewHolderFeedbackWorkItem extends RecyclerView.ViewHolder {
    /**
     * View-type code for this kind of row, fixed at 0.
     */
    public static final int TYPE_ITEM = 0;

    public final TextView titleView;
    public final TextView dateView;
    public final ImageView avatarView;
    public final RatingView ratingView;
    public final ExpandableTextView feedbackText;
    public final ImageButton menuButton;
    public final ReviewPhotoCollageView photoCollage;

    public ViewHolderFeedbackWorkItem(@NonNull View itemView,
                                      @NonNull PhotoClickListener photoClickListener) {
        super(itemView);
        // The layout must contain photo_collage, because it is dereferenced later in this
        // constructor.
        titleView = itemView.findViewById(R.id.review);
        dateView = itemView.findViewById(R.id.review_date);
        avatarView = itemView.findViewById(R.id.user_avatar);
        ratingView = itemView.findViewById(R.id.rating_view);
        feedbackText = itemView.findViewById(R.id.feedback);
        photoCollage = itemView.findViewById(R.id.photo_collage);

        // The collage callback is attached once, when the holder is created, so a recycled holder
        // keeps forwarding photo presses to the same photoClickListener, wrapped in a
        // PhotoPressedCallback with argument 1.
        photoCollage.setPhotoPressed(new PhotoPressedCallback(photoClickListener, 1));
        menuButton = itemView.findViewById(R.id.popup_menu_work);
    }
}
