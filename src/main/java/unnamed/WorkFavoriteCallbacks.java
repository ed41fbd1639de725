/*
 * Handles two two-argument callbacks for the works favorites screen, with variant choosing between
 * them. Variant 0 gets an item id and a basket flag: it updates that item's in-basket mark in the
 * list adapter, and reports an analytics event only when the flag is true. Any other variant gets
 * an entity and a ResponseType after an add to cart. If the fragment is attached, it bumps and
 * refreshes the cart count through the fragment's CartHandler and shows a short toast. Both
 * variants return Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.common.model.defaultEntity.EntityNew;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.utils.cart.CartHandler;
import ru.zentevia.presentation.fragment.favorites.works.WorkFavoriteFragment;
import ru.zentevia.presentation.fragment.favorites.works.adapter.WorkFavoriteAdapter;
import ru.zentevia.presentation.fragment.favorites.works.handler.WorkFavoriteUiHandler;

import server.ResponseType;

public final class WorkFavoriteCallbacks implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final WorkFavoriteFragment fragment;

    public WorkFavoriteCallbacks(WorkFavoriteFragment workFavoriteFragment, int i) {
        this.variant = i;
        this.fragment = workFavoriteFragment;
    }

    @Override // unnamed.BiValueFunction
    public final Object invoke(Object obj, Object obj2) {
        WorkFavoriteAdapter workFavoriteAdapter;
        switch (this.variant) {
            case 0:
                // The Long is unboxed here, and the Boolean below decides which flag
                // updateInBasket receives.
                long longValue = ((Long) obj).longValue();
                if (((Boolean) obj2).booleanValue()) {
                    // Only the add path reports the ADD_ITEM_FROM_FAVORITE_TO_SHOPPING_CART event;
                    // the removal path just updates the adapter.
                    AppMetricaEvent appMetricaEvent = new AppMetricaEvent();
                    appMetricaEvent.setEvent(AppmetricaEventType.ADD_ITEM_FROM_FAVORITE_TO_SHOPPING_CART.getEventName());
                    AppMetricaReporter.reportEvent(appMetricaEvent);
                    WorkFavoriteUiHandler addedUiHandler = this.fragment.uiHandler;
                    // If the UI handler or its adapter is null, the mark is not updated and no
                    // error is raised. The same rule holds for the removal path.
                    if (addedUiHandler != null && (workFavoriteAdapter = addedUiHandler.adapter) != null) {
                        workFavoriteAdapter.updateInBasket(longValue, true);
                    }
                } else {
                    WorkFavoriteUiHandler removedUiHandler = this.fragment.uiHandler;
                    if (removedUiHandler != null && (workFavoriteAdapter = removedUiHandler.adapter) != null) {
                        workFavoriteAdapter.updateInBasket(longValue, false);
                    }
                }
                return Unit.INSTANCE;
            default:
                EntityNew entityNew = (EntityNew) obj;
                ResponseType responseType = (ResponseType) obj2;
                WorkFavoriteFragment.Companion companion = WorkFavoriteFragment.Companion;
                WorkFavoriteFragment workFavoriteFragment = this.fragment;
                // When the fragment is not added, this call changes nothing: there is no count
                // update and no toast.
                if (workFavoriteFragment.isAdded()) {
                    CartHandler cartHandler = workFavoriteFragment.cartHandler;
                    if (cartHandler != null) {
                        // The increment is skipped when cartHandler is null.
                        cartHandler.incrementCartCount();
                    }
                    CartHandler updatingCartHandler = workFavoriteFragment.cartHandler;
                    // updateCartCount needs cartHandler to be set; otherwise the getClass call
                    // throws NullPointerException, after the increment was skipped.
                    updatingCartHandler.getClass();
                    updatingCartHandler.updateCartCount(entityNew, responseType);
                    // The toast is shown on the fragment's current activity, after both cart count
                    // updates.
                    AppUiUtils.showShortToastRes(workFavoriteFragment.getActivity(), R.string.added_to_basket_message);
                }
                return Unit.INSTANCE;
        }
    }
}
