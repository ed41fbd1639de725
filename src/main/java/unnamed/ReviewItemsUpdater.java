/*
 * Callbacks for the add-review purchase list, chosen by kind, each given an item position as its
 * first argument. Kind 0 stores a rating on the item at that position and then rechecks the whole
 * list to enable or disable the submit button. The other kind checks its text argument and the
 * item at the position but changes nothing. Both read the items from the view's adapter, which
 * must be set.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.List;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.trades.addreview.view.ItemPurchaseCardAdapter;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems.AddReviewPurchaseItemsView;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems.ReviewItems;

public final class ReviewItemsUpdater implements Function2 {
    public final int kind;
    public final AddReviewPurchaseItemsView view;

    public ReviewItemsUpdater(AddReviewPurchaseItemsView addReviewPurchaseItemsView, int i) {
        this.kind = i;
        this.view = addReviewPurchaseItemsView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        List list = null;
        AddReviewPurchaseItemsView addReviewPurchaseItemsView = this.view;
        int position = (Integer) obj;
        switch (i) {
            case 0: {
                int rating = (Integer) obj2;
                ItemPurchaseCardAdapter adapter = addReviewPurchaseItemsView.adapter;
                List items;
                if (adapter != null) {
                    items = adapter.items;
                } else {
                    items = null;
                }
                // getClass throws NullPointerException when the view has no adapter. A position
                // outside the list throws from get.
                items.getClass();
                ((ReviewItems) items.get(position)).rating = rating;
                if (adapter != null) {
                    list = adapter.items;
                }
                list.getClass();
                // The send button is enabled only once every item has a rating
                boolean allRated = true;
                for (ReviewItems reviewItems : (List<ReviewItems>) list) {
                    if (reviewItems.rating == 0) {
                        allRated = false;
                    }
                }
                addReviewPurchaseItemsView.binding.buttonSubmit.setEnabled(allRated);
                return Unit.INSTANCE;
            }
            default: {
                ((String) obj2).getClass();
                ItemPurchaseCardAdapter adapter = addReviewPurchaseItemsView.adapter;
                if (adapter != null) {
                    list = adapter.items;
                }
                list.getClass();
                ((ReviewItems) list.get(position)).getClass();
                return Unit.INSTANCE;
            }
        }
    }
}
