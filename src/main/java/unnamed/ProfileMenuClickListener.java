package unnamed;

import android.view.View;

import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileMenuList;

/**
 * One listener class serves every profile menu row. The variant passed at construction selects the
 * row, so each value must stay paired with the row it is attached to.
 */
public final class ProfileMenuClickListener implements View.OnClickListener {
    public final int variant;
    public final MyProfileMenuList menuList;

    public ProfileMenuClickListener(MyProfileMenuList myProfileMenuList, int i) {
        this.variant = i;
        this.menuList = myProfileMenuList;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        MyProfileMenuList menuList = this.menuList;
        // 0 profile, 1 CCS, 2 menu item, 3 tariffs, 4 favorites, 5 extra item, 6 payment and
        // delivery, 7 blog, 8 statistics, 9 finances, 10 moneybox, 11 other item, 12 reviews, 13
        // news, anything else subscriptions.
        switch (i) {
            case 0:
                int i2 = MyProfileMenuList.stability;
                AppMetricaEvent appMetricaEvent = new AppMetricaEvent();
                appMetricaEvent.setEvent(AppmetricaEventType.PROFILE_CLICK_PROFILE.title);
                // The event is reported before the listener runs, so it is recorded even when no
                // listener is set or the listener throws.
                AppMetricaReporter.reportEvent(appMetricaEvent);
                ProfileMenuListener profileMenuListener = menuList.listener;
                // The listener may be null. The click then does nothing beyond the analytics event
                // already sent.
                if (profileMenuListener != null) {
                    profileMenuListener.onProfileClick();
                    return;
                }
                return;
            case 1:
                int i3 = MyProfileMenuList.stability;
                AppMetricaEvent appMetricaEvent2 = new AppMetricaEvent();
                appMetricaEvent2.setEvent(AppmetricaEventType.CCS_CLICK_PROFILE.title);
                AppMetricaReporter.reportEvent(appMetricaEvent2);
                ProfileMenuListener profileMenuListener2 = menuList.listener;
                if (profileMenuListener2 != null) {
                    profileMenuListener2.onCcsClick();
                    return;
                }
                return;
            case 2:
                // Rows 2, 5 and 11 send no analytics event and only notify the listener.
                ProfileMenuListener profileMenuListener3 = menuList.listener;
                if (profileMenuListener3 != null) {
                    profileMenuListener3.onMenuItemClick();
                    return;
                }
                return;
            case 3:
                int i5 = MyProfileMenuList.stability;
                AppMetricaEvent appMetricaEvent3 = new AppMetricaEvent();
                appMetricaEvent3.setEvent(AppmetricaEventType.TARIFFS_CLICK_PROFILE.title);
                AppMetricaReporter.reportEvent(appMetricaEvent3);
                ProfileMenuListener profileMenuListener4 = menuList.listener;
                if (profileMenuListener4 != null) {
                    profileMenuListener4.onTariffsClick();
                    return;
                }
                return;
            case 4:
                int i6 = MyProfileMenuList.stability;
                AppMetricaEvent appMetricaEvent4 = new AppMetricaEvent();
                appMetricaEvent4.setEvent(AppmetricaEventType.FAVORITE_PROFILE_CLICK.title);
                AppMetricaReporter.reportEvent(appMetricaEvent4);
                ProfileMenuListener profileMenuListener5 = menuList.listener;
                if (profileMenuListener5 != null) {
                    profileMenuListener5.onFavoritesClick();
                    return;
                }
                return;
            case 5:
                ProfileMenuListener profileMenuListener6 = menuList.listener;
                if (profileMenuListener6 != null) {
                    // Like 2 and 11, this row skips analytics, so a new event here would need its
                    // own AppMetricaEvent.
                    profileMenuListener6.onExtraItemClick();
                    return;
                }
                return;
            case 6:
                int i8 = MyProfileMenuList.stability;
                AppMetricaEvent appMetricaEvent5 = new AppMetricaEvent();
                appMetricaEvent5.setEvent(AppmetricaEventType.PAYMENT_DELIVERY_CLICK_PROFILE.title);
                AppMetricaReporter.reportEvent(appMetricaEvent5);
                ProfileMenuListener profileMenuListener7 = menuList.listener;
                if (profileMenuListener7 != null) {
                    profileMenuListener7.onPaymentDeliveryClick();
                    return;
                }
                return;
            case 7:
                int i9 = MyProfileMenuList.stability;
                AppMetricaEvent appMetricaEvent6 = new AppMetricaEvent();
                appMetricaEvent6.setEvent(AppmetricaEventType.BLOG_CLICK_PROFILE.title);
                AppMetricaReporter.reportEvent(appMetricaEvent6);
                ProfileMenuListener profileMenuListener8 = menuList.listener;
                if (profileMenuListener8 != null) {
                    profileMenuListener8.onBlogClick();
                    return;
                }
                return;
            case 8:
                int i10 = MyProfileMenuList.stability;
                AppMetricaEvent appMetricaEvent7 = new AppMetricaEvent();
                appMetricaEvent7.setEvent(AppmetricaEventType.STATISTICS_CLICK_PROFILE.title);
                AppMetricaReporter.reportEvent(appMetricaEvent7);
                ProfileMenuListener profileMenuListener9 = menuList.listener;
                if (profileMenuListener9 != null) {
                    profileMenuListener9.onStatisticsClick();
                    return;
                }
                return;
            case 9:
                int i11 = MyProfileMenuList.stability;
                AppMetricaEvent appMetricaEvent8 = new AppMetricaEvent();
                appMetricaEvent8.setEvent(AppmetricaEventType.FINANCES_CLICK_PROFILE.title);
                AppMetricaReporter.reportEvent(appMetricaEvent8);
                ProfileMenuListener profileMenuListener10 = menuList.listener;
                if (profileMenuListener10 != null) {
                    profileMenuListener10.onFinancesClick();
                    return;
                }
                return;
            case 10:
                int i12 = MyProfileMenuList.stability;
                AppMetricaEvent appMetricaEvent9 = new AppMetricaEvent();
                appMetricaEvent9.setEvent(AppmetricaEventType.MONEYBOX_CLICK_PROFILE.title);
                AppMetricaReporter.reportEvent(appMetricaEvent9);
                ProfileMenuListener profileMenuListener11 = menuList.listener;
                if (profileMenuListener11 != null) {
                    profileMenuListener11.onMoneyboxClick();
                    return;
                }
                return;
            case 11:
                ProfileMenuListener profileMenuListener12 = menuList.listener;
                if (profileMenuListener12 != null) {
                    // The listener field is read again on each click, so a listener set after
                    // construction still receives later clicks.
                    profileMenuListener12.onOtherItemClick();
                    return;
                }
                return;
            case 12:
                int i14 = MyProfileMenuList.stability;
                AppMetricaEvent appMetricaEvent10 = new AppMetricaEvent();
                appMetricaEvent10.setEvent(AppmetricaEventType.REVIEW_CLICK_PROFILE.title);
                AppMetricaReporter.reportEvent(appMetricaEvent10);
                ProfileMenuListener profileMenuListener13 = menuList.listener;
                if (profileMenuListener13 != null) {
                    profileMenuListener13.onReviewsClick();
                    return;
                }
                return;
            case 13:
                int i15 = MyProfileMenuList.stability;
                AppMetricaEvent appMetricaEvent11 = new AppMetricaEvent();
                appMetricaEvent11.setEvent(AppmetricaEventType.NEWS_CLICK_PROFILE.title);
                AppMetricaReporter.reportEvent(appMetricaEvent11);
                ProfileMenuListener profileMenuListener14 = menuList.listener;
                if (profileMenuListener14 != null) {
                    profileMenuListener14.onNewsClick();
                    return;
                }
                return;
            // Any variant outside 0 to 13 falls here, so an out-of-range value behaves as the
            // subscriptions row instead of failing.
            default:
                int i16 = MyProfileMenuList.stability;
                AppMetricaEvent appMetricaEvent12 = new AppMetricaEvent();
                appMetricaEvent12.setEvent(AppmetricaEventType.SUBSCRIPTIONS_CLICK_PROFILE.title);
                AppMetricaReporter.reportEvent(appMetricaEvent12);
                ProfileMenuListener profileMenuListener15 = menuList.listener;
                if (profileMenuListener15 != null) {
                    profileMenuListener15.onSubscriptionsClick();
                    return;
                }
                return;
        }
    }
}
