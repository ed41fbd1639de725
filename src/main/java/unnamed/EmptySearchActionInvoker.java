/*
 * Handles item callbacks from an empty-search view, with kind choosing among add-to-favorite,
 * favorite state change and add-to-cart. Kind 0 sends a pair of add-to-favorite analytics events,
 * invokes the view's retry callback and then forwards the item id and flag to the item action
 * listener. Kind 1 only forwards the change to the listener. Any other kind checks that both
 * arguments are non-null, sends the add-to-cart events and raises the persisted cart counter by
 * one. Every branch returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import ru.zentevia.common.model.defaultEntity.EntityNew;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.presentation.view.emptyView.EmptyView;

import server.ResponseType;

public final class EmptySearchActionInvoker implements Function2 {
    public final int kind;
    public final EmptyView view;

    public EmptySearchActionInvoker(EmptyView emptyView, int i) {
        this.kind = i;
        this.view = emptyView;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Object t;
        boolean isFavorite;
        switch (this.kind) {
            case 0:
                long itemId = ((Long) p0).longValue();
                isFavorite = ((Boolean) p1).booleanValue();
                // Passes two event names, one for the favorite-history block and one for the
                // empty-search-history block.
                this.view.sendAnalytics(AppmetricaEventType.ADD_TO_FAVORITE_FROM_FAVORITE_HISTORY_BLOCK.event, AppmetricaEventType.ADD_TO_FAVORITE_FROM_EMPTY_SEARCH_HISTORY_BLOCK.event);
                this.view.onRetryClick.invoke();
                this.view.itemActionListener.onAddToFavorite(itemId, isFavorite);
                t = Unit.INSTANCE;
                break;
            case 1:
                long changedItemId = ((Long) p0).longValue();
                isFavorite = ((Boolean) p1).booleanValue();
                this.view.itemActionListener.onFavoriteStateChanged(changedItemId, isFavorite);
                t = Unit.INSTANCE;
                break;
            default:
                EntityNew m = (EntityNew)p0;
                ResponseType entityNewViewPayload = (ResponseType)p1;
                // getClass throws NullPointerException on null, so a null entity or payload stops
                // before analytics are sent or the counter changes.
                m.getClass();
                entityNewViewPayload.getClass();
                this.view.sendAnalytics(AppmetricaEventType.ADD_TO_CART_FROM_FAVORITE_HISTORY_BLOCK.event, AppmetricaEventType.ADD_TO_CART_FROM_EMPTY_SEARCH_HISTORY_BLOCK.event);
                // Example: a stored count of 2 becomes 3.
                UserPersisted.setCartCounter(UserPersisted.getCartCounter() + 1);
                t = Unit.INSTANCE;
                break;
        }
        return t;
    }
}
