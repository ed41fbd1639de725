package ru.zentevia.presentation.fragment.uplist;

import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.Map;

import ru.zentevia.MainActivity;
import ru.zentevia.core.networking.entities.clubcard.paylink.EntityPayLinkData;
import ru.zentevia.presentation.fragment.clubcard.payment.ClubCardPayWebViewHandler;
import ru.zentevia.presentation.fragment.clubcard.payment.PaidService;

import unnamed.UplistRouterContract;

public final class UplistFragmentRouter implements UplistRouterContract {
    public final MainActivity activity;

    /**
     * Only the activity is kept and the fragment argument is ignored. Actions read activity
     * directly.
     */
    public UplistFragmentRouter(MainActivity activity, Fragment fragment) {
        this.activity = activity;
    }

    /**
     * Opens the payment page of the uplist service in the pay web view (written from its caller
     * GotoPaymentAction; params and responseParams are not needed to open the page).
     */
    @Override
    public void openPayment(EntityPayLinkData payLinkData, Map<String, ?> params, List<String> responseParams) {
        new ClubCardPayWebViewHandler(activity).openPayLink(payLinkData, "Оплата услуги", PaidService.UPLIST);
    }
}
