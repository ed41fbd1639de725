/*
 * Opens a detail page when a review row is tapped. It reads the row's bound position and unpacks
 * the adapter and the listener from the shared MultiplexedCallback. It then copies the review's
 * fields into a Bundle and converts each ObjectReviewUIModel into an ObjectReview with its
 * ImageData list. Finally it hands a new FeedbackPageFragment carrying that bundle to the
 * fragment's MainActivity.
 */
package ru.zentevia.presentation.fragment.feedback.list.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import ru.zentevia.MainActivity;
import ru.zentevia.core.networking.entities.purchase.get.ImageData;
import ru.zentevia.core.networking.entities.purchase.get.ObjectReview;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.presentation.fragment.feedback.list.FeedbackFragment;
import ru.zentevia.presentation.fragment.feedback.list.model.ObjectReviewUIModel;
import ru.zentevia.presentation.fragment.feedback.list.model.ReviewItemUIModel;
import ru.zentevia.presentation.fragment.feedback.page.FeedbackDealType;
import ru.zentevia.presentation.fragment.feedback.page.FeedbackPageFragment;

import unnamed.FeedbackListListener;
import unnamed.MultiplexedCallback;
import unnamed.SyncListener;

public final class FeedbackItemClickListener implements View.OnClickListener {
    private final ViewHolderFeedbackItem holder;
    private final SyncListener handler;

    public FeedbackItemClickListener(ViewHolderFeedbackItem holder, SyncListener callback) {
        this.holder = holder;
        this.handler = callback;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getBindingAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, returned when the holder is not bound to a position;
        // returning here avoids items.get(-1).
        if (position == -1) return;
        // The cast assumes the callback is the adapter's shared MultiplexedCallback, whose first
        // and second values are the adapter and its listener.
        MultiplexedCallback callback = (MultiplexedCallback) this.handler;
        FeedbackAdapter adapter = (FeedbackAdapter) callback.getFirst();
        FeedbackListListener handler = (FeedbackListListener) callback.getSecond();
        ReviewItemUIModel item = adapter.items.get(position);
        if (item == null) return;
        FeedbackFragment fragment = handler.getFragment();

        Bundle bundle = new Bundle();
        long purchaseId = item.getPurchaseId();
        Collection<String> images = item.getImages();
        bundle.putLong("purchase_id", purchaseId);
        bundle.putString("user_avatar", item.getUserAvatar());
        bundle.putString("user_name", item.getUserName());
        bundle.putString("date", item.getDate());
        bundle.putString("date_dt", item.getTimestamp());
        bundle.putString("title", item.getTitle());
        bundle.putInt("mood", item.getRating());
        bundle.putString("feedback", item.getDescription());
        long userId = UserPersisted.getUserId();
        long fromUserId = item.getUserId();
        // A review written by another user gets NO_TRANSITION; for the current user's own review
        // the inner comparison matches and PURCHASE_FEEDBACK is stored.
        bundle.putInt("transition_type",
                userId != fromUserId ? FeedbackDealType.NO_TRANSITION.value
                : UserPersisted.getUserId() == fromUserId ? FeedbackDealType.PURCHASE_FEEDBACK.value : FeedbackDealType.SALE_FEEDBACK.value);
        bundle.putLong("from_user_id", fromUserId);
        // The images key is set only when there is at least one image, so the page sees no key at
        // all for a review without images.
        if (images != null && !images.isEmpty()) {
            bundle.putStringArrayList("images", new ArrayList<>(images));
        }

        Iterable objectReviews = item.getObjectReviews();
        // A null list is treated as empty, so the loop below runs zero times and no
        // objects_feedbacks entry is added.
        if (objectReviews == null) {
            objectReviews = EmptyList.INSTANCE;
        }
        // collectionSizeOrDefault gives the collection's size as the initial capacity, or 10 for
        // an Iterable that is not a Collection.
        ArrayList<ObjectReview> reviews = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(objectReviews, 10));
        for (ObjectReviewUIModel reviewModel : (Iterable<ObjectReviewUIModel>) objectReviews) {
            ObjectReview review = new ObjectReview();
            review.setObrId(reviewModel.getObrId());
            String date = reviewModel.getDate();
            String title = "";
            // Null date, feedback and title become "", so each ObjectReview gets non-null strings.
            if (date == null) {
                date = "";
            }
            review.setDate(date);
            String feedback = reviewModel.getFeedback();
            if (feedback == null) {
                feedback = "";
            }
            review.setFeedback(feedback);
            review.setRatingStars(reviewModel.getRating());
            if (reviewModel.getTitle() != null) {
                title = reviewModel.getTitle();
            }
            review.setTitle(title);
            Iterable reviewImages = reviewModel.getImages();
            if (reviewImages == null) {
                reviewImages = EmptyList.INSTANCE;
            }
            // Keep only non-empty image urls
            ArrayList<String> urls = new ArrayList<>();
            for (ObjectReviewUIModel.ObjectReviewImageUIModel image : (Iterable<ObjectReviewUIModel.ObjectReviewImageUIModel>) reviewImages) {
                String url = image.getImageUrl();
                // Null and empty URLs are dropped, so ["a", "", null] leaves ["a"].
                if (url == null || url.length() <= 0) {
                    url = null;
                }
                if (url != null) {
                    urls.add(url);
                }
            }
            // Each remaining URL becomes an ImageData carrying only that URL.
            ArrayList<ImageData> imageDataList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(urls, 10));
            for (String url : urls) {
                ImageData data = new ImageData();
                data.setUrl(url);
                imageDataList.add(data);
            }
            review.setImages(imageDataList);
            reviews.add(review);
        }
        // The list and obr_id are put in the bundle only when at least one object review exists.
        if (!reviews.isEmpty()) {
            bundle.putParcelableArrayList("objects_feedbacks", new ArrayList<>(reviews));
            // obr_id comes from the first object review, and only when its id is non-null; it goes
            // through intValue before being stored as a long.
            Number obrId = CollectionsKt.first(reviews).getObrId();
            if (obrId != null) {
                bundle.putLong("obr_id", obrId.intValue());
            }
        }

        MainActivity mainActivity = fragment.mainActivity;
        Fragment pageFragment = new FeedbackPageFragment();
        pageFragment.setArguments(bundle);
        // The page fragment gets its arguments before it is added, so it can read them when it is
        // created.
        mainActivity.addFragment(pageFragment);
    }
}
