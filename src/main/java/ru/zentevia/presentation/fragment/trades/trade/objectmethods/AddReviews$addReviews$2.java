/*
 * Photo-press listener for the second review block, doing the same forwarding as the first: a work
 * id opens the work page, an index with a list opens the photo viewer.
 */
package ru.zentevia.presentation.fragment.trades.trade.objectmethods;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataListener;

public final class AddReviews$addReviews$2 implements DataListener {

    public final AddReviews reviews;

    public AddReviews$addReviews$2(AddReviews reviews) {
        this.reviews = reviews;
    }

    @Override
    public final void onIdReceived(long workId) {
        reviews.openWorkPage(workId);
    }

    @Override
    public final void onListLoaded(int currentIndex, List reviewIds) {
        // openPhotoViewer needs an ArrayList for its Intent extra, so the incoming list is copied
        // into a new one.
        ArrayList reviewsList = new ArrayList<>(reviewIds);
        reviews.openPhotoViewer(currentIndex, reviewsList);
    }
}
