/*
 * Routes results back into a SaleFragment, and the kind given at construction picks the handler.
 * Kinds 0, 1 and any value other than 2 take a Boolean success flag. On true they hide one
 * delivery info view (kind 1 also hides the delivery layout), reload the purchase and notify that
 * deals changed. On both outcomes they hide progress. Kind 2 takes a ReviewLeftEvent and updates
 * the screen only when the event belongs to the purchase currently shown.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;

import ru.zentevia.core.networking.entities.purchase.get.C2CFeedback;
import ru.zentevia.core.networking.entities.purchase.get.EntityPurchase;
import ru.zentevia.databinding.FragmentPurchaseBinding;
import ru.zentevia.presentation.fragment.trades.ReviewLeftEvent;
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseStatus;
import ru.zentevia.presentation.fragment.trades.sales.page.SaleFragment;
import ru.zentevia.presentation.fragment.trades.trade.objectmethods.OnReviewWasLeft;

public final class SaleFragmentCallback implements ValueFunction {

    public final SaleFragment fragment;

    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        SaleFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                // obj must be a non-null Boolean; unboxing a null throws NullPointerException.
                if ((Boolean) obj) {
                    fragment.binding.boxberryLinkInfo.setVisibility(View.GONE);
                    fragment.loadPurchase();
                    fragment.notifyDealsChanged();
                }
                // Progress is hidden on both outcomes. A false result therefore still clears the
                // loading state but leaves the info view and the purchase as they were.
                fragment.hideProgress();
                return Unit.INSTANCE;
            case 1:
                if ((Boolean) obj) {
                    fragment.binding.russianPostView.setVisibility(View.GONE);
                    FragmentPurchaseBinding binding = fragment.binding;
                    if (binding != null) {
                        binding.layoutDelivery.setVisibility(View.GONE);
                    }
                    fragment.loadPurchase();
                    fragment.notifyDealsChanged();
                }
                fragment.hideProgress();
                return Unit.INSTANCE;
            case 2: {
                ReviewLeftEvent event = (ReviewLeftEvent) obj;
                Unit result;
                // A null event, or one for another purchase, is ignored and returns Unit without
                // touching the screen.
                if (event != null && fragment.isCurrentPurchase(event.purchaseId)) {
                    fragment.showStatusBlock();
                    fragment.hideProgress();
                    C2CFeedback feedback = event.feedback;
                    EntityPurchase purchase = fragment.purchase;
                    // With no purchase loaded yet, a full reload takes the place of the local
                    // update.
                    if (purchase == null) {
                        fragment.loadPurchase();
                    } else {
                        purchase.getEntityFeedBack().setMyFeedback(feedback);
                        fragment.setupReviews(fragment.purchase);
                        fragment.purchaseStatus = PurchaseStatus.WAITING_COMPLETION;
                        // The last argument is true when the track number is blank after trimming.
                        // For example, "  " gives true and "RA123" gives false.
                        OnReviewWasLeft reviewWasLeft = new OnReviewWasLeft(fragment.mainActivity, fragment.cartHandler, fragment.binding,
                                fragment.purchase.getPurchase().getTrackNumber().trim().isEmpty());
                        reviewWasLeft.handleReviewResult(event.purchaseId, true);
                        fragment.onReviewWasLeft = reviewWasLeft;
                        // The purchase is reloaded after the local feedback and status changes.
                        fragment.loadPurchase();
                    }
                    result = Unit.INSTANCE;
                } else {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            default:
                boolean confirmed = (Boolean) obj;
                if (confirmed) {
                    fragment.binding.boxberryInfoView.setVisibility(View.GONE);
                    fragment.loadPurchase();
                    fragment.notifyDealsChanged();
                }
                fragment.hideProgress();
                return Unit.INSTANCE;
        }
    }

    public SaleFragmentCallback(SaleFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }
}
