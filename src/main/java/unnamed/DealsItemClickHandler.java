/*
 * Turns an adapter position into the deal at that position and passes it to the deals view model's
 * callbacks. Kind 0 calls onLoadMore with the position and the deal; any other kind calls
 * onItemClick with the deal alone. Both return Unit.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.core.networking.entities.deals.EntityDeal;
import ru.zentevia.presentation.fragment.deals.list.adapter.DealsAdapter;
import ru.zentevia.presentation.fragment.deals.list.handler.DealsViewModelCallbacks;

// Forwards a click on the deal at the given position to the view model's callbacks.
public final class DealsItemClickHandler implements ValueFunction {
    /**
     * 0 for the load-more branch, every other value for item click.
     */
    public final int kind;
    public final DealsAdapter adapter;

    public DealsItemClickHandler(DealsAdapter dealsAdapter, int kind) {
        this.kind = kind;
        this.adapter = dealsAdapter;
    }

    @Override // unnamed.ValueFunction
    public final Object invoke(Object obj) {
        int i = this.kind;
        DealsAdapter dealsAdapter = this.adapter;
        // The argument must be an Integer inside the bounds of the adapter's deals list, or the
        // cast or get throws.
        Integer num = (Integer) obj;
        switch (i) {
            case 0: {
                int intValue = num.intValue();
                DealsCallbacks dealsCallbacks = dealsAdapter.callbacks;
                Object obj2 = dealsAdapter.deals.get(intValue);
                // getClass only forces a null check: a null deal throws NullPointerException
                // before the cast.
                obj2.getClass();
                EntityDeal deal = (EntityDeal) obj2;
                // callbacks must be a DealsViewModelCallbacks, or the cast throws.
                DealsViewModelCallbacks listener = (DealsViewModelCallbacks) dealsCallbacks;
                // A null callbacks object fails here with NullPointerException.
                listener.getClass();
                listener.onLoadMore.invoke(num, deal);
                return Unit.INSTANCE;
            }
            default: {
                int intValue2 = num.intValue();
                DealsCallbacks dealsCallbacks2 = dealsAdapter.callbacks;
                Object obj3 = dealsAdapter.deals.get(intValue2);
                obj3.getClass();
                EntityDeal deal = (EntityDeal) obj3;
                DealsViewModelCallbacks listener = (DealsViewModelCallbacks) dealsCallbacks2;
                listener.getClass();
                listener.onItemClick.invoke(deal);
                return Unit.INSTANCE;
            }
        }
    }
}
