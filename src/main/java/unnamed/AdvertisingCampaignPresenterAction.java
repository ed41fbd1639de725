package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.core.networking.entities.advertising.AdvertisingCampaign;
import ru.zentevia.presentation.fragment.advertising.viewCampaign.Presenter;

/**
 * Callback bound to a presenter and campaign (kind 1: a promo code applied, ActionThunk kind 18). It may
 * show the payment status, reloads the campaign and routes back.
 */
public final class AdvertisingCampaignPresenterAction implements Function0 {
    public final int kind;
    public final Presenter presenter;
    public final AdvertisingCampaign campaign;

    public AdvertisingCampaignPresenterAction(Presenter presenter, AdvertisingCampaign advertisingCampaign, int i) {
        this.kind = i;
        this.presenter = presenter;
        this.campaign = advertisingCampaign;
    }

    @Override // unnamed.NoArgAction2
    public final Object invoke() {
        int i = this.kind;
        Presenter presenter = this.presenter;
        AdvertisingCampaign advertisingCampaign = this.campaign;
        switch (i) {
            // Case 0 moved unchanged to AdvertisingCampaignPresenterActionLibInternals.java (no app file builds it).
            default:
                presenter.getView().setLoading(false);
                // The Boolean is unboxed, so a null value throws NullPointerException. The payment
                // status is shown only for campaigns not paid before (as PresenterCallback's last case does).
                if (!advertisingCampaign.getCampaignWasBeforePayed().booleanValue()) {
                    presenter.getView().showPaymentStatus(null);
                }
                presenter.loadCampaignInfo(new ScreenActionThunk(25));
                // The reload is requested before leaving the screen.
                presenter.getRouter().notifyBack();
                return Unit.INSTANCE;
        }
    }
}
