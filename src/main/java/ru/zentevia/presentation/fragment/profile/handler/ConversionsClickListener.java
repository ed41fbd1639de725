/*
 * Click listener for the profile conversion items that dispatches on the clicked view's id. The
 * summary item goes out through the handler's pending bundle. The followers, rating and reviews
 * items each get a fresh bundle holding only the handler's current user_id, passed to their own
 * callback method. Views with any other id are ignored.
 */
package ru.zentevia.presentation.fragment.profile.handler;

import android.os.Bundle;
import android.view.View;

import ru.zentevia.R;

import unnamed.ConversionsCallback;

public final class ConversionsClickListener implements View.OnClickListener {
    public final ConversionsBlockHandler handler;

    public ConversionsClickListener(ConversionsBlockHandler conversionsBlockHandler) {
        this.handler = conversionsBlockHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConversionsBlockHandler conversionsBlockHandler = this.handler;
        ConversionsCallback conversionsCallback = conversionsBlockHandler.callback;
        int id = view.getId();
        if (id == R.id.summaryItem) {
            conversionsBlockHandler.dispatchPendingBundle();
            return;
        }
        if (id == R.id.followersItem) {
            Bundle bundle = new Bundle();
            // userId is read at click time, so any value set on the handler after binding still
            // reaches the bundle.
            bundle.putLong("user_id", conversionsBlockHandler.userId);
            conversionsCallback.onFollowersClicked(bundle);
            return;
        }
        if (id == R.id.ratingItem) {
            Bundle bundle = new Bundle();
            bundle.putLong("user_id", conversionsBlockHandler.userId);
            conversionsCallback.onRatingClicked(bundle);
            return;
        }
        if (id == R.id.reviewsItem) {
            Bundle bundle = new Bundle();
            bundle.putLong("user_id", conversionsBlockHandler.userId);
            conversionsCallback.onReviewsClicked(bundle);
        }
    }
}
