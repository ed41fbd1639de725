/*
 * Fills the feedback page views from a Bundle in a single pass inside the constructor. It finds
 * the views under rootView and binds the avatar, name, date, rating and linked review text. The
 * title, photo collage and reviewed-items list are shown only when their data calls for them. The
 * click handlers it creates each receive this handler, and openPhotoViewer opens
 * PhotoViewerActivity at a given position in a list of picture strings.
 */
package ru.zentevia.presentation.fragment.feedback.page;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.core.networking.entities.purchase.get.ObjectReview;
import ru.zentevia.core.utils.imageLoader.PhotoUtils;
import ru.zentevia.core.utils.links.CustomMovementMethod;
import ru.zentevia.core.utils.span.LinksSpan;
import ru.zentevia.presentation.activities.PhotoViewerActivity;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems.ReviewItemsListView;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewphotos.ReviewPhotoCollageView;
import ru.zentevia.presentation.view.RatingView;

import unnamed.ClickDispatcher2;
import unnamed.FeedbackListAction;
import unnamed.ProfileClickListener2;
import unnamed.FeedbackPageListener;
import unnamed.CallbackDispatcher2;

public final class FeedbackPageUiHandler {
    public final MainActivity activity;
    public final FeedbackPageListener listener;

    public final RatingView ratingView;
    public final TextView feedbackText;
    public final ReviewPhotoCollageView photoCollage;

    public final ReviewItemsListView itemsList;

    public final LinksSpan linksSpan;

    /**
     * All binding happens here, so the bundle must already hold the page's keys; a missing string
     * key gives null, which a TextView shows as empty, and a missing int key reads as 0.
     */
    public FeedbackPageUiHandler(final MainActivity activity,
                                 @NonNull View rootView,
                                 @NonNull Bundle data,
                                 @NonNull FeedbackPageListener listener) {
        this.activity = activity;
        this.listener = listener;

        ImageView image = rootView.findViewById(R.id.user_img);
        TextView name  = rootView.findViewById(R.id.user_name);
        TextView date = rootView.findViewById(R.id.date);
        TextView title = rootView.findViewById(R.id.title);
        ratingView = rootView.findViewById(R.id.feedback_rating);
        feedbackText = rootView.findViewById(R.id.feedback_text);
        RelativeLayout rowLayout = rootView.findViewById(R.id.row_layout);

        View userClick = rootView.findViewById(R.id.item_click);
        photoCollage = rootView.findViewById(R.id.photo_collage);
        itemsList = rootView.findViewById(R.id.items_list);

        linksSpan = new LinksSpan();

        // user_avatar defaults to an empty string instead of null when the key is absent.
        PhotoUtils.loadCircleImage(image,
                R.dimen.avatar_feedback_page_size,
                R.drawable.default_avatar,
                R.drawable.default_avatar,
                data.getString("user_avatar", ""));
        name.setText(data.getString("user_name"));
        date.setText(data.getString("date"));
        // -1 marks a missing author id, so the profile click is attached only when from_user_id is
        // present; for example 42 attaches it, while an absent key yields -1 and leaves the area
        // without a listener.
        long userId = data.getLong("from_user_id", -1);
        if (userId != -1) {
            userClick.setOnClickListener(new ProfileClickListener2(this, userId));
        }
        String titleString = data.getString("title");
        int transitionType = data.getInt("transition_type");

        List<ObjectReview> objectsFeedbacks;
        // API 33 added a getParcelableArrayList overload that takes the element class; older
        // releases have only the untyped call, whose items are checked one by one below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            objectsFeedbacks = data.getParcelableArrayList("objects_feedbacks", ObjectReview.class);
        } else {
            ArrayList<Parcelable> parcelables = data.getParcelableArrayList("objects_feedbacks");
            if (parcelables != null) {
                // keep only the items that really are reviews
                ArrayList<ObjectReview> reviews = new ArrayList<>();
                for (Object item : parcelables) {
                    if (item instanceof ObjectReview) {
                        reviews.add((ObjectReview) item);
                    }
                }
                // For example, three parcelables of which two are ObjectReview give a list of two.
                objectsFeedbacks = new ArrayList<>(reviews);
            } else {
                objectsFeedbacks = null;
            }
        }

