/*
 * One callback class serves four profile-screen results, chosen by the variant passed at
 * construction: advertising items for the services block, own-profile data that opens the master
 * screen, and two favorites lists. Each branch reads the presenter's current view or fragment and
 * does its UI work only when that reference is non-null. Navigation and the analytics event are
 * the exceptions and run regardless. invoke always returns Unit.
 */
package unnamed;

import android.os.Bundle;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.common.model.profileEntity.EntityProfile;
import ru.zentevia.common.view.LmProgressViewLayout;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.networking.entities.profile.own.EntityOwnProfileData;
import ru.zentevia.core.persisted.database.entity.ServicesAdvertisingItem;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.brand.MasterFragmentFactory;
import ru.zentevia.presentation.fragment.filters.entities.RubricParams;
import ru.zentevia.presentation.fragment.mastershop.MasterShopViewPagerFragment;
import ru.zentevia.presentation.fragment.myprofile.parser.MyProfileParser;
import ru.zentevia.presentation.fragment.myprofile.presenter.MyProfilePresenter;
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileFragment;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract;
import ru.zentevia.presentation.fragment.shop.shop.AdditionalParams;

public final class MyProfileCallback implements ValueFunction {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and every other value falls
     * to the default branch.
     */
    public final int variant;
    public final MyProfilePresenter presenter;

    public MyProfileCallback(MyProfilePresenter myProfilePresenter, int i) {
        this.variant = i;
        this.presenter = myProfilePresenter;
    }

