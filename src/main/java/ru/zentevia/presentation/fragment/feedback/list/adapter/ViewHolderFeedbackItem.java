/*
 * Holds the views of one review row, each looked up once by id when the holder is created; the
 * adapter fills them again on every bind. It also makes the whole row clickable through a
 * FeedbackItemClickListener.
 */
package ru.zentevia.presentation.fragment.feedback.list.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewphotos.ReviewPhotoCollageView;
import ru.zentevia.presentation.view.ExpandableTextView;
import ru.zentevia.presentation.view.RatingView;

import unnamed.SyncListener;

class ViewHolderFeedbackItem extends RecyclerView.ViewHolder {
    public static final int DEFAULT_INDEX = 0;
    public final TextView titleView;
    public final TextView dateView;
    public final ExpandableTextView feedbackText;
    public final RatingView ratingView;
    public final ImageView photoView;
    public final ImageButton menuButton;
    public final ReviewPhotoCollageView photoCollage;

    public ViewHolderFeedbackItem(
            View view,
            SyncListener  callback
    ) {
        super(view);

        this.titleView = view.findViewById(R.id.item_feedback_title);
        this.dateView = view.findViewById(R.id.item_feedback_date);
        this.feedbackText = view.findViewById(R.id.item_feedback_text);
        this.ratingView = view.findViewById(R.id.item_feedback_rating);
        this.photoView = view.findViewById(R.id.item_feedback_img);
        this.menuButton = view.findViewById(R.id.item_view_menu_button);
        this.photoCollage = view.findViewById(R.id.item_feedback_photo_collage);
        // The listener keeps this holder and reads its bound position at click time, so a recycled
        // row opens whichever review it currently shows; the callback is the adapter's shared
        // MultiplexedCallback.
        view.setOnClickListener(new FeedbackItemClickListener(this, callback));
    }
}
