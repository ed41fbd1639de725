package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.core.networking.entities.advertising.AdvertisingCampaign;
import ru.zentevia.presentation.fragment.advertising.viewCampaign.Presenter;

/**
 * Callback bound to a presenter and campaign. Kind 0 shows the campaign. Any other kind may clear
 * payment info, reloads the campaign and exits.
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
            case 0:
                // Both branches turn loading off first, so the view does not stay in its loading
                // state.
                presenter.view.setLoading(false);
                presenter.view.showCampaign(advertisingCampaign);
                return Unit.INSTANCE;
            default:
                presenter.view.setLoading(false);
                // The Boolean is unboxed, so a null value throws NullPointerException. Payment
                // info is cleared only for campaigns not paid before.
                if (!advertisingCampaign.getCampaignWasBeforePayed().booleanValue()) {
                    presenter.view.setPaymentInfo(null);
                }
                presenter.loadCampaignInfo(new ScreenActionThunk(25));
                // The reload is requested before leaving the screen.
                presenter.router.exit();
                return Unit.INSTANCE;
        }
    }
}
