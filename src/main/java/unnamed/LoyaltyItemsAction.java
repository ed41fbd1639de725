/*
 * Handles item events from a loyalty items view by forwarding an IndexingInfo to the view's
 * actionHandler, according to the action code fixed at construction. Code 0 opens the work, code 1
 * reports a favorite click, and any other code reports a buy click. Each code returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.presentation.fragment.brand.adapter.BrandStoryItemsAdapter;
import ru.zentevia.presentation.fragment.brand.view.LoyaltyItemsView;
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler;

public final class LoyaltyItemsAction implements Function3 {
   public final LoyaltyItemsView view;
   public final int action;

   public LoyaltyItemsAction(LoyaltyItemsView view, int action) {
      this.action = action;
      this.view = view;
   }

   @Override
   public final Object invoke(Object adapterObject, Object positionObject, Object infoObject) {
      int action = this.action;
      LoyaltyItemsView view = this.view;
      // These casts run before the switch, so every code throws ClassCastException for a wrong
      // adapter or position type, though a null passes the cast.
      BrandStoryItemsAdapter adapter = (BrandStoryItemsAdapter)adapterObject;
      Integer position = (Integer)positionObject;
      IndexingInfo info;
      int defaultValue;
      switch (action) {
         case 0:
            // Unboxing happens only for code 0, where a null position throws NullPointerException;
            // a position of -1 skips openWork, while 0 or more calls it.
            int index = position;
            info = (IndexingInfo)infoObject;
            defaultValue = LoyaltyItemsView.defaultValue;
            if (index >= 0) {
               WorkActionHandler.openWork(view.actionHandler, info, null, 6);
            }

            return Unit.INSTANCE;
         case 1:
            info = (IndexingInfo)infoObject;
            defaultValue = LoyaltyItemsView.defaultValue;
            view.actionHandler.onFavoriteClick(info, new BrandStoryItemsCallbacks(adapter, 1));
            return Unit.INSTANCE;
         default:
            info = (IndexingInfo)infoObject;
            defaultValue = LoyaltyItemsView.defaultValue;
            // The buy click receives two callbacks: one bound to the adapter with code 0 and one
            // bound to the view with code 1.
            WorkActionHandler.onBuyClick(view.actionHandler, info, new BrandStoryItemsCallbacks(adapter, 0), new LoyaltyItemsCallbacks(view, 1));
            return Unit.INSTANCE;
      }
   }
}
