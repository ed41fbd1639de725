/*
 * Fills the two review blocks of a purchase screen from a feedback entity and lets a tap on a
 * review photo open the full-screen photo viewer. The mode decides which block shows the current
 * user's own review. In seller mode the master block gets it and the buyer block gets the other
 * party's review; otherwise the two swap. When a block cannot be filled from the feedback, it
 * shows a placeholder caption instead, chosen by whether that side's review is empty or still
 * pending.
 */
package ru.zentevia.fragment.trades.trade.objectmethods;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import ru.zentevia.R;
import ru.zentevia.databinding.FragmentPurchaseBinding;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.photoviewer.PhotoViewerActivity;
import ru.zentevia.server.entities.purchase.get.EntityFeedBack;

public class AddReviews {

    private final FragmentPurchaseBinding mBinding;

    /**
     * Read only when a photo is tapped, to reach the hosting activity at that moment rather than
     * at construction.
     */
    private Fragment fragment;

    public AddReviews(FragmentPurchaseBinding binding, Fragment fragment){
        mBinding = binding;
        this.fragment = fragment;
    }

    /**
     * Both photo listeners are set again on every call, before the blocks are filled. A false
     * result from initReviewByFeedback means the block took no review, so initNoReview shows a
     * caption resource instead. The boolean passed alongside each feedback is isSellerMode itself.
     */
    public void addReviews(EntityFeedBack feedback, boolean isSellerMode) {
        mBinding.purchaseMasterCommentBlock.setOnPhotoPressedListener((position, images) -> {
            // Copies the image collection into an ArrayList, the type putStringArrayListExtra
            // requires.
            ArrayList<String> userImages = new ArrayList<>(images);
            moveOnPhotoViewer(userImages, position);
        });
        mBinding.purchaseBuyerCommentBlock.setOnPhotoPressedListener((position, images) -> {
            ArrayList<String> userImages = new ArrayList<>(images);
            moveOnPhotoViewer(userImages, position);
        });

        if (isSellerMode) {
            if (!mBinding.purchaseMasterCommentBlock.initReviewByFeedback(
                    feedback.getMyFeedback(), true)) {
                mBinding.purchaseMasterCommentBlock.initNoReview(
                        getYourEmptyReview(feedback.isMyReviewEmpty()));
            }
            if (!mBinding.purchaseBuyerCommentBlock.initReviewByFeedback(
                    feedback.getOppositeFeedback(), true)) {
                mBinding.purchaseBuyerCommentBlock.initNoReview(
                        getCommentLabelForBuyer(feedback.isOppositeReviewEmpty()));
            }
        } else {
            if (!mBinding.purchaseBuyerCommentBlock.initReviewByFeedback(
                    feedback.getMyFeedback(), false)) {
                mBinding.purchaseBuyerCommentBlock.initNoReview(
                        getYourEmptyReview(feedback.isMyReviewEmpty()));
            }
            if (!mBinding.purchaseMasterCommentBlock.initReviewByFeedback(
                    feedback.getOppositeFeedback(), false)) {
                mBinding.purchaseMasterCommentBlock.initNoReview(
                        getCommentLabelForMaster(feedback.isOppositeReviewEmpty()));
            }
        }
    }

    /**
     * The viewer receives the photo list under "pictures" and the starting index under "position".
     * It is launched through MainActivity.openActivity, and the launch is skipped when the
     * fragment currently has no activity.
     */
    private void moveOnPhotoViewer(ArrayList<String> photos, int position) {
        Intent intent = new Intent(fragment.getActivity(), PhotoViewerActivity.class);
        intent.putStringArrayListExtra("pictures", photos);
        intent.putExtra("position", position);
        MainActivity activity = (MainActivity) fragment.getActivity();

        if (activity != null) {
            activity.openActivity(intent);
        }
    }

    /**
     * This and the two helpers below share one rule: true picks the "empty" string and false the
     * "pending" one. For example, getYourEmptyReview(true) yields your_review_empty and
     * getYourEmptyReview(false) yields your_review_pending.
     */
    private int getCommentLabelForMaster(boolean setupCaption) {
        return setupCaption ? R.string.master_review_empty : R.string.master_review_pending;
    }

    private int getCommentLabelForBuyer(boolean setupCaption) {
        return setupCaption ? R.string.buyer_review_empty : R.string.buyer_review_pending;
    }

    private int getYourEmptyReview(boolean setupCaption) {
        return setupCaption ? R.string.your_review_empty : R.string.your_review_pending;
    }

}
