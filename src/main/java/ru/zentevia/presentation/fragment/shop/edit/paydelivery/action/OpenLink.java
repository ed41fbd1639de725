/*
 * Opens the template's "link" entry through MainActivity.openLinkFragment, with both flags false.
 * The router is cast to PayDeliveryFragmentRouter. Its fragment's current activity is used only
 * when it is a MainActivity, so nothing happens otherwise, including when the fragment has no
 * activity.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.action;

import androidx.fragment.app.FragmentActivity;

import java.util.Map;

import ru.zentevia.MainActivity;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.router.PayDeliveryFragmentRouter;

import unnamed.MapPairConsumer;
import unnamed.PayDeliveryRouter;
import unnamed.ScreenActionThunk;

public final class OpenLink implements MapPairConsumer {

    public final PayDeliveryRouter router;

    public OpenLink(PayDeliveryRouter router) {
        this.router = router;
    }

    @Override
    public final void merge(Map map, ScreenActionThunk actionThunk, ScreenActionThunk anotherActionThunk) {
        // String.valueOf turns a missing entry into the text "null" instead of throwing.
        String link = String.valueOf(map.get("link"));

        MainActivity mainActivity;
        PayDeliveryFragmentRouter payDeliveryFragmentRouter = (PayDeliveryFragmentRouter) router;

        FragmentActivity activity = payDeliveryFragmentRouter.fragment.getActivity();
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        } else {
            mainActivity = null;
        }
        if (mainActivity != null) {
            mainActivity.openLinkFragment(link, false, false);
        }
    }
}
