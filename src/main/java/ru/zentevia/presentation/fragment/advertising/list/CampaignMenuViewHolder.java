/*
 * Binds a CampaignData entry to a CampaignPreviewBlock row. bind copies the campaign's views,
 * name, clicks, state, CTR, circle colour, id, menu items, main action and paid-before flag onto
 * the block. It then installs click handlers that capture this holder and the entry. Menu and
 * action ids become AdvertisingMenuItem values through AdvertisingMenuItem.Companion.getById. bind
 * throws if the campaign, name, state, colour, id or paid-before flag is missing, or if a menu id
 * is unknown; a missing menu list or main action is allowed.
 */
package ru.zentevia.presentation.fragment.advertising.list;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import ru.zentevia.core.networking.entities.advertising.AdvertisingCampaign;
import ru.zentevia.core.networking.entities.advertising.CampaignData;
import ru.zentevia.presentation.fragment.advertising.list.view.AdvertisingMenuItem;
import ru.zentevia.presentation.fragment.advertising.list.view.CampaignPreviewBlock;

import unnamed.CampaignMenuListener;

final class CampaignMenuViewHolder extends CampaignHolder {

    public static final /* synthetic */ int menuTypeId = 0;
    /**
     * Shared by every row this holder binds, through the click handlers created in bind.
     */
    public final CampaignMenuListener actionListener;
    public final View menuView;

    public CampaignMenuViewHolder(View menuView, CampaignMenuListener actionListener) {
        super(menuView);
        Intrinsics.checkNotNullParameter(menuView, "menuView");
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        this.menuView = menuView;
        this.actionListener = actionListener;
    }


    @Override
    public void bind(Object item) {
        Intrinsics.checkNotNullParameter(item, "item");
        View view = this.menuView;
        // The adapter pairs this holder only with CampaignData entries, so this throw means the
        // view type and the entry disagree.
        if (!(view instanceof CampaignPreviewBlock) || !(item instanceof CampaignData)) {
            throw sneakyThrow(new Exception("Invalid holder"));
        }
        CampaignPreviewBlock campaignPreviewBlock = (CampaignPreviewBlock) view;
        CampaignData campaignData = (CampaignData) item;
        AdvertisingCampaign data = campaignData.getData();
        // The getData result is checked again before each use below, so a null campaign fails at
        // this first check.
        Intrinsics.checkNotNull(data);
        campaignPreviewBlock.setViewsCounter(String.valueOf(data.getInfo().getViews()));
        AdvertisingCampaign data2 = campaignData.getData();
        Intrinsics.checkNotNull(data2);
        String name = data2.getName();
        Intrinsics.checkNotNull(name);
        campaignPreviewBlock.setCampaignName(name);
        AdvertisingCampaign data3 = campaignData.getData();
        Intrinsics.checkNotNull(data3);
        campaignPreviewBlock.setClicks(String.valueOf(data3.getInfo().getClicks()));
        AdvertisingCampaign data4 = campaignData.getData();
        Intrinsics.checkNotNull(data4);
        String state = data4.getState();
        Intrinsics.checkNotNull(state);
        campaignPreviewBlock.setState(state);
        AdvertisingCampaign data5 = campaignData.getData();
        Intrinsics.checkNotNull(data5);
        // Unlike views and clicks, the CTR is passed to the block as it is, without conversion to
        // a String.
        campaignPreviewBlock.setCtr(data5.getInfo().getCtr());
        String viewsCircleColor = campaignData.getViewsCircleColor();
        Intrinsics.checkNotNull(viewsCircleColor);
        campaignPreviewBlock.setCircleColor(viewsCircleColor);
        AdvertisingCampaign data6 = campaignData.getData();
        Intrinsics.checkNotNull(data6);
        Integer id = data6.getId();
        Intrinsics.checkNotNull(id);
        campaignPreviewBlock.setCampaignId(id);
        AdvertisingCampaign data7 = campaignData.getData();
        Intrinsics.checkNotNull(data7);
        Iterable availableMenuActions = data7.getAvailableMenuActions();
        List list;
        if (availableMenuActions != null) {
            // The capacity is the source's size when it is a Collection, and 10 otherwise.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(availableMenuActions, 10));
            for (Object obj : availableMenuActions) {
                AdvertisingMenuItem.Companion.getClass();
                AdvertisingMenuItem menuItem = AdvertisingMenuItem.Companion.getById(((Number) obj).intValue());
                // An id that getById cannot resolve stops binding with NullPointerException
                // instead of being dropped. Example: actions [2, 5] become two menu items in that
                // order only if both ids resolve.
                Intrinsics.checkNotNull(menuItem);
                arrayList.add(menuItem);
            }
            list = arrayList;
        } else {
            // A null action list gives an empty menu instead of failing.
            list = EmptyList.INSTANCE;
        }
        campaignPreviewBlock.setMenuItems(list);
        AdvertisingCampaign data8 = campaignData.getData();
        Intrinsics.checkNotNull(data8);
        Number availableCampaignAction = data8.getAvailableCampaignAction();
        AdvertisingMenuItem action = null;
        // Unlike menu ids, an unresolved main action id is not checked, so the block may receive
        // null.
        if (availableCampaignAction != null) {
            int intValue = availableCampaignAction.intValue();
            AdvertisingMenuItem.Companion.getClass();
            action = AdvertisingMenuItem.Companion.getById(intValue);
        }
        campaignPreviewBlock.setAction(action);
        AdvertisingCampaign data9 = campaignData.getData();
        Intrinsics.checkNotNull(data9);
        Boolean campaignWasBeforePayed = data9.getCampaignWasBeforePayed();
        Intrinsics.checkNotNull(campaignWasBeforePayed);
        campaignPreviewBlock.setWasPayedBefore(campaignWasBeforePayed);
        // The two handlers share this holder and entry and differ only by variant index: 0 is for
        // the action button and 1 is for menu items.
        MenuItemClickHandler actionHandler = new MenuItemClickHandler(this, item, 0);
        MenuItemClickHandler menuHandler = new MenuItemClickHandler(this, item, 1);
        // New handlers are built on every bind, so each one captures the entry that is being bound
        // now.
        campaignPreviewBlock.setOnActionButtonClicked(menuItem -> (kotlin.Unit) actionHandler.invoke(menuItem));
        campaignPreviewBlock.setOnCampaignClicked(new CampaignMenuAction(this, item)::invoke);
        campaignPreviewBlock.setOnMenuItemClicked(menuItem -> (kotlin.Unit) menuHandler.invoke(menuItem));
    }

    // Throws the checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The Exception passes through the erased cast and is thrown as it is.
        throw (T) throwable;
    }
}
