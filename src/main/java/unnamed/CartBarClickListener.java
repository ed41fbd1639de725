/*
 * Handles taps on the works screen's cart bar, choosing its action by the integer fixed at
 * construction. Both actions run only while the handler reports cart items. Each stores the
 * current time in milliseconds under cart_bar_click_time in CartBarPersisted's static store, then
 * hides the bar through the fragment's own cart bar handler. Action 0 stops there, while any other
 * value then asks that handler's coordinator to open the first basket step.
 */
package unnamed;

import android.view.View;

import java.util.Date;

import ru.zentevia.core.ciceroneCoordinator.common.CommonCoordinatorImpl;
import ru.zentevia.core.persisted.CartBarPersisted;
import ru.zentevia.persisted.Persisted;
import ru.zentevia.presentation.fragment.works.WorksFragment;
import ru.zentevia.presentation.fragment.works.handler.CartBarHandler;

public final class CartBarClickListener implements View.OnClickListener {
    public final int actionId;
    public final CartBarHandler handler;

    public CartBarClickListener(CartBarHandler cartBarHandler, int i) {
        this.actionId = i;
        this.handler = cartBarHandler;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        CartBarHandler cartBarHandler = this.handler;
        switch (i) {
            case 0:
                if (cartBarHandler.getHasCartItems()) {
                    // The handler's fragment must be the WorksFragment that built it, or the cast
                    // throws.
                    WorksFragment listenerFragment = (WorksFragment) cartBarHandler.fragment;
                    CartBarPersisted.INSTANCE.getClass();
                    long time = new Date().getTime();
                    Persisted persisted = CartBarPersisted.persisted;
                    if (persisted != null) {
                        // If the static store is not yet set, the click time is not saved and the
                        // click goes on.
                        persisted.putLong(time, "cart_bar_click_time");
                    }
                    CartBarHandler cartBarHandler2 = listenerFragment.cartBarHandler;
                    if (cartBarHandler2 != null) {
                        // 8 is View.GONE, so all three parts passed to setVisibilities are hidden.
                        cartBarHandler2.setVisibilities(8, 8, 8);
                        break;
                    }
                }
                break;
            default:
                if (cartBarHandler.getHasCartItems()) {
                                        CartBarPersisted.INSTANCE.getClass();
                    long time2 = new Date().getTime();
                    Persisted persisted2 = CartBarPersisted.persisted;
                    if (persisted2 != null) {
                        persisted2.putLong(time2, "cart_bar_click_time");
                    }
                    // Unlike action 0, this cast comes after the time is saved, so a wrong
                    // fragment type throws only once the timestamp is written.
                    WorksFragment worksFragment = (WorksFragment) cartBarHandler.fragment;
                    CartBarHandler cartBarHandler3 = worksFragment.cartBarHandler;
                    if (cartBarHandler3 != null) {
                        cartBarHandler3.setVisibilities(8, 8, 8);
                    }
                    CartBarHandler cartBarHandler4 = worksFragment.cartBarHandler;
                    if (cartBarHandler4 != null) {
                        ((CommonCoordinatorImpl) cartBarHandler4.getCoordinator().getValue()).showFirstStepBasket();
                    }
                }
                break;
        }
    }
}
