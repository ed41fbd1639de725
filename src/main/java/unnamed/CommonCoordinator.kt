/*
 * Stands in for the CommonCoordinator interface that core/ciceroneCoordinator CommonCoordinatorImpl
 * implements and Koin binds it as (core/di/navigation/Coordinators.kt): the members called through
 * this type (RouteRouter and MoveOnOrderDigitalPageTask, MainActivityLoginCallback); the other
 * callers cast to CommonCoordinatorImpl.
 */
package unnamed

import ru.zentevia.features.basket.logic.common.model.PurchaseResultNavigationModel

interface CommonCoordinator {
    fun showPurchaseResult(model: PurchaseResultNavigationModel, action: ValueFunction)

    fun showFirstStepBasket()
}
