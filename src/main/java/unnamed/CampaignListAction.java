/*
 * No-argument callback that reacts to a campaign list presenter's events, with the constructor's
 * mode choosing the reaction. Each mode hides the fragment's progress indicator, reloads the
 * campaigns, or does both. Mode 3 instead pops the fragment's back stack and then reloads. Modes
 * 0, 4, 5 and 8, and any unlisted mode, only hide progress. Every branch returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.advertising.list.CampaignListPresenter;
import ru.zentevia.presentation.fragment.advertising.list.ContextualAdvertisingPageFragment;

public final class CampaignListAction implements Function0 {
    /**
     * Selects the branch in invoke. Values above 9 or below 0 reach the default branch, which only
     * hides progress.
     */
    public final int mode;
    public final CampaignListPresenter presenter;

    public CampaignListAction(CampaignListPresenter campaignListPresenter, int i) {
        this.mode = i;
        this.presenter = campaignListPresenter;
    }

    @Override
    public final Object invoke() {
        CampaignListPresenter presenter = this.presenter;
        switch (this.mode) {
            case 0:
                presenter.fragment.setProgressVisible(false);
                return Unit.INSTANCE;
            case 1:
                presenter.fragment.setProgressVisible(false);
                presenter.loadCampaigns();
                return Unit.INSTANCE;
            case 2:
                presenter.loadCampaigns();
                return Unit.INSTANCE;
            case 3: {
                ContextualAdvertisingPageFragment fragment = presenter.fragment;
                // The back stack is popped before loadCampaigns is called, so the reload is
                // requested after the current screen has been left.
                NavigationEvent.popBackStack(fragment);
                presenter.loadCampaigns();
                return Unit.INSTANCE;
            }
            case 4:
                presenter.fragment.setProgressVisible(false);
                return Unit.INSTANCE;
            case 5:
                presenter.fragment.setProgressVisible(false);
                return Unit.INSTANCE;
            case 6:
                presenter.loadCampaigns();
                return Unit.INSTANCE;
            case 7:
                presenter.fragment.setProgressVisible(false);
                presenter.loadCampaigns();
                return Unit.INSTANCE;
            case 8:
                presenter.fragment.setProgressVisible(false);
                return Unit.INSTANCE;
            case 9:
                presenter.fragment.setProgressVisible(false);
                presenter.loadCampaigns();
                return Unit.INSTANCE;
            default:
                presenter.fragment.setProgressVisible(false);
                return Unit.INSTANCE;
        }
    }
}
