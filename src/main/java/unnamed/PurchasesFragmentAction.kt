/*
 * Bound to a PurchasesFragment. Kind 0 invalidates the activity's options menu, and any other kind
 * disables the filter button and reloads purchases.
 */
package unnamed

import ru.zentevia.presentation.fragment.trades.purchases.list.PurchasesFragment

class PurchasesFragmentAction(
    val fragment: PurchasesFragment,
    val kind: Int
) : () -> Unit {

    override fun invoke() = when (kind) {
        0 -> {
            // update menu
            fragment.mainActivity?.invalidateOptionsMenu()
            Unit
        }
        else -> {
            // With ?. the button and the controller are each skipped without error when null.
            fragment.filterHandler.button?.isEnabled = false
            // load data
            fragment.requestController?.loadPurchases()
            Unit
        }
    }
}
