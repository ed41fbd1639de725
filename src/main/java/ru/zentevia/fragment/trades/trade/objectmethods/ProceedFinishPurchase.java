/*
 * Applies a finish-purchase response: updates the counters, hides both action buttons and their
 * line, sets the completed status with its icon, and announces the change on RxBus.
 */
package ru.zentevia.fragment.trades.trade.objectmethods;

import android.view.View;

import ru.zentevia.R;
import ru.zentevia.databinding.FragmentPurchaseBinding;
import ru.zentevia.fragment.deals.DealsFragment;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.trades.purchases.page.PurchaseStatus;
import ru.zentevia.server.entities.EntityDefaultData;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.utils.cart.CartHandler;

import server.ResponseType;

public class ProceedFinishPurchase {

    private final MainActivity mActivity;
    private final CartHandler mCartHandler;
    private final FragmentPurchaseBinding mBinding;

    public ProceedFinishPurchase(MainActivity activity,
                                 CartHandler cartHandler,
                                 FragmentPurchaseBinding binding){
        mActivity = activity;
        mCartHandler = cartHandler;
        mBinding = binding;
    }

    public void proceedFinishPurchase(EntityDefaultData response,
                                      ResponseType resultSource) {
        // Counters are updated before the screen changes.
        new ProceedCounterUpdating(mActivity, mCartHandler)
                .proceedCounterUpdating(response, resultSource);
        mBinding.blueButton.setVisibility(View.GONE);
        mBinding.orangeButton.setVisibility(View.GONE);
        mBinding.buttonsLine.setVisibility(View.GONE);
        InitStatus.init(mBinding, R.string.its_completed,
                PurchaseStatus.COMPLETED.getImage());
        // Two events go out after the screen already shows the completed state: the deals
        // status-changed event and the "UPDATE_TRADES_LIST" string.
        RxBus.INSTANCE.publish(DealsFragment.Companion.getDEAL_STATUS_CHANGED());
        RxBus.INSTANCE.publish("UPDATE_TRADES_LIST");
    }
}
