/*
 * Runs one of three deal-screen actions, chosen by kind when the object is built, on the argument
 * passed to invoke. Each branch reads what it needs from the fragment passed in. Kind 0 takes one
 * deal and navigates to the purchase result with its payment link. Kind 1 takes a list of deals
 * and starts timers for their unpaid data. Any other kind takes a type string, resets the deals
 * state and reloads the list with that type. Every branch returns Unit.
 */
package unnamed

import android.view.View
import kotlin.Unit
import ru.zentevia.core.networking.entities.deals.DealsModel
import ru.zentevia.core.networking.entities.deals.EntityDeal
import ru.zentevia.features.basket.logic.common.model.PurchaseResultNavigationModel
import ru.zentevia.presentation.fragment.deals.AbstractDealsFragment
import ru.zentevia.presentation.fragment.deals.filter.FilterViewModel
import ru.zentevia.presentation.fragment.deals.list.handler.DealsViewModel
import ru.zentevia.presentation.fragment.trades.purchases.models.UnpaidUIModel
import ru.zentevia.presentation.fragment.trades.purchases.models.UnpaidViewModel

class DealsCallback(
    val fragment: AbstractDealsFragment<*>,
    val kind: Int,
) : ValueFunction {
    public override operator fun invoke(p0: Any?): Any {
        when (this.kind) {
            0 -> {
                // The cast throws ClassCastException if p0 is not an EntityDeal.
                val deal: EntityDeal = p0 as EntityDeal
                val unpaidData: UnpaidUIModel? = deal.unpaidData
                // When the deal has no unpaid data this is null, and navigation still happens with
                // a null link.
                val paymentLink: String? = unpaidData?.paymentLink
                val dealsFragment: AbstractDealsFragment<*> = this.fragment
                val navigator: CommonCoordinator = dealsFragment.dealsService
                val navigationModel: PurchaseResultNavigationModel = PurchaseResultNavigationModel(paymentLink)
                StringAndLayoutUtils.navigateToPurchaseResult(navigator, navigationModel)
                return Unit
            }
            
            1 -> {
                // The element type is not checked by this cast, so a wrong element type fails only
                // inside the loop.
                val deals: List<EntityDeal> = p0 as List<EntityDeal>
                val dealsFragment: AbstractDealsFragment<*> = this.fragment
                val unpaidViewModel: UnpaidViewModel = dealsFragment.unpaidViewModel
                val unpaidModels = ArrayList<UnpaidUIModel>()
                // Deals without unpaid data are skipped, so three deals with one lacking data
                // start two timers. An empty list still calls startTimers, with an empty list.
                for (deal in deals) {
                    val unpaidData: UnpaidUIModel? = deal.unpaidData
                    unpaidData?.let(unpaidModels::add)
                }
                unpaidViewModel.startTimers(unpaidModels as List<UnpaidUIModel>)
                return Unit
            }
            
            else -> {
                val type: String = p0 as String
                val dealsViewModel: DealsViewModel = this.fragment.dealsViewModel
                // The reset runs before the button and the list are touched below.
                dealsViewModel.reset()
                val filterViewModel: FilterViewModel = this.fragment.filterViewModel
                val button: View? = filterViewModel.button
                button?.isEnabled = false
                val dealsModel: DealsModel<*>? = this.fragment.dealsModel
                // A null dealsModel skips only the refresh, after the reset and button change have
                // already happened.
                dealsModel?.refreshListWithType(type)
                return Unit
            }
        }
    }
}
