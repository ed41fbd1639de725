/*
 * Callback pair for the loyalty items view. Kind 0 passes a selected item's id from the adapter to
 * the view's itemListener. Any other kind adds an entity with its response type to the cart and
 * confirms with a toast.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import ru.zentevia.common.model.defaultEntity.EntityNew;
import ru.zentevia.core.utils.cart.CartHandler;
import ru.zentevia.presentation.fragment.brand.adapter.BrandStoryItemsAdapter;
import ru.zentevia.presentation.fragment.brand.view.LoyaltyItemsView;

import server.ResponseType;

public final class LoyaltyItemsCallbacks implements Function2 {
    public final int kind;
    public final LoyaltyItemsView view;

    public LoyaltyItemsCallbacks(LoyaltyItemsView loyaltyItemsView, int i) {
        this.kind = i;
        this.view = loyaltyItemsView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                BrandStoryItemsAdapter adapter = (BrandStoryItemsAdapter) obj;
                // Unboxing throws NullPointerException when the id is null; the adapter is only
                // null-checked through getClass.
                long itemId = (Long) obj2;
                int stability = LoyaltyItemsView.stability;
                adapter.getClass();
                this.view.itemListener.onItemSelected(itemId);
                return Unit.INSTANCE;
            }
            default: {
                EntityNew entity = (EntityNew) obj;
                ResponseType type = (ResponseType) obj2;
                int stability = LoyaltyItemsView.stability;
                entity.getClass();
                type.getClass();
                CartHandler cartHandler = this.view.cartHandler;
                Fragment fragment = this.view.fragment;
                // Nothing happens once the fragment is no longer added, which also keeps
                // requireContext from throwing for the toast.
                if (fragment.isAdded()) {
                    if (cartHandler != null) {
                        // reset runs before addToCart; the toast still shows when cartHandler is
                        // null and nothing was added.
                        cartHandler.reset();
                    }
                    if (cartHandler != null) {
                        cartHandler.addToCart(entity, type);
                    }
                    Toasts.show(fragment.requireContext(), 2131953848);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
