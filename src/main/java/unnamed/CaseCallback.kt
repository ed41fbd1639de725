/*
 * Runs one of several callback actions picked by caseIndex, casting the stored target and the
 * incoming argument to the types that case needs. Case 5 fills a review items view with built
 * photo items, case 18 reacts to a service selection result, and case 19 syncs card selection with
 * a tariff id. Every path returns Unit.
 */
package unnamed

import androidx.core.view.descendants
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.presentation.fragment.advertising.list.CampaignListPresenter
import ru.zentevia.presentation.fragment.advertising.selectPacket.SelectServiceFragment
import ru.zentevia.presentation.fragment.moneybox.view.CardEntityView
import ru.zentevia.presentation.fragment.moneybox.view.CardData
import ru.zentevia.presentation.fragment.moneybox.view.CardsCompilationView
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems.AddReviewPurchaseItemsView
import ru.zentevia.presentation.fragment.trades.addreview.viewmodel.AddReviewPurchaseItemsViewModel

/**
 * A target of the wrong type for its caseIndex throws ClassCastException at the cast in invoke.
 */
class CaseCallback(
    val target: Any?,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Cases 0, 1, 7, 8, 9, 11, 12 and 25 moved to CaseCallbackLibInternals.kt (library internals; nothing in the app
        // builds them).
        when (caseIndex) {
            5 -> {
                val addReviewPurchaseItemsViewModel = target as AddReviewPurchaseItemsViewModel
                val onDataLoadedCallback = p1 as List<*>
                val reviewItemsView = addReviewPurchaseItemsViewModel.view
                (reviewItemsView as AddReviewPurchaseItemsView).setProgressVisible(false)
                val list = addReviewPurchaseItemsViewModel.buildItems(onDataLoadedCallback)
                reviewItemsView.setItemPhotos(list)
                return Unit
            }

            18 -> {
                val presenter = target as CampaignListPresenter
                val createResult = p1 as SelectServiceFragment.CreateResult
                // Only a forced close with campaignId 0 navigates back. A forced close with id 5
                // still reloads the campaigns.
                if (!(createResult.forceClosed && createResult.campaignId == 0)) {
                    presenter.loadCampaigns()
                } else {
                    NavigationEvent.navigateBack(presenter.router.fragment)
                }

                return Unit
            }
            19 -> {
                val cardsView = target as CardsCompilationView
                // Each card's data is marked selected exactly when its tariffId equals p1.
                for (card in cardsView.cards as List<CardData>) {
                    card.selected = (p1 == card.tariffId)
                }
                // Card views whose data is null are unchecked whenever p1 is non-null. Matching
                // views are left in their current state rather than checked here.
                val iter = cardsView.recyclerView.descendants.iterator()
                while (iter.hasNext()) {
                    val child = iter.next()
                    if (child is CardEntityView) {
                        if (p1 != child.data?.tariffId) {
                            child.setChecked(false)
                        }
                    }
                }

                return Unit
            }
            else -> return Unit
        }
    }
}
