/*
 * When clicked, opens the review form for the stored purchase and picks the sale or purchase flow
 * by the isSale flag given at construction.
 */
package ru.zentevia.presentation.fragment.trades.listeners;

import android.view.View;

import ru.zentevia.MainActivity;
import ru.zentevia.core.networking.entities.purchase.get.EntityPurchase;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewpurchase.AddReviewPurchaseFirstStepFragment;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewsale.AddReviewSaleFragment;

public class WriteReviewListener implements View.OnClickListener {
    public final EntityPurchase purchase;
    public final boolean isSale;

    public WriteReviewListener(final MainActivity activity, EntityPurchase purchase, final boolean isSale) {
        super();
        this.purchase = purchase;
        this.isSale = isSale;
    }

    @Override
    public final void onClick(View v) {
        // Sales open AddReviewSaleFragment, with the purchase set through its public field.
        // Purchases open AddReviewPurchaseFirstStepFragment, with the purchase passed through
        // setPurchase. Each click builds a new fragment carrying the same stored purchase and
        // hands it to NavigationEvent.navigate.
        if (isSale) {
            EntityPurchase purchase = this.purchase;
            AddReviewSaleFragment fragment = new AddReviewSaleFragment();
            fragment.purchase = purchase;
            NavigationEvent.navigate(fragment);
        } else {
            EntityPurchase purchase = this.purchase;
            AddReviewPurchaseFirstStepFragment fragment = new AddReviewPurchaseFirstStepFragment();
            fragment.setPurchase(purchase);
            NavigationEvent.navigate(fragment);
        }
    }
}
