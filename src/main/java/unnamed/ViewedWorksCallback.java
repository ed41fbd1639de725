/*
 * Reacts to actions on one work in the viewed-works block, and the variant chooses which action.
 * Variant 0 handles a favourite change: it sends favourite analytics, calls the block's item click
 * with the work and updates the favourite mark in the block's view. Any other variant handles
 * add-to-cart: it sends cart analytics, calls the basket action with the work and raises the
 * stored cart counter by one.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.common.model.defaultEntity.EntityNew;
import ru.zentevia.common.model.itemEntity.EntityWorkInfo;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.presentation.view.viewedWorks.ViewHolderViewedWorksBlock;
import ru.zentevia.presentation.view.viewedWorks.ViewedWorksView;

import server.ResponseType;

public final class ViewedWorksCallback implements BiValueFunction {
    public final int variant;
    public final ViewHolderViewedWorksBlock block;
    public final EntityWorkInfo workInfo;

    public ViewedWorksCallback(ViewHolderViewedWorksBlock viewHolderViewedWorksBlock, EntityWorkInfo entityWorkInfo, int variant) {
        this.variant = variant;
        this.block = viewHolderViewedWorksBlock;
        this.workInfo = entityWorkInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        final EntityWorkInfo entityWorkInfo = this.workInfo;
        final ViewHolderViewedWorksBlock viewHolderViewedWorksBlock = this.block;
        switch (i) {
            case 0:
                // Expects a Long and a Boolean; a null or mistyped argument throws on the cast or
                // the unboxing.
                long longValue = ((Long) obj).longValue();
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                String cartEvent = AppmetricaEventType.ADD_TO_FAVORITE_FROM_CART_HISTORY_BLOCK.value;
                String favoriteEvent = AppmetricaEventType.ADD_TO_FAVORITE_FROM_FAVORITE_HISTORY_BLOCK.value;
                int viewType = ViewHolderViewedWorksBlock.VIEW_TYPE;
                // Analytics go out before the callback runs, so an exception in the callback does
                // not stop them.
                viewHolderViewedWorksBlock.sendAnalytics(cartEvent, favoriteEvent);
                viewHolderViewedWorksBlock.onItemClick.invoke(entityWorkInfo);
                ViewedWorksView viewedWorksView = viewHolderViewedWorksBlock.viewedWorksView;
                // When the view is null, only the analytics and the callback run.
                if (viewedWorksView != null) {
                    viewedWorksView.setFavorite(longValue, booleanValue);
                }
                return Unit.INSTANCE;
            default:
                EntityNew entityNew = (EntityNew) obj;
                ResponseType responseType = (ResponseType) obj2;
                // Both arguments must be non-null, or getClass throws NullPointerException;
                // neither is read again.
                entityNew.getClass();
                responseType.getClass();
                String cartEvent2 = AppmetricaEventType.ADD_TO_CART_FROM_CART_HISTORY_BLOCK.value;
                String favoriteEvent2 = AppmetricaEventType.ADD_TO_CART_FROM_FAVORITE_HISTORY_BLOCK.value;
                int viewType2 = ViewHolderViewedWorksBlock.VIEW_TYPE;
                viewHolderViewedWorksBlock.sendAnalytics(cartEvent2, favoriteEvent2);
                viewHolderViewedWorksBlock.onBasketAction.invoke(entityWorkInfo);
                // Reads then writes the persisted counter, so for example a stored 3 becomes 4.
                UserPersisted.setCartCounter(UserPersisted.getCartCounter() + 1);
                return Unit.INSTANCE;
        }
    }
}
