/*
 * Handles purchase list events for PurchasesFragment, with kind choosing the handler. Kind 0 takes
 * one deal, marks the fragment for reload, and navigates to the purchase result screen with the
 * deal's payment link. Any other kind takes the full list of deals and starts timers for those
 * with unpaid data.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import ru.zentevia.core.networking.entities.deals.EntityDeal;
import ru.zentevia.features.basket.logic.common.model.PurchaseResultNavigationModel;
import ru.zentevia.presentation.fragment.trades.purchases.list.PurchasesFragment;
import ru.zentevia.presentation.fragment.trades.purchases.models.UnpaidUIModel;
import ru.zentevia.presentation.fragment.trades.purchases.models.UnpaidViewModel;

public final class PurchasesDealHandler implements ValueFunction {
    public final int kind;
    public final PurchasesFragment fragment;

    public PurchasesDealHandler(PurchasesFragment purchasesFragment, int i) {
        this.kind = i;
        this.fragment = purchasesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                EntityDeal dealEntity = (EntityDeal) obj;
                PurchasesFragment purchasesFragment = this.fragment;
                PurchasesFragment.Companion companion = PurchasesFragment.Companion;
                // The reload flag is set before navigation starts, so it is already true by the
                // time the fragment is left.
                purchasesFragment.needsReload = true;
                CommonCoordinator commonCoordinator = purchasesFragment.injectedService.getValue();
                UnpaidUIModel unpaidData = dealEntity.getUnpaidData();
                // A deal with no unpaid data navigates with a null payment link, and the other
                // four model fields are always null.
                StringAndLayoutUtils.navigateToPurchaseResult(commonCoordinator, new PurchaseResultNavigationModel(unpaidData != null ? unpaidData.paymentLink : null, null, null, null, null));
                return Unit.INSTANCE;
            }
            default: {
                // The incoming object is cast to a list of deals. A null list throws when it is
                // iterated.
                List<? extends EntityDeal> deals = (List) obj;
                PurchasesFragment purchasesFragment2 = this.fragment;
                PurchasesFragment.Companion companion2 = PurchasesFragment.Companion;
                UnpaidViewModel unpaidViewModel = purchasesFragment2.unpaidViewModel.getValue();
                List<? extends EntityDeal> list = deals;
                ArrayList arrayList = new ArrayList();
                Iterator<? extends EntityDeal> it = list.iterator();
                // Only deals with unpaid data are kept, in their original order. For example,
                // three deals where the second has none give two UI models. An empty list or a
                // list with no unpaid data still calls startTimers with an empty list.
                while (it.hasNext()) {
                    UnpaidUIModel unpaidData2 = ((EntityDeal) it.next()).getUnpaidData();
                    if (unpaidData2 != null) {
                        arrayList.add(unpaidData2);
                    }
                }
                unpaidViewModel.startTimers(arrayList);
                return Unit.INSTANCE;
            }
        }
    }
}
