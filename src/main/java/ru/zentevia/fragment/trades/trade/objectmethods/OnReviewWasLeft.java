/*
 * Updates the purchase screen once the user has submitted a review and guides them toward
 * confirming completion. onReviewWasLeft sets a waiting-for-completion status, relabels the blue
 * button and hides the orange one. It then shows an info dialog whose acknowledgement opens a
 * finish-deal dialog. Accepting sends the finish request through proceed, and declining publishes
 * the deal-status event on RxBus. The request object is kept so that cancel can stop it.
 */
package ru.zentevia.fragment.trades.trade.objectmethods;

import android.view.View;

import ru.zentevia.R;
import ru.zentevia.databinding.FragmentPurchaseBinding;
import ru.zentevia.fragment.deals.DealsFragment;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.trades.purchases.page.PurchaseStatus;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.utils.cart.CartHandler;
import ru.zentevia.utils.dialog.DialogUtils;

public class OnReviewWasLeft {

    private final MainActivity mActivity;
    private final CartHandler mCartHandler;
    private final FragmentPurchaseBinding mBinding;
    /**
     * Fixed at construction; when it is false, proceed also hides the boxberryInfoLinkView row.
     */
    private boolean isTrackNumberEmpty;

    private PerformFinishPurchaseRequest mFinishPurchaseRequest;

    public OnReviewWasLeft(MainActivity activity,
                           CartHandler cartHandler,
                           FragmentPurchaseBinding binding,
                           boolean isTrackNumberEmpty){
        mBinding = binding;
        mActivity = activity;
        mCartHandler = cartHandler;
        this.isTrackNumberEmpty = isTrackNumberEmpty;
    }

    /**
     * Returns this so the caller can hold the instance and call cancel later.
     */
    public OnReviewWasLeft onReviewWasLeft(long purchaseId) {
        InitStatus.init(mBinding, R.string.completion_waiting, PurchaseStatus.WAITING_COMPLETION.getImage());
        mBinding.blueButton.setText(R.string.button_purchase_complete);
        mBinding.orangeButton.setVisibility(View.GONE);
        DialogUtils.INSTANCE.showInfoMessage(
                mActivity,
                R.string.review_submitted,
                (dialog, which) -> {
                    DialogUtils.INSTANCE.showFinishDealMessage(
                            mActivity,
                            (dialogInterface, i) -> proceed(purchaseId),
                            (dialogInterface, i) -> RxBus.INSTANCE.publish(DealsFragment.Companion.getDEAL_STATUS_CHANGED())
                    );
                }
        );

        return this;
    }

    /**
     * Each acceptance creates a new request that replaces any earlier one in
     * mFinishPurchaseRequest, so cancel only reaches the latest request.
     */
    private void proceed(long purchaseId){
        mBinding.addTrackNumber.setVisibility(View.GONE);
        if(!isTrackNumberEmpty){
            mBinding.boxberryInfoLinkView.setVisibility(View.GONE);
        }
        mFinishPurchaseRequest = new PerformFinishPurchaseRequest(mActivity, mCartHandler, mBinding)
                .performFinishPurchaseRequest(purchaseId);
    }

    /**
     * Does nothing until the user has accepted finishing the deal, because no request exists
     * before then.
     */
    public void cancel(){
        if(mFinishPurchaseRequest != null){
            mFinishPurchaseRequest.cancel();
        }
    }

}