        // The title is shown only when there are no reviewed items; a null list and an empty list
        // both show it.
        if (objectsFeedbacks != null && !objectsFeedbacks.isEmpty()) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(titleString);
        }

        // Only deal codes above NO_TRANSITION, that is 1 and 2, make the row clickable and give it
        // a highlight background; code 0, or a missing key that reads as 0, leaves the row plain.
        if (transitionType > FeedbackDealType.NO_TRANSITION.value) {
            rowLayout.setBackgroundResource(R.drawable.click_changebackground_toblue);
            rowLayout.setOnClickListener(new ClickDispatcher2(28, this, data));
        }

        // mood uses the FeedbackType codes 1, 0 and -1 and reads as 0 when absent.
        ratingView.setRatingNum(data.getInt("mood"));

        // Link spans in the review text are bound to a CallbackDispatcher2 holding this handler;
        // the movement method set just after is what lets clickable spans in a TextView receive
        // taps.
        SpannableStringBuilder objectNameLinked = linksSpan.applyLinkSpans(
                data.getString("feedback"),
                new CallbackDispatcher2(this, 24));

        feedbackText.setText(objectNameLinked);
        feedbackText.setMovementMethod(CustomMovementMethod.getInstance());

        ArrayList<String> reviewImages = data.getStringArrayList("images");
        // A null images list becomes an empty one, so the next check hides the collage in both
        // cases.
        if (reviewImages == null || reviewImages.isEmpty()) {
            reviewImages = new ArrayList<>();
        }
        if (!reviewImages.isEmpty()) {
            // Photo presses go to a FeedbackListAction holding this handler, with argument 0 here
            // and 1 for the items list below.
            photoCollage.setPhotoPressed(new FeedbackListAction(this, 0));
            photoCollage.setPhotos(reviewImages);
        } else {
            photoCollage.setVisibility(View.GONE);
        }

        // The reviewed items are read from the bundle again, in the same way as for the title
        // check, this time to fill the list.
        List<ObjectReview> objectFeedbacks = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            objectFeedbacks = data.getParcelableArrayList("objects_feedbacks", ObjectReview.class);
        } else {
            ArrayList<Parcelable> parcelables = data.getParcelableArrayList("objects_feedbacks");
            if (parcelables != null) {
                ArrayList<ObjectReview> reviews = new ArrayList<>();
                for (Object item : parcelables) {
                    if (item instanceof ObjectReview) {
                        reviews.add((ObjectReview) item);
                    }
                }
                objectFeedbacks = new ArrayList<>(reviews);
            }
        }

        if (objectFeedbacks == null || objectFeedbacks.isEmpty()) {
            objectFeedbacks = new ArrayList<>();
        }
        // The list's own items collection is refilled in place and the adapter, if one is set, is
        // told the whole data set changed, so every row is rebound; visibility is set explicitly
        // in both branches.
        if (!objectFeedbacks.isEmpty()) {
            itemsList.setPhotoPressed(new FeedbackListAction(this, 1));
            ArrayList items = itemsList.items;
            items.clear();
            items.addAll(objectFeedbacks);
            RecyclerView.Adapter adapter = itemsList.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            itemsList.setVisibility(View.VISIBLE);
        } else {
            itemsList.setVisibility(View.GONE);
        }
    }

    /**
     * Copies pictures into a new ArrayList because putStringArrayListExtra requires one, then
     * starts PhotoViewerActivity from the held activity with position passed unchanged.
     */
    public final void openPhotoViewer(final int position, final List<String> pictures) {
        Intent intent = new Intent(activity, PhotoViewerActivity.class);
        intent.putStringArrayListExtra("pictures", new ArrayList<>(pictures));
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }
}
