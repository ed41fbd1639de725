/*
 * Handles taps on the profile services block. clickType, fixed at construction, picks the service:
 * 0 advertising, 1 sales, 2 purchases, and any other value the shop. Each tap first reports its
 * analytics event, then continues only if the view's listener and that listener's profile listener
 * both exist. Advertising opens a link screen for legal accounts and the advertising page
 * otherwise. Sales and shop push new fragments through NavigationEvent, and purchases delegate to
 * the profile listener.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.common.model.profileEntity.MasterType;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.advertising.list.ContextualAdvertisingPageFragment;
import ru.zentevia.presentation.fragment.links.LinkFragment;
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileServicesView;
import ru.zentevia.presentation.fragment.shop.OwnShopFragment;
import ru.zentevia.presentation.fragment.trades.sales.list.SalesBlitzFragment;

public final class ServicesClickListener implements View.OnClickListener {
    /**
     * Values outside 0 to 2 all land on the shop branch.
     */
    public final int clickType;
    public final MyProfileServicesView servicesView;

    /**
     * The parameter order is view then type, the reverse of the field order.
     */
    public ServicesClickListener(MyProfileServicesView myProfileServicesView, int i) {
        this.clickType = i;
        this.servicesView = myProfileServicesView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.clickType) {
            // Analytics is reported before the listener checks, so the event is sent even when no
            // navigation follows.
            case 0:
                AppMetricaEvent event = new AppMetricaEvent();
                event.setEvent(AppmetricaEventType.ADVERTISING_CLICK_PROFILE.getId());
                AppMetricaReporter.reportEvent(event);
                // The listener is read from the view at click time rather than captured at
                // construction, so a listener attached after this object was built is still seen.
                ServiceSelectionListener servicesListener = this.servicesView.listener;
                if (servicesListener != null) {
                    // The profile screen's listener; null until MasterProfileView gets one.
                    MyProfileListener profileListener = servicesListener.getProfileListener();
                    if (profileListener != null) {
                        // The link screen needs both a stored account type and a master type for
                        // which isLegal holds; an account with no stored type gets the advertising
                        // page.
                        if (UserPersisted.hasAccountType() && MasterType.isLegal(UserPersisted.getMasterType())) {
                            // The link screen receives its target under the "link" key of the
                            // Bundle.
                            Bundle bundleOf = BundleFactory.bundleOf("link", "https://www.marketplace.example/dashboard");
                            NavigationEvent instance = NavigationEvent.INSTANCE;
                            LinkFragment linkFragment = LinkFragment.newInstance(bundleOf);
                            // Each getClass() here is a bare null check on its receiver;
                            // navigateTo itself is called statically.
                            instance.getClass();
                            NavigationEvent.navigateTo(linkFragment);
                            break;
                        } else {
                            NavigationEvent instance = NavigationEvent.INSTANCE;
                            ContextualAdvertisingPageFragment.Companion.getClass();
                            ContextualAdvertisingPageFragment advertisingFragment = new ContextualAdvertisingPageFragment();
                            instance.getClass();
                            NavigationEvent.navigateTo(advertisingFragment);
                            break;
                        }
                    }
                }
                // Reached when either listener is null: nothing beyond the analytics event
                // happens.
                break;
            case 1:
                AppMetricaEvent event2 = new AppMetricaEvent();
                event2.setEvent(AppmetricaEventType.SALES_CLICK_PROFILE.getId());
                AppMetricaReporter.reportEvent(event2);
                ServiceSelectionListener servicesListener2 = this.servicesView.listener;
                if (servicesListener2 != null) {
                    // Sales requires the profile listener to exist but never calls it; navigation
                    // happens directly.
                    MyProfileListener profileListener2 = servicesListener2.getProfileListener();
                    if (profileListener2 != null) {
                        NavigationEvent instance2 = NavigationEvent.INSTANCE;
                        SalesBlitzFragment.Companion.getClass();
                        SalesBlitzFragment salesFragment = new SalesBlitzFragment();
                        instance2.getClass();
                        NavigationEvent.navigateTo(salesFragment);
                        break;
                    }
                }
                break;
            case 2:
                AppMetricaEvent event3 = new AppMetricaEvent();
                event3.setEvent(AppmetricaEventType.PURCHASES_CLICK_PROFILE.getId());
                AppMetricaReporter.reportEvent(event3);
                ServiceSelectionListener servicesListener3 = this.servicesView.listener;
                if (servicesListener3 != null) {
                    MyProfileListener profile = servicesListener3.getProfileListener();
                    // Purchases open through the profile screen's listener (onPurchasesClick)
                    // rather than here.
                    if (profile != null) {
                        // Purchases is the only branch that calls back into the profile listener
                        // instead of navigating itself.
                        profile.onPurchasesClick();
                        break;
                    }
                }
                break;
            // The default branch also catches every clickType other than 0, 1 and 2.
            default:
                AppMetricaEvent event4 = new AppMetricaEvent();
                event4.setEvent(AppmetricaEventType.SHOP_CLICK_PROFILE.getId());
                AppMetricaReporter.reportEvent(event4);
                ServiceSelectionListener servicesListener4 = this.servicesView.listener;
                if (servicesListener4 != null) {
                    MyProfileListener profile2 = servicesListener4.getProfileListener();
                    // As with sales, the profile listener only gates the navigation.
                    if (profile2 != null) {
                        NavigationEvent instance3 = NavigationEvent.INSTANCE;
                        OwnShopFragment.Companion.getClass();
                        OwnShopFragment shopFragment = new OwnShopFragment();
                        instance3.getClass();
                        NavigationEvent.navigateTo(shopFragment);
                        break;
                    }
                }
                break;
        }
    }
}