    @Override // unnamed.ValueFunction
    public final Object invoke(Object obj) {
        int i = this.variant;
        MyProfilePresenter myProfilePresenter = this.presenter;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Case 0 is built by MyProfilePresenter.updateScreen for the services advertising block.
            case 0:
                List list = (List) obj;
                MyProfileView profileView = myProfilePresenter.view;
                // Both the view and the fragment must be attached; otherwise the items are dropped
                // without rendering.
                if (profileView != null && myProfilePresenter.fragment != null) {
                    MyProfileParser parser = myProfilePresenter.parser.getValue();
                    // Pre-sizes the result to the list's size, or to 10 when the input is not a
                    // Collection.
                    ArrayList viewDataList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (ServicesAdvertisingItem item : (Iterable<ServicesAdvertisingItem>) list) {
                        // One action is built per item and captured by that item's click lambda,
                        // so tapping an entry dispatches action 7 with the parser and exactly that
                        // item.
                        DispatchAction itemAction = new DispatchAction(7, parser, item);
                        // badgeEnabled is an int; only the value 1 counts as enabled, so 0, 2 or
                        // any other number yields false.
                        viewDataList.add(new MainScreenContract.View.ServicesAdvertisingItemViewData(item.getTitle(),
                                item.getSubtitle(), item.getBackground(), item.getPriceBackgroundColor(),
                                item.getPriceText(), item.getBadgeEnabled() == 1, item.getBadgeTextColor(),
                                item.getBadgeText(), item.getBadgeBackgroundColor(), item.getOptionGroup(),
                                () -> { itemAction.invoke(); return Unit.INSTANCE; }));
                    }
                    profileView.showItemList(viewDataList);
                }
                break;
            // Handles loaded own-profile data by hiding the progress layout and navigating to the
            // master screen built from that data.
            case 1:
                EntityOwnProfileData entityOwnProfileData = (EntityOwnProfileData) obj;
                MyProfileFragment myProfileFragment = myProfilePresenter.fragment;
                if (myProfileFragment != null) {
                    // Progress is hidden only while the fragment is attached; the navigation below
                    // happens either way.
                    LmProgressViewLayout lmProgressViewLayout = myProfileFragment.binding.progressLayout;
                    lmProgressViewLayout.setVisibility(View.GONE);
                }
                Bundle bundle = new Bundle();
                // The raw profile, possibly null, goes into the bundle alongside the rubric
                // params, so the target screen receives both.
                bundle.putSerializable(MasterShopViewPagerFragment.profileDataKey, entityOwnProfileData.getEntityProfile());
                RubricParams rubricParams = new RubricParams();
                EntityProfile entityProfile = entityOwnProfileData.getEntityProfile();
                String country = entityProfile != null ? entityProfile.getCountry() : null;
                EntityProfile entityProfile2 = entityOwnProfileData.getEntityProfile();
                List location = CollectionsKt.listOf(new String[]{country, entityProfile2 != null ? entityProfile2.getCity() : null});
                EntityProfile entityProfile3 = entityOwnProfileData.getEntityProfile();
                // Each profile field is read null-safely. A missing profile yields userId 0,
                // counts of 0, and null strings and flags.
                long userId = entityProfile3 != null ? entityProfile3.getUserId() : 0L;
                EntityProfile entityProfile4 = entityOwnProfileData.getEntityProfile();
                String avatar = entityProfile4 != null ? entityProfile4.getAvatar() : null;
                EntityProfile entityProfile5 = entityOwnProfileData.getEntityProfile();
                String name = entityProfile5 != null ? entityProfile5.getName() : null;
                EntityProfile entityProfile6 = entityOwnProfileData.getEntityProfile();
                Boolean existStoryPage = entityProfile6 != null ? Boolean.valueOf(entityProfile6.getExistStoryPage()) : null;
                EntityProfile entityProfile7 = entityOwnProfileData.getEntityProfile();
                String brandLogo = entityProfile7 != null ? entityProfile7.getBrandLogo() : null;
                // Country and city are joined with ", " and no truncation, so "RU" and "Moscow"
                // give "RU, Moscow". A null part is written as "null", for example "RU, null".
                String locationText = CollectionsKt.joinToString(location, ", ", "", "", -1, "...", null);
                EntityProfile entityProfile8 = entityOwnProfileData.getEntityProfile();
                int itemsCount = entityProfile8 != null ? entityProfile8.getItemsCount() : 0;
                EntityProfile entityProfile9 = entityOwnProfileData.getEntityProfile();
                int masterFbCount = entityProfile9 != null ? entityProfile9.getMasterFbCount() : 0;
                EntityProfile entityProfile10 = entityOwnProfileData.getEntityProfile();
                String masterRating = entityProfile10 != null ? entityProfile10.getMasterRating() : null;
                EntityProfile entityProfile11 = entityOwnProfileData.getEntityProfile();
                Float masterRatingStars = entityProfile11 != null ? entityProfile11.getMasterRatingStars() : null;
                // Only avatar, name, user id, counts, location, rating, story flag and logo are
                // filled; the remaining slots are null or false.
                rubricParams.additionalParams = new AdditionalParams(null, avatar, name, userId, itemsCount, locationText,
                        masterFbCount, masterRating, masterRatingStars, null, existStoryPage, brandLogo, null, false);
                bundle.putSerializable("rubric_params", rubricParams);
                NavigationEvent.navigate(MasterFragmentFactory.createFragment(bundle));
                break;
            // Shows the list as favorites when the view is attached; otherwise the result is
            // dropped.
            case 2:
                List list2 = (List) obj;
                MyProfileView myProfileView = myProfilePresenter.view;
                if (myProfileView != null) {
                    myProfileView.showFavorites(list2);
                    break;
                }
                break;
            // Any variant other than 0, 1 or 2 lands here.
            default:
                List list3 = (List) obj;
                // The analytics event fires only for a non-empty list, and it is sent before the
                // view check, so it is reported even when no view is attached.
                if (!list3.isEmpty()) {
                    AppMetricaEvent appMetricaEvent = new AppMetricaEvent();
                    appMetricaEvent.setEvent(AppmetricaEventType.SHOW_HISTORY_BLOCK_ON_PROFILE_SCREEN.getEventName());
                    AppMetricaReporter.reportEvent(appMetricaEvent);
                }
                MyProfileView myProfileView2 = myProfilePresenter.view;
                if (myProfileView2 != null) {
                    myProfileView2.showFavorites(list3);
                    break;
                }
                break;
        }
        // Every branch, including those that skip their work, returns Unit.
        return unit;
    }
}
