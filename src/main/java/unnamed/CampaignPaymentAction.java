/*
 * Finishes a campaign promo or payment step and updates the campaign list screen through the
 * presenter's fragment. Both kinds hide the progress indicator first. Kind 0 then reopens the
 * promo key window, while any other kind may ask for payment confirmation and then reloads the
 * list.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.core.networking.entities.advertising.AdvertisingCampaign;
import ru.zentevia.presentation.fragment.advertising.list.CampaignListPresenter;

public final class CampaignPaymentAction implements Function0 {

    public final int kind;
    public final CampaignListPresenter presenter;
    public final AdvertisingCampaign campaign;

    public CampaignPaymentAction(CampaignListPresenter campaignListPresenter, AdvertisingCampaign advertisingCampaign, int kind) {
        this.kind = kind;
        this.presenter = campaignListPresenter;
        this.campaign = advertisingCampaign;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        AdvertisingCampaign advertisingCampaign = this.campaign;
        CampaignListPresenter campaignListPresenter = this.presenter;
        switch (kind) {
            case 0:
                campaignListPresenter.fragment.setProgressVisible(false);
                // A rejected promo code reopens the input window so the user can retry.
                campaignListPresenter.fragment.showInputPromoKeyWindow(advertisingCampaign);
                return Unit.INSTANCE;
            default:
                campaignListPresenter.fragment.setProgressVisible(false);
                // The flag is unboxed, so it must not be null. A confirmation appears only for a
                // campaign that was not paid before, and the list reloads in either case.
                Boolean campaignWasBeforePayed = advertisingCampaign.getCampaignWasBeforePayed();
                if (!campaignWasBeforePayed.booleanValue()) {
                    campaignListPresenter.fragment.showPaymentConfirm(advertisingCampaign, new DefaultComposableLambda(28));
                }
                campaignListPresenter.loadCampaigns();
                return Unit.INSTANCE;
        }
    }
}
