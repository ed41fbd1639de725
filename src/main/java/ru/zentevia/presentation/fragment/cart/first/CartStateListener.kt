/*
 * Forwards cart-state callbacks to the cart fragment: opening the catalog, drawing cart items and
 * the recommendation block through the fragment's UI handler, and reloading the basket.
 */
package ru.zentevia.presentation.fragment.cart.first

import ru.zentevia.core.networking.entities.cart.firststep.EntityCartItem
import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData
import ru.zentevia.presentation.fragment.cart.first.converter.toCartItems
import ru.zentevia.presentation.fragment.cart.first.handler.CartStateHandler
import ru.zentevia.presentation.fragment.cart.first.strategy.calculate.CalculateStrategy

class CartStateListener(
    private val fragment: CartFirstStepFragment
) : CartStateHandler.Listener {

    override fun onStartPurchaseButtonClick() {
        fragment.moveOnCatalogFragment()
    }

    override fun onNeedShowCart(items: List<EntityCartItem>) {
        // Each item goes through analysisMasterWorks before toCartItems converts the list with the
        // fragment's isBlitz flag, so the conversion sees the items after that step.
        items.forEach(CalculateStrategy.Companion::analysisMasterWorks)
        fragment.uiHandler?.updateCartList(
            items.toCartItems(fragment.isBlitz)
        )
    }

    override fun onNeedShowRecommendedWorks(personalRecommendationData: PersonalRecommendationData?) {
        fragment.uiHandler?.initRecommendedBlock(personalRecommendationData)
    }

    override fun updateBasket(viewedWorkPosition: Int) {
        // The refresh runs only while the fragment is attached to an activity and has a work
        // strategy. The focus position below is set in either case.
        fragment.activity?.run {
            fragment.getWorkStrategy?.let {
                it.refresh(
                    fragment,
                    fragment
                )
            }
        }
        fragment.uiHandler?.setViewedBlockFocusPosition(3, viewedWorkPosition)
    }
}
