/*
 * Handles a click on a main-screen banner item in one of three ways, chosen by the variant fixed
 * at construction. Variant 0 opens the advertising provider dialog built from the item's provider.
 * Variant 1 runs the item's own click action and then reports an analytics event. Any other
 * variant only runs the click action.
 */
package unnamed;

import android.view.View;

import ru.zentevia.common.model.AdvertisingProvider;
import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.dialogs.AdvertisingProviderDialogFragment;
import ru.zentevia.presentation.fragment.newmain.view.BannerOnMainItemData;

public final class BannerClickListener2 implements View.OnClickListener {
    public final int variant;
    public final BannerOnMainItemData itemData;

    public BannerClickListener2(BannerOnMainItemData bannerOnMainItemData, int variant) {
        this.variant = variant;
        this.itemData = bannerOnMainItemData;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        BannerOnMainItemData bannerOnMainItemData = this.itemData;
        switch (i) {
            case 0:
                NavigationEvent navigationEvent = NavigationEvent.INSTANCE;
                AdvertisingProviderDialogFragment.Companion companion = AdvertisingProviderDialogFragment.Companion;
                AdvertisingProvider advertisingProvider = bannerOnMainItemData.provider;
                // Throws NullPointerException here when the item has no provider, before any
                // dialog is built.
                advertisingProvider.getClass();
                // Copies five provider values into the dialog's argument object in this order:
                // header text, company address, token, rules URL and action URL.
                AdvertisingProviderDialogFragment.AdvertisingInfo advertisingInfo = new AdvertisingProviderDialogFragment.AdvertisingInfo(advertisingProvider.getHeaderText(), advertisingProvider.getCompanyAddress(), advertisingProvider.getToken(), advertisingProvider.getActionRulesUrl(), advertisingProvider.getActionUrl());
                companion.getClass();
                navigationEvent.getClass();
                NavigationEvent.open(AdvertisingProviderDialogFragment.Companion.newInstance(advertisingInfo));
                return;
            case 1:
                // The item's action runs before the event is built, so an exception from it means
                // no event is reported.
                bannerOnMainItemData.onClick.invoke();
                AppMetricaEvent appMetricaEvent = new AppMetricaEvent();
                String str = bannerOnMainItemData.eventName;
                // A null or empty event name falls back to the id of MAIN_BANNER_CLICK. For
                // example, an item with eventName "" reports that id instead of an empty event.
                if (str == null || str.equals("")) {
                    str = AppmetricaEventType.MAIN_BANNER_CLICK.getId();
                }
                appMetricaEvent.setEvent(str);
                AppMetricaReporter.reportEvent(appMetricaEvent);
                return;
            default:
                bannerOnMainItemData.onClick.invoke();
                return;
        }
    }
}
