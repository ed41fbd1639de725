/*
 * Two-argument callbacks for the brand works view, picked by mode, and both return Unit. Mode 0
 * takes an EntityNew and a ResponseType. Only while the view's fragment is added does it increment
 * and update the cart count through the CartHandler, which may be null, and show a short toast.
 * Any other mode takes an adapter and a Long item id and passes the id to the statistic handler's
 * onItemClick.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.fragment.app.Fragment;

import kotlin.Unit;

import ru.zentevia.common.model.defaultEntity.EntityNew;
import ru.zentevia.core.utils.cart.CartHandler;
import ru.zentevia.presentation.fragment.brand.adapter.BrandStoryItemsAdapter;
import ru.zentevia.presentation.fragment.brand.view.WorksItemsView;

import server.ResponseType;

public final class WorksItemsCallback implements Function2 {
    public final int mode;
    public final WorksItemsView worksView;

    public WorksItemsCallback(WorksItemsView worksItemsView, int i) {
        this.mode = i;
        this.worksView = worksItemsView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        WorksItemsView worksItemsView = this.worksView;
        switch (mode) {
            case 0:
                EntityNew entity = (EntityNew) obj;
                ResponseType responseType = (ResponseType) obj2;
                int i = WorksItemsView.$stable;
                CartHandler cartHandler = worksItemsView.cartHandler;
                Fragment fragment = worksItemsView.fragment;
                // requireContext throws when the fragment is not attached, so the cart update and
                // toast are skipped as a whole once the fragment is detached.
                if (fragment.isAdded()) {
                    // cartHandler is checked for null before each call. A null handler skips both
                    // cart calls but still lets the toast show.
                    if (cartHandler != null) {
                        cartHandler.incrementCartCount();
                    }
                    if (cartHandler != null) {
                        cartHandler.updateCartCount(entity, responseType);
                    }
                    AppUiUtils.showShortToastRes(fragment.requireContext(), R.string.cart_toast_get_thing);
                    break;
                }
                break;
            default:
                BrandStoryItemsAdapter adapter = (BrandStoryItemsAdapter) obj;
                // obj2 must be a Long. Unboxing a null would throw NullPointerException before the
                // click is reported.
                long itemId = ((Long) obj2).longValue();
                int i2 = WorksItemsView.$stable;
                worksItemsView.statisticHandler.onItemClick(itemId);
                break;
        }
        return Unit.INSTANCE;
    }
}
