// Moved out of MyProfileCallback.java unchanged: cases 0 of its switch, that no app file built; kept out of the build.
// Case 0 is back in MyProfileCallback.java (MyProfilePresenter.updateScreen builds it), calling
// showItemList and DispatchAction kind 7 where the text below names showServicesAdvertising and ParserItemAction.
// The case bodies below are kept as text, exactly as they stood in MyProfileCallback.invoke.
package unnamed;

import android.os.Bundle;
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

final class MyProfileCallbackLibInternals {
}
/*
    // case 0 (decompiled app body; no file builds kind 0: ViewClickDispatcher.kt:199 builds kind 1 only)
                case 0:
                    List list = (List) obj;
                    MyProfileView profileView = myProfilePresenter.view;
                    // Nothing is mapped or shown unless both the view and the fragment are attached.
                    if (profileView != null && myProfilePresenter.fragment != null) {
                        MyProfileParser parser = (MyProfileParser) myProfilePresenter.parser.getValue();
                        // Presized to the list size, or to 10 when the input is not a Collection.
                        ArrayList viewDataList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                        for (ServicesAdvertisingItem item : (Iterable<ServicesAdvertisingItem>) list) {
                            // The stored badge flag is an int, and only 1 enables the badge. Each
                            // entry gets its own action bound to the parser and to that item.
                            viewDataList.add(new MainScreenContract.View.ServicesAdvertisingItemViewData(item.getTitle(),
                                    item.getSubtitle(), item.getBackground(), item.getPriceBackgroundColor(),
                                    item.getPriceText(), item.getBadgeEnabled() == 1, item.getBadgeTextColor(),
                                    item.getBadgeText(), item.getBadgeBackgroundColor(), item.getOptionGroup(),
                                    new ParserItemAction(7, parser, item)));
                        }
                        profileView.showServicesAdvertising(viewDataList);
                    }
                    break;
*/
