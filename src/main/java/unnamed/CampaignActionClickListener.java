/*
 * Handles taps on the campaign info screen, choosing one of four paths by the action code given at
 * construction: opening a name editor, opening the campaign editor, acting on the selected menu
 * item, or building a popup from the fragment's empty-state items. Every path reads state held on
 * the fragment (campaign, campaignPresenterListener, selectedMenuItem, emptyIcon, emptyItems), so
 * that state must be set before a tap arrives. Paths 0 and 1 do nothing when the fragment has no
 * presenter listener.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import java.util.List;
import java.util.Objects;

import ru.zentevia.MainActivity;
import ru.zentevia.core.networking.entities.advertising.AdvertisingCampaign;
import ru.zentevia.presentation.fragment.advertising.editName.EditNameCampaignFragment;
import ru.zentevia.presentation.fragment.advertising.list.Router;
import ru.zentevia.presentation.fragment.advertising.list.view.AdvertisingMenuItem;
import ru.zentevia.presentation.fragment.advertising.viewCampaign.Presenter;
import ru.zentevia.presentation.fragment.advertising.viewCampaign.Presenter$loadCampaignInfo$1$1;
import ru.zentevia.presentation.fragment.advertising.viewCampaign.ViewCampaignInfoFragment;

public final class CampaignActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0, 1 and 2 have their own cases, and any other value,
     * including negatives, builds the popup.
     */
    public final int action;
    public final ViewCampaignInfoFragment fragment;

    public CampaignActionClickListener(ViewCampaignInfoFragment viewCampaignInfoFragment, int i) {
        this.action = i;
        this.fragment = viewCampaignInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        final ViewCampaignInfoFragment this$0 = this.fragment;
        switch (this.action) {
            case 0:
                Presenter$loadCampaignInfo$1$1 presenter$loadCampaignInfo$1$1 = this$0.campaignPresenterListener;
                // With no listener the tap is ignored, and the campaign is not even checked for
                // null.
                if (presenter$loadCampaignInfo$1$1 != null) {
                    AdvertisingCampaign campaignData = this$0.campaign;
                    Objects.requireNonNull(campaignData);
                    Presenter presenter = presenter$loadCampaignInfo$1$1.presenter;
                    Router router = presenter.router;
                    // The current name comes from the presenter's view, not from the campaign
                    // object; the campaign supplies only the id, which must be non-null or
                    // requireNonNull throws.
                    String str = presenter.view.campaignName;
                    Integer id2 = campaignData.getId();
                    Objects.requireNonNull(id2);
                    int iIntValue = id2.intValue();
                    PresenterCallback presenterCallback = new PresenterCallback(presenter, 1);
                    MainActivity mainActivity = router.getMainActivity();
                    if (mainActivity != null) {
                        EditNameCampaignFragment.Companion companion2 = EditNameCampaignFragment.Companion;
                        // The presenter callback is wrapped together with the router and becomes
                        // the new fragment's onNameChanged handler.
                        LambdaDispatcher2 lambdaDispatcher2 = new LambdaDispatcher2(9, router, presenterCallback);
                        companion2.getClass();
                        // The fragment's fields are filled in after construction and before
                        // addFragment, so it already has the name, id and handler when it is
                        // added; if the activity is null, no fragment is built.
                        EditNameCampaignFragment editNameCampaignFragment = new EditNameCampaignFragment();
                        editNameCampaignFragment.campaignName = str;
                        editNameCampaignFragment.campaignId = iIntValue;
                        editNameCampaignFragment.onNameChanged = lambdaDispatcher2;
                        mainActivity.addFragment(editNameCampaignFragment);
                        break;
                    }
                }
                break;
            case 1:
                Presenter$loadCampaignInfo$1$1 presenter$loadCampaignInfo$1$12 = this$0.campaignPresenterListener;
                if (presenter$loadCampaignInfo$1$12 != null) {
                    AdvertisingCampaign campaignData2 = this$0.campaign;
                    Objects.requireNonNull(campaignData2);
                    presenter$loadCampaignInfo$1$12.openCampaignEditor(campaignData2);
                    break;
                }
                break;
            case 2:
                // Unlike cases 0 and 1, this path needs no listener, but both the campaign and the
                // selected menu item must be non-null or an exception is thrown.
                AdvertisingCampaign advertisingCampaign = this$0.campaign;
                Objects.requireNonNull(advertisingCampaign);
                AdvertisingMenuItem advertisingMenuItem = this$0.selectedMenuItem;
                Objects.requireNonNull(advertisingMenuItem);
                this$0.onMenuItemSelected(advertisingCampaign, advertisingMenuItem);
                break;
            default:
                ViewCampaignInfoFragment.Companion companion5 = ViewCampaignInfoFragment.Companion;
                // The popup is anchored to emptyIcon, which must be non-null, and the cast below
                // assumes emptyItems holds AdvertisingMenuItem entries.
                final PopupMenu popupMenu = new PopupMenu(this$0.requireContext(), Objects.requireNonNull(this$0.emptyIcon));
                for (AdvertisingMenuItem menuItem : (List<AdvertisingMenuItem>) this$0.emptyItems) {
                    int i = menuItem.id;
                    String str2 = menuItem.title;
                    // Each item's id and title go into the popup together with the constants 1 and
                    // 0, in list order; an empty list adds nothing.
                    popupMenu.b.a(1, i, 0, str2);
                }
                // 48 is Gravity.TOP
                popupMenu.c.g = 48;
                // The callback receives the fragment and the code 11.
                popupMenu.d = new DispatchingCallback(this$0, 11);
                popupMenu.b();
                break;
        }
    }
}
