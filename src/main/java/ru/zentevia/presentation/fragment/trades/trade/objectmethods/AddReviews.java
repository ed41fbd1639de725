/*
 * Fills the purchase screen's two review blocks and handles navigation started from them.
 * addReviews attaches a photo listener to each block that calls back into this object, then binds
 * feedback into each block and falls back to a placeholder string when binding returns false.
 * openPhotoViewer starts the photo viewer activity with a picture list and a start index.
 * openWorkPage builds an indexing record and an argument bundle for a work page fragment and hands
 * that fragment to NavigationEvent.
 */
package ru.zentevia.presentation.fragment.trades.trade.objectmethods;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.core.networking.entities.purchase.get.EntityFeedBack;
import ru.zentevia.core.networking.entities.purchase.get.EntityPurchase;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.core.utils.WorkPageUtils;
import ru.zentevia.databinding.FragmentPurchaseBinding;
import ru.zentevia.presentation.activities.PhotoViewerActivity;
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment;

import unnamed.ActionCallback;

public final class AddReviews {

    public final FragmentPurchaseBinding binding;
    public final Fragment fragment;
    public final ActionCallback listener;

    public AddReviews(FragmentPurchaseBinding binding, Fragment fragment, ActionCallback listener) {
        this.binding = binding;
        this.fragment = fragment;
        this.listener = listener;
    }

    /**
     * Binds both review blocks: reviewView holds the merchant's review and secondReviewView the
     * buyer's. For a merchant "my" feedback goes to the first block, for a buyer to the second.
     * A block with no review gets a placeholder label instead.
     */
    public final void addReviews(EntityPurchase purchase, boolean isMerchant) {
        // Both blocks get their listeners before any binding, whichever role the user has.
        binding.reviewView.setOnPhotoPressedListener(new AddReviews$addReviews$1(this));
        binding.secondReviewView.setOnPhotoPressedListener(new AddReviews$addReviews$2(this));
        EntityFeedBack feedback = purchase.getEntityFeedBack();
        if (isMerchant) {
            // A false return from bindFeedback leads to a placeholder chosen by isMyReviewEmpty:
            // true gives the empty-review string, false the pending one.
            if (!binding.reviewView.bindFeedback(purchase, true, listener)) {
                binding.reviewView.showEmptyState(feedback.isMyReviewEmpty() ? R.string.your_review_empty : R.string.your_review_pending);
            }
            if (!binding.secondReviewView.bindFeedback(purchase, false, listener)) {
                // The opposite side is the buyer here, so the buyer strings are used, picked by
                // isOppositeReviewEmpty.
                binding.secondReviewView.showEmptyState(feedback.isOppositeReviewEmpty() ? R.string.buyer_review_empty : R.string.buyer_review_pending);
            }
        } else {
            if (!binding.secondReviewView.bindFeedback(purchase, true, listener)) {
                binding.secondReviewView.showEmptyState(feedback.isMyReviewEmpty() ? R.string.your_review_empty : R.string.your_review_pending);
            }
            if (!binding.reviewView.bindFeedback(purchase, false, listener)) {
                // For a buyer the opposite side is the master, so this block gets the master
                // strings.
                binding.reviewView.showEmptyState(feedback.isOppositeReviewEmpty() ? R.string.master_review_empty : R.string.master_review_pending);
            }
        }
    }

    public final void openPhotoViewer(int position, ArrayList<String> pictures) {
        // requireActivity throws if the fragment is not attached, so this must run while the
        // fragment has a host.
        Intent intent = new Intent(fragment.requireActivity(), PhotoViewerActivity.class);
        // The list and the start index go under the "pictures" and "position" keys.
        intent.putStringArrayListExtra("pictures", pictures);
        intent.putExtra("position", position);
        // The host is cast to MainActivity, and the activity is started only when getActivity
        // returns non-null.
        MainActivity activity = (MainActivity) fragment.getActivity();
        if (activity != null) {
            activity.startActivity(intent);
        }
    }

    public final void openWorkPage(long workId) {
        WorkPageUtils workPageUtils = WorkPageUtils.INSTANCE;
        FragmentActivity activity = fragment.requireActivity();
        // The cast means the host must be an AppCompatActivity; the width is sent to the work page
        // as carousel_item_size.
        int itemWidth = workPageUtils.calculateItemWidth((AppCompatActivity) activity);
        // The record has an empty click link, ads zone 0 and the work id as item id.
        IndexingInfo indexingInfo = new IndexingInfo();
        indexingInfo.setClickLink("");
        indexingInfo.setAdsZone(0);
        indexingInfo.setItemId(workId);
        // The record is wrapped in a one-element list and read back at index 0, so the fragment
        // receives this same record.
        List workPageData = CollectionsKt.listOf(indexingInfo);
        Bundle bundle = new Bundle();
        bundle.putLong("work_id", workId);
        bundle.putInt("carousel_item_size", itemWidth);
        // Position 0 matches the only element of that list.
        bundle.putInt("position", 0);
        WorkPageFragment fragment = WorkPageFragment.Companion.newInstance((IndexingInfo) workPageData.get(0),
                bundle);
        NavigationEvent.navigate(fragment);
    }
}
