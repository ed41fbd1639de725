/*
 * Handles clicks on the contextual advertising page by going through the fragment's view-ready
 * callback to its presenter's router. Kind 0 builds a blank campaign and schedules navigation to
 * campaign creation; other kinds open the shop screen on its drafts. When the callback is null the
 * click does nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import kotlin.collections.EmptyList;

import ru.zentevia.MainActivity;
import ru.zentevia.core.networking.entities.advertising.AdvertisingCampaign;
import ru.zentevia.core.networking.entities.advertising.AdvertisingCampaignInfo;
import ru.zentevia.presentation.fragment.advertising.list.CampaignListPresenter;
import ru.zentevia.presentation.fragment.advertising.list.CampaignListPresenter$viewIsReady$1;
import ru.zentevia.presentation.fragment.advertising.list.ContextualAdvertisingPageFragment;
import ru.zentevia.presentation.fragment.advertising.list.Router;
import ru.zentevia.presentation.fragment.advertising.list.Router$navigateToCreateCampaign$$inlined$postDelayed$1;
import ru.zentevia.presentation.fragment.shop.OwnShopFragment;

// Kind 0 opens campaign creation, any other kind opens the own shop screen.
public final class CampaignClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0 selects the create branch, every other value the shop branch.
     */
    public final int kind;
    public final ContextualAdvertisingPageFragment fragment;

    public CampaignClickListener(ContextualAdvertisingPageFragment contextualAdvertisingPageFragment, int kind) {
        this.kind = kind;
        this.fragment = contextualAdvertisingPageFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ContextualAdvertisingPageFragment contextualAdvertisingPageFragment = this.fragment;
        switch (i) {
            case 0:
                // A null callback drops the click with no navigation.
                CampaignListPresenter$viewIsReady$1 campaignListPresenter$viewIsReady$1 = contextualAdvertisingPageFragment.viewReadyCallback;
                if (campaignListPresenter$viewIsReady$1 != null) {
                    // A blank campaign: every field null except an empty list and an info object
                    // built from "0", 0 and 0.
                    AdvertisingCampaign advertisingCampaign = new AdvertisingCampaign(null, null, null, null, null, null, EmptyList.INSTANCE, new AdvertisingCampaignInfo("0", 0, 0), null);
                    CampaignListPresenter presenter = campaignListPresenter$viewIsReady$1.presenter;
                    Router router = presenter.router;
                    // Both handlers share the same blank campaign and presenter and differ only in
                    // their kind, 5 or 2; the router receives both for the creation flow.
                    CampaignResultHandler resultHandler = new CampaignResultHandler(advertisingCampaign, presenter, 5);
                    CampaignResultHandler cancelHandler = new CampaignResultHandler(advertisingCampaign, presenter, 2);
                    // Navigation runs on the main thread 100 ms later rather than inside the
                    // click.
                    new Handler(Looper.getMainLooper())
                            .postDelayed(new Router$navigateToCreateCampaign$$inlined$postDelayed$1(router, resultHandler, cancelHandler), 100L);
                    return;
                }
                return;
            default:
                CampaignListPresenter$viewIsReady$1 campaignListPresenter$viewIsReady$12 = contextualAdvertisingPageFragment.viewReadyCallback;
                if (campaignListPresenter$viewIsReady$12 != null) {
                    Router router = campaignListPresenter$viewIsReady$12.presenter.router;
                    OwnShopFragment.Companion.getClass();
                    OwnShopFragment ownShopFragment = new OwnShopFragment();
                    // Makes the shop screen open on its drafts.
                    ownShopFragment.setNeedOpenDrafts(true);
                    MainActivity mainActivity = router.getMainActivity();
                    // With no main activity the shop fragment is created but never shown.
                    if (mainActivity != null) {
                        mainActivity.showFragmentDelayed(ownShopFragment);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
