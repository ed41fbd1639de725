/*
 * Applies a loaded CampaignListData to the campaign list screen that the presenter holds. It
 * switches between the empty view and the list, then does one of three things: it schedules
 * navigation to campaign creation, it schedules navigation to the older advertising page, or it
 * stores the new campaign list on the fragment. Afterwards it hides progress, shows the add icon
 * only when adding is allowed, stores the new top prompt and rebuilds the adapter's items as that
 * prompt followed by the campaigns. Navigation is posted to the main looper with a 100 ms delay,
 * so it runs after this update has finished.
 */
package ru.zentevia.presentation.fragment.advertising.list;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.EmptyList;

import ru.zentevia.core.networking.entities.advertising.AdvertisingCampaign;
import ru.zentevia.core.networking.entities.advertising.AdvertisingCampaignInfo;
import ru.zentevia.core.networking.entities.advertising.CampaignListData;
import ru.zentevia.core.networking.entities.advertising.TopPromptData;

import unnamed.CampaignResultHandler;
import unnamed.ValueFunction;

public final class CampaignDataHandler implements ValueFunction {

    @NonNull
    public final CampaignListPresenter presenter;

    public CampaignDataHandler(@NonNull CampaignListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object o) {
        final Router router = presenter.router;
        final ContextualAdvertisingPageFragment view = presenter.fragment;
        // The cast throws ClassCastException for any value that is not a CampaignListData, so the
        // presenter must pass only that type.
        final CampaignListData data = (CampaignListData) o;

        // This handler shows the empty state when there are no items and hides it otherwise.
        if (data.getMasterHasNoItems()) {
            view.emptyView.setVisibility(View.VISIBLE);
            view.recyclerView.setVisibility(View.GONE);
        } else {
            view.emptyView.setVisibility(View.GONE);
            view.recyclerView.setVisibility(View.VISIBLE);
        }

        if (data.getMoveCreateCampaign()) {
            // Both result handlers receive this blank campaign, which has an empty list and a
            // zeroed info block. The handler built with 0 is passed as the success callback and
            // the one built with 1 as the failure callback.
            final AdvertisingCampaign campaign = new AdvertisingCampaign(null, null, null, null, null, null,
                    EmptyList.INSTANCE, new AdvertisingCampaignInfo("0", 0, 0), null);
            view.setProgressVisible(true);
            final CampaignResultHandler onCreateSuccess = new CampaignResultHandler(presenter, campaign, 0);
            final CampaignResultHandler onCreateFailure = new CampaignResultHandler(presenter, campaign, 1);
            new Handler(Looper.getMainLooper())
                    .postDelayed(new Router$navigateToCreateCampaign$$inlined$postDelayed$1(router, onCreateSuccess, onCreateFailure), 100L);
        } else if (data.getMoveToOldPage()) {
            new Handler(Looper.getMainLooper())
                    .postDelayed(new Router$navigateToOldAdvertisingPage$$inlined$postDelayed$1(router), 100L);
        } else {
            // requireNonNull makes a null list fail here with NullPointerException rather than
            // later in addAll.
            view.items = Objects.requireNonNull(data.getList());
            final ArrayList menuItems = new ArrayList<>();
            final TopPromptData topPrompt = view.topPrompt;
            if (topPrompt != null) {
                menuItems.add(topPrompt);
            }
            menuItems.addAll(view.items);
            view.menuAdapter.items = menuItems;
            view.menuAdapter.notifyDataSetChanged();
        }

        view.setProgressVisible(false);

        view.iconView.setVisibility(data.getCanAddCampaign() ? View.VISIBLE : View.GONE);
        // The stored prompt is replaced even when the new one is null, which drops it from the
        // menu built below.
        view.topPrompt = data.getTopPrompt();

        // Rebuild the menu with the new top prompt in front of the campaigns
        final ArrayList menuItems = new ArrayList<>();
        final TopPromptData topPrompt = view.topPrompt;
        if (topPrompt != null) {
            menuItems.add(topPrompt);
        }
        menuItems.addAll(view.items);
        view.menuAdapter.items = menuItems;
        view.menuAdapter.notifyDataSetChanged();

        return Unit.INSTANCE;
    }

}
