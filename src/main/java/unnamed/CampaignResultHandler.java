/*
 * Reacts to campaign results on the advertising list: kind picks one of six reactions to a
 * creation result or a purchase flag. Each reaction works through the presenter's fragment
 * (payment confirm, failure dialog, progress), and most end in presenter.loadCampaigns to refresh
 * the list. Branches that get a result write the returned campaign id into the shared campaign
 * object before showing dialogs, so later callbacks on it see the new id. The two constructors
 * take presenter and campaign in either order and set the same fields.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.core.networking.entities.advertising.AdvertisingCampaign;
import ru.zentevia.presentation.fragment.advertising.list.CampaignListPresenter;
import ru.zentevia.presentation.fragment.advertising.selectPacket.SelectServiceFragment;
import ru.zentevia.presentation.fragment.newmain.CollageFragment;

public final class CampaignResultHandler implements ValueFunction {
    public final int kind;
    public final AdvertisingCampaign campaign;
    public final CampaignListPresenter presenter;

    public CampaignResultHandler(AdvertisingCampaign advertisingCampaign, CampaignListPresenter campaignListPresenter, int i) {
        this.kind = i;
        this.campaign = advertisingCampaign;
        this.presenter = campaignListPresenter;
    }

    public CampaignResultHandler(CampaignListPresenter campaignListPresenter, AdvertisingCampaign advertisingCampaign, int i) {
        this.kind = i;
        this.presenter = campaignListPresenter;
        this.campaign = advertisingCampaign;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SelectServiceFragment.CreateResult result2 = (SelectServiceFragment.CreateResult) obj;
                AdvertisingCampaign campaign = this.campaign;
                // The confirm callback is an ActionThunk of kind 4 built from the campaign, this
                // result and the presenter, handed over as a method reference; no reload happens
                // in this branch.
                ActionThunk onConfirm = new ActionThunk(campaign, result2, this.presenter, 4);
                this.presenter.fragment.showPaymentConfirm(campaign, onConfirm::invoke);
                return Unit.INSTANCE;
            case 1:
                SelectServiceFragment.CreateResult result3 = (SelectServiceFragment.CreateResult) obj;
                int id = result3.getCampaignId();
                // The progress indicator is hidden first, whatever the result turns out to be.
                this.presenter.fragment.setProgressVisible(false);
                boolean value = result3.getForceClosed();
                if (!value) {
                    // Unless the screen was force-closed, the returned id is stored on the campaign
                    // before the payment-failed notice is shown.
                    this.campaign.setId(id);
                    this.presenter.fragment.showPaymentFailedDialog();
                    this.presenter.loadCampaigns();
                } else if (value && id == 0) {
                    MainActivity activity = this.presenter.router.getMainActivity();
                    if (activity != null) {
                        activity.showFragmentDelayed(new CollageFragment());
                    }
                } else {
                    // Force-closed with a non-zero id only reloads the list and leaves the
                    // campaign untouched.
                    this.presenter.loadCampaigns();
                }
                return Unit.INSTANCE;
            case 2:
                SelectServiceFragment.CreateResult result4 = (SelectServiceFragment.CreateResult) obj;
                // Unlike kind 1, the reload here runs in both cases and progress visibility is not
                // changed.
                if (!result4.getForceClosed()) {
                    this.campaign.setId(result4.getCampaignId());
                    this.presenter.fragment.showPaymentFailedDialog();
                }
                this.presenter.loadCampaigns();
                return Unit.INSTANCE;
            case 3:
                Boolean isBought = (Boolean) obj;
                // A false flag skips the confirm dialog; the list reloads either way.
                if (isBought.booleanValue()) {
                    this.presenter.fragment.showPaymentConfirm(this.campaign, new CampaignCallback(28));
                }
                this.presenter.loadCampaigns();
                return Unit.INSTANCE;
            case 4:
                // The argument is ignored; the dialog and the reload always run.
                this.presenter.fragment.showPaymentConfirm(this.campaign, new CampaignCallback(28));
                this.presenter.loadCampaigns();
                return Unit.INSTANCE;
            default:
                SelectServiceFragment.CreateResult result6 = (SelectServiceFragment.CreateResult) obj;
                // The id is stored first, so the confirm dialog receives the updated campaign; its
                // callback is a CampaignListAction of kind 3 on the presenter, and no reload
                // happens here.
                this.campaign.setId(result6.getCampaignId());
                this.presenter.fragment.showPaymentConfirm(this.campaign, new CampaignListAction(this.presenter, 3));
                return Unit.INSTANCE;
        }
    }
}
