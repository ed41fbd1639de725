package ru.zentevia.listeners.dealings;

import android.os.Bundle;
import android.view.View;

import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.trades.addreview.view.AddReviewFragment;
import ru.zentevia.core.utils.NavigationEvent;

public class WriteReviewListener implements View.OnClickListener {

    private long purchaseId;
    private MainActivity owner;
    private boolean isSale;

    public WriteReviewListener(MainActivity owner, long purchaseId, boolean isSale) {
        this.purchaseId = purchaseId;
        this.owner = owner;
        this.isSale = isSale;
    }

    /**
     * Opens the review screen for this purchase, telling it whether the purchase is a sale.
     */
    @Override
    public void onClick(View v) {
        Bundle b = new Bundle();
        b.putLong("purchase_id", purchaseId);

        NavigationEvent.INSTANCE.openFragmentForce(AddReviewFragment.getInstance(purchaseId, isSale));
    }
}
