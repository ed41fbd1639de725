/*
 * Shows the phone-binding dialog through the router's activity when the pay-and-delivery screen
 * requests it. The router must be a PayDeliveryFragmentRouter. When that router holds no activity,
 * merge does nothing, and the map and both thunks are never read.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.action;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import java.util.Map;

import kotlin.Pair;

import ru.zentevia.MainActivity;
import ru.zentevia.presentation.fragment.phonebinding.view.PhoneBindingDialogFragment;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.router.PayDeliveryFragmentRouter;

import unnamed.MapPairConsumer;
import unnamed.PayDeliveryRouter;
import unnamed.ScreenActionThunk;

public final class OpenPhoneBindingScreenAction implements MapPairConsumer {

    public final PayDeliveryRouter router;

    public OpenPhoneBindingScreenAction(
            PayDeliveryRouter router,
            PayDeliveryFragmentContract.View.SourceViewDatas sourceViewDatas) {

        // The source view data is accepted but not stored, so only the router is kept.
        this.router = router;
    }

    @Override
    public final void merge(Map map, ScreenActionThunk actionThunk, ScreenActionThunk anotherActionThunk) {
        MainActivity activity;
        PayDeliveryRouter routerObj = this.router;
        PayDeliveryFragmentRouter payDeliveryFragmentRouter = (PayDeliveryFragmentRouter) routerObj;
        activity = payDeliveryFragmentRouter.activity;
        if (activity != null) {
            Pair[] pairArr = new Pair[1];
            // The dialog's only argument, set to true under the key "is_pay_delivery_fragment".
            pairArr[0] = new Pair<>("is_pay_delivery_fragment", Boolean.TRUE);

            Bundle arguments = BundleKt.bundleOf(pairArr);

            PhoneBindingDialogFragment phoneBindingDialogFragment = new PhoneBindingDialogFragment();

            phoneBindingDialogFragment.setArguments(arguments);
            // setArguments runs before showFragment, so the arguments are in place when the dialog
            // is handed over.
            activity.showFragment(phoneBindingDialogFragment);
        }
    }
}
