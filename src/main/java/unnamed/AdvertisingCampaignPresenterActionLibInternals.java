// Moved out of AdvertisingCampaignPresenterAction.java unchanged: case 0 of its switch, that nothing builds; kept out of the build.
// The case body below is kept as text, exactly as it stood in AdvertisingCampaignPresenterAction.invoke.
package unnamed;

final class AdvertisingCampaignPresenterActionLibInternals {
}
/*
    // case 0
            case 0:
                // Both branches turn loading off first, so the view does not stay in its loading
                // state.
                presenter.view.setLoading(false);
                presenter.view.showCampaign(advertisingCampaign);
                return Unit.INSTANCE;
*/
