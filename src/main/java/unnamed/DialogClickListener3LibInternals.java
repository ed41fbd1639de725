// Moved out of DialogClickListener3.java unchanged: case 9 of its switch, that no app file builds (its builder PurchaseClickListener is itself built by nothing); kept out of the build.
// The case bodies below are kept as text, exactly as they stood in DialogClickListener3.
package unnamed;

import ru.zentevia.data.cart.models.PurchaseDealStatus;
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseFragment;

final class DialogClickListener3LibInternals {
}
/*
    // case 9 (decompiled app body whose builder no longer exists: only unnamed/PurchaseClickListener builds kind 9, and nothing builds PurchaseClickListener; the rewritten PurchaseFragment has no companion/acceptPurchase and accepts terms itself)
            case 9:
                PurchaseFragment.Companion companion4 = PurchaseFragment.companion;
                PurchaseDealStatus approve = PurchaseDealStatus.ACTION_TYPE_CHANGES_ACCEPT;
                // Accepts the purchase using the id of ACTION_TYPE_CHANGES_ACCEPT.
                int id1 = approve.getId();
                ((PurchaseFragment) target).acceptPurchase(id1, true);
                return;

*/
