/*
 * Routes landing-list actions to the adapter's listener. Each call names an ActionType and a
 * payload, and invoke casts the payload to the type that action carries before calling the
 * matching LandingListener method. The listener is fetched from the adapter on every call, so a
 * listener set or cleared later is seen by dispatchers already handed to view holders. A handled
 * action returns Boolean.TRUE even when no listener is set.
 */
package ru.zentevia.presentation.fragment.landing.view;

import java.util.Map;

import ru.zentevia.presentation.fragment.landing.model.BannerData;
import ru.zentevia.presentation.fragment.landing.model.BannerEntity;
import ru.zentevia.presentation.fragment.landing.model.WorkInfo;

import kotlin.jvm.functions.Function2;
import ru.zentevia.presentation.fragment.landing.model.ViewData;
import unnamed.LandingListener;
import unnamed.ViewAnimationHelpers;

public final class ActionDispatcher implements Function2 {

    /**
     * Source of the listener, which is read on each invoke rather than kept here.
     */
    public final ItemsAdapter adapter;
    /**
     * Only the two banner actions use this item, and they cast it to BannerData, so a dispatcher
     * built for another item type throws ClassCastException on those actions.
     */
    public final ViewData item;

    public ActionDispatcher(ItemsAdapter itemsAdapter, ViewData landingItem) {
        this.adapter = itemsAdapter;
        this.item = landingItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemsAdapter.ActionType type = (ItemsAdapter.ActionType) obj;
        // A null action type throws NullPointerException here, because the switch reads its
        // ordinal.
        switch (type) {
            case BANNER_CONTAINER_CLICK:
                LandingListener landingListener = (LandingListener) this.adapter.getListener();
                if (landingListener != null) {
                    landingListener.onBannerClicked((BannerData) this.item);
                }
                break;
            case BANNER_BUTTON_CLICK:
                LandingListener landingListener2 = (LandingListener) this.adapter.getListener();
                if (landingListener2 != null) {
                    landingListener2.onBannerButtonClicked((BannerData) this.item);
                }
                break;
            case WORK_COLLAGE_FAVORITE_CLICK:
                // The map is cast before the listener check, so a payload that is not a Map fails
                // even when no listener is set. The map must hold the WorkInfo under "work" and
                // the Boolean under "is_checked"; a missing key yields null.
                Map map = (Map) obj2;
                LandingListener landingListener3 = (LandingListener) this.adapter.getListener();
                if (landingListener3 != null) {
                    Object obj3 = map.get("work");
                    WorkInfo workInfo = (WorkInfo) obj3;
                    Object obj4 = map.get("is_checked");
                    Boolean isChecked = (Boolean) obj4;
                    landingListener3.onWorkFavoriteClicked(workInfo, isChecked);
                }
                break;
            case WORK_COLLAGE_ITEM_CLICK:
                LandingListener landingListener4 = (LandingListener) this.adapter.getListener();
                if (landingListener4 != null) {
                    landingListener4.onWorkViewClicked((WorkInfo) obj2);
                }
                break;
            case BANNER_COMPILATION_ITEM_CLICK:
                LandingListener landingListener5 = (LandingListener) this.adapter.getListener();
                if (landingListener5 != null) {
                    landingListener5.onBannerCompilationClicked((BannerEntity) obj2);
                }
                break;
            case WORK_BUY_BUTTON_CLICK:
                LandingListener landingListener6 = (LandingListener) this.adapter.getListener();
                if (landingListener6 != null) {
                    landingListener6.onBuyButtonClicked((WorkInfo) obj2);
                }
                break;
            // Any other action type ends here and returns null instead of TRUE.
            default:
                ViewAnimationHelpers.unexpectedBranch();
                return null;
        }
        return Boolean.TRUE;
    }
}
