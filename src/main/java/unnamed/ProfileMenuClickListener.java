/*
 * Handles clicks on the profile menu entries, one listener instance per entry, with the entry
 * chosen by the variant passed to the constructor. Most variants first report an AppMetrica event
 * whose id comes from the matching AppmetricaEventType, then forward the click to the menu list's
 * current ProfileMenuListener. Variants 2, 5 and 11 forward the click without reporting anything.
 * The listener is looked up on each click, so a listener attached after construction still gets
 * clicks. When none is attached, the reporting variants only report, and the others do nothing.
 */
package unnamed;

import android.view.View;

import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileMenuList;

public final class ProfileMenuClickListener implements View.OnClickListener {
    /**
     * Selects the entry: each value 0 to 13 has its own case, and any other value, negatives
     * included, acts as the subscriptions entry.
     */
    public final int variant;
    /**
     * Only its listener is read, and only at click time.
     */
    public final MyProfileMenuList menuList;

    public ProfileMenuClickListener(MyProfileMenuList myProfileMenuList, int i) {
        this.variant = i;
        this.menuList = myProfileMenuList;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        MyProfileMenuList menuList = this.menuList;
        switch (i) {
            case 0:
                // The event is reported before the listener check, so the click is counted even
                // when no listener is attached.
                AppMetricaEvent appMetricaEvent = new AppMetricaEvent();
                appMetricaEvent.setEvent(AppmetricaEventType.PROFILE_CLICK_PROFILE.getId());
                AppMetricaReporter.reportEvent(appMetricaEvent);
                // A null listener ends the click after the report.
                ProfileMenuListener profileMenuListener = menuList.getListener();
                if (profileMenuListener != null) {
                    profileMenuListener.onMenuProfileClick();
                    return;
                }
                return;
            case 1:
                AppMetricaEvent appMetricaEvent2 = new AppMetricaEvent();
                // The support entry reports its own event id and then calls onMenuSupportClick.
                appMetricaEvent2.setEvent(AppmetricaEventType.CCS_CLICK_PROFILE.getId());
                AppMetricaReporter.reportEvent(appMetricaEvent2);
                ProfileMenuListener profileMenuListener2 = menuList.getListener();
                if (profileMenuListener2 != null) {
                    profileMenuListener2.onMenuSupportClick();
                    return;
                }
                return;
            case 2:
                // The contacts entry sends no event, so with no listener this click has no effect.
                ProfileMenuListener profileMenuListener3 = menuList.getListener();
                if (profileMenuListener3 != null) {
                    profileMenuListener3.onMenuContactsClick();
                    return;
                }
                return;
            case 3:
                AppMetricaEvent appMetricaEvent3 = new AppMetricaEvent();
                // The tariffs entry reports and then calls onTariffsClick.
                appMetricaEvent3.setEvent(AppmetricaEventType.TARIFFS_CLICK_PROFILE.getId());
                AppMetricaReporter.reportEvent(appMetricaEvent3);
                ProfileMenuListener profileMenuListener4 = menuList.getListener();
                if (profileMenuListener4 != null) {
                    profileMenuListener4.onTariffsClick();
                    return;
                }
                return;
            case 4:
                AppMetricaEvent appMetricaEvent4 = new AppMetricaEvent();
                appMetricaEvent4.setEvent(AppmetricaEventType.FAVORITE_PROFILE_CLICK.getId());
                AppMetricaReporter.reportEvent(appMetricaEvent4);
                ProfileMenuListener profileMenuListener5 = menuList.getListener();
                if (profileMenuListener5 != null) {
                    profileMenuListener5.onMenuFavoritesClick();
                    return;
                }
                return;
            case 5:
                // The bonuses entry also skips analytics and only forwards the click.
                ProfileMenuListener profileMenuListener6 = menuList.getListener();
                if (profileMenuListener6 != null) {
                    profileMenuListener6.onMenuBonusesClick();
                    return;
                }
                return;
            case 6:
                AppMetricaEvent appMetricaEvent5 = new AppMetricaEvent();
                appMetricaEvent5.setEvent(AppmetricaEventType.PAYMENT_DELIVERY_CLICK_PROFILE.getId());
                AppMetricaReporter.reportEvent(appMetricaEvent5);
                ProfileMenuListener profileMenuListener7 = menuList.getListener();
                if (profileMenuListener7 != null) {
                    profileMenuListener7.onMenuPaymentClick();
                    return;
                }
                return;
            case 7:
                AppMetricaEvent appMetricaEvent6 = new AppMetricaEvent();
                appMetricaEvent6.setEvent(AppmetricaEventType.BLOG_CLICK_PROFILE.getId());
                AppMetricaReporter.reportEvent(appMetricaEvent6);
                ProfileMenuListener profileMenuListener8 = menuList.getListener();
                if (profileMenuListener8 != null) {
                    profileMenuListener8.onMenuBlogClick();
                    return;
                }
                return;
            case 8:
                AppMetricaEvent appMetricaEvent7 = new AppMetricaEvent();
                appMetricaEvent7.setEvent(AppmetricaEventType.STATISTICS_CLICK_PROFILE.getId());
                AppMetricaReporter.reportEvent(appMetricaEvent7);
                ProfileMenuListener profileMenuListener9 = menuList.getListener();
                if (profileMenuListener9 != null) {
                    profileMenuListener9.onMenuStatisticsClick();
                    return;
                }
                return;
            case 9:
                AppMetricaEvent appMetricaEvent8 = new AppMetricaEvent();
                // The finances entry reports and then calls onFinancesClick.
                appMetricaEvent8.setEvent(AppmetricaEventType.FINANCES_CLICK_PROFILE.getId());
                AppMetricaReporter.reportEvent(appMetricaEvent8);
                ProfileMenuListener profileMenuListener10 = menuList.getListener();
                if (profileMenuListener10 != null) {
                    profileMenuListener10.onFinancesClick();
                    return;
                }
                return;
            case 10:
                AppMetricaEvent appMetricaEvent9 = new AppMetricaEvent();
                appMetricaEvent9.setEvent(AppmetricaEventType.MONEYBOX_CLICK_PROFILE.getId());
                AppMetricaReporter.reportEvent(appMetricaEvent9);
                ProfileMenuListener profileMenuListener11 = menuList.getListener();
                if (profileMenuListener11 != null) {
                    profileMenuListener11.onMenuMoneyBoxClick();
                    return;
                }
                return;
            case 11:
                // The orders entry is the third entry that only forwards, with no event.
                ProfileMenuListener profileMenuListener12 = menuList.getListener();
                if (profileMenuListener12 != null) {
                    profileMenuListener12.onMenuOrdersClick();
                    return;
                }
                return;
            case 12:
                AppMetricaEvent appMetricaEvent10 = new AppMetricaEvent();
                // The review event id leads to onMenuFeedbackClick.
                appMetricaEvent10.setEvent(AppmetricaEventType.REVIEW_CLICK_PROFILE.getId());
                AppMetricaReporter.reportEvent(appMetricaEvent10);
                ProfileMenuListener profileMenuListener13 = menuList.getListener();
                if (profileMenuListener13 != null) {
                    profileMenuListener13.onMenuFeedbackClick();
                    return;
                }
                return;
            case 13:
                AppMetricaEvent appMetricaEvent11 = new AppMetricaEvent();
                // The news event id leads to onMenuFeedClick.
                appMetricaEvent11.setEvent(AppmetricaEventType.NEWS_CLICK_PROFILE.getId());
                AppMetricaReporter.reportEvent(appMetricaEvent11);
                ProfileMenuListener profileMenuListener14 = menuList.getListener();
                if (profileMenuListener14 != null) {
                    profileMenuListener14.onMenuFeedClick();
                    return;
                }
                return;
            default:
                // Every value without its own case reports the subscriptions event and calls
                // onSubscriptionsClick.
                AppMetricaEvent appMetricaEvent12 = new AppMetricaEvent();
                appMetricaEvent12.setEvent(AppmetricaEventType.SUBSCRIPTIONS_CLICK_PROFILE.getId());
                AppMetricaReporter.reportEvent(appMetricaEvent12);
                ProfileMenuListener profileMenuListener15 = menuList.getListener();
                if (profileMenuListener15 != null) {
                    profileMenuListener15.onSubscriptionsClick();
                    return;
                }
                return;
        }
    }
}
