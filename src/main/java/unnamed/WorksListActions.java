/*
 * Callback object whose variant picks one of five two-argument actions on a
 * WorksAfterSearchFragment. Variants 0 and 1 handle favorite and buy clicks on an IndexingInfo:
 * they report analytics events and delegate to the fragment's WorkActionHandler, passing new
 * instances of this class with variants 4, 2 and 3 as follow-up callbacks. Variant 2 updates one
 * item's in-cart state in the adapter list, and variant 3 updates cart counts after an add. Any
 * other variant updates a favorite flag.
 */
package unnamed;

import androidx.recyclerview.widget.ListAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.common.model.defaultEntity.EntityNew;
import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.utils.WorkPageUtils;
import ru.zentevia.core.utils.cart.CartHandler;
import ru.zentevia.presentation.fragment.works.WorksAfterSearchFragment;
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler;

import server.ResponseType;

public final class WorksListActions implements ComposableContent {
    public final int variant;
    public final WorksAfterSearchFragment fragment;

    public WorksListActions(WorksAfterSearchFragment worksAfterSearchFragment, int variant) {
        this.variant = variant;
        this.fragment = worksAfterSearchFragment;
    }

    @Override // unnamed.ComposableContent
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        WorksAfterSearchFragment worksAfterSearchFragment = this.fragment;
        switch (i) {
            // Favorite click: the handler gets a variant 4 instance as its callback. The uplist
            // event is reported after the handler call, and only for items with upListOptions.
            case 0:
                IndexingInfo item = (IndexingInfo) obj;
                ((Integer) obj2).intValue();
                WorksAfterSearchFragment.Companion companion = WorksAfterSearchFragment.Companion;
                item.getClass();
                ((WorkActionHandler) worksAfterSearchFragment.workActionHandler.getValue()).onFavoriteClick(item, new WorksListActions(worksAfterSearchFragment, 4));
                if (item.getUpListOptions() != null) {
                    AppMetricaEvent event = new AppMetricaEvent();
                    event.setEvent(AppmetricaEventType.ADD_ITEM_WITH_UPLIST_TO_FAVORITE.eventName);
                    AnalyticsTracker.reportEvent(event);
                }
                return Unit.INSTANCE;
            // Buy click: the uplist event is reported before onBuyClick, which receives variant 2
            // and variant 3 instances as its two callbacks.
            case 1:
                IndexingInfo indexingInfo = (IndexingInfo) obj;
                ((Integer) obj2).intValue();
                WorksAfterSearchFragment.Companion companion2 = WorksAfterSearchFragment.Companion;
                indexingInfo.getClass();
                if (indexingInfo.getUpListOptions() != null) {
                    AppMetricaEvent event2 = new AppMetricaEvent();
                    event2.setEvent(AppmetricaEventType.ADD_ITEM_WITH_UPLIST_TO_SHOPPING_CART.eventName);
                    AnalyticsTracker.reportEvent(event2);
                }
                WorkActionHandler.onBuyClick((WorkActionHandler) worksAfterSearchFragment.workActionHandler.getValue(), indexingInfo, new WorksListActions(worksAfterSearchFragment, 2), new WorksListActions(worksAfterSearchFragment, 3));
                return Unit.INSTANCE;
            // In-cart update: copies the adapter's current items into a new list and finds the
            // first IndexingInfo with the given itemId. It replaces that item with
            // WorkPageUtils.updateInCartState's result for inCart and submits the new list. The
            // new list instance matters, because ListAdapter ignores a submit of the list it
            // already holds. For example, items [header, id 7, id 9] with itemId 9 give position
            // 2; an id not in the list gives -1, and nothing is submitted.
            case 2:
                long itemId = ((Long) obj).longValue();
                Boolean inCart = (Boolean) obj2;
                inCart.getClass();
                WorksAfterSearchFragment.Companion companion3 = WorksAfterSearchFragment.Companion;
                ListAdapter adapter = worksAfterSearchFragment.getAdapter();
                adapter.getClass();
                ArrayList arrayList = new ArrayList();
                arrayList.addAll(adapter.d.f);
                Iterator it = arrayList.iterator();
                int position = 0;
                while (true) {
                    if (!it.hasNext()) {
                        position = -1;
                        break;
                    }
                    Object next = it.next();
                    if ((next instanceof IndexingInfo) && ((IndexingInfo) next).getItemId() == itemId) {
                        break;
                    }
                    position++;
                }
                if (position != -1) {
                    Object current = arrayList.get(position);
                    IndexingInfo currentInfo;
                    if (current instanceof IndexingInfo) {
                        currentInfo = (IndexingInfo) current;
                    } else {
                        currentInfo = null;
                    }
                    if (currentInfo != null) {
                        arrayList.set(position, WorkPageUtils.updateInCartState(WorkPageUtils.INSTANCE, currentInfo, null, inCart, 5));
                    }
                    adapter.submitList(arrayList);
                }
                return Unit.INSTANCE;
            // Added to cart: the preview-to-cart event is always reported. The cart count changes
            // and the toast run only while the fragment is added, so a callback that arrives after
            // removal only reports the event.
            case 3:
                LazyValue cartHandler = worksAfterSearchFragment.paramsHandler;
                EntityNew entity = (EntityNew) obj;
                ResponseType responseType = (ResponseType) obj2;
                WorksAfterSearchFragment.Companion companion4 = WorksAfterSearchFragment.Companion;
                entity.getClass();
                responseType.getClass();
                AppMetricaEvent event3 = new AppMetricaEvent();
                event3.setEvent(AppmetricaEventType.TO_CART_CLICK_FROM_PREVIEW.eventName);
                AnalyticsTracker.reportEvent(event3);
                if (worksAfterSearchFragment.isAdded()) {
                    ((CartHandler) cartHandler.getValue()).incrementCartCount();
                    ((CartHandler) cartHandler.getValue()).updateCartCount(entity, responseType);
                    ToastUtils2.showToast(worksAfterSearchFragment.getMainActivity(), 2131953848);
                }
                return Unit.INSTANCE;
            // Variant 4 and any other value: sets the favorite flag for the item id through the
            // adapter.
            default:
                long favoriteItemId = ((Long) obj).longValue();
                boolean isFavorite = ((Boolean) obj2).booleanValue();
                WorksAfterSearchFragment.Companion companion5 = WorksAfterSearchFragment.Companion;
                worksAfterSearchFragment.getAdapter().updateFavoriteState(favoriteItemId, isFavorite);
                return Unit.INSTANCE;
        }
    }
}
