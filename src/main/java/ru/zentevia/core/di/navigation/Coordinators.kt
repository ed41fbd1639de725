/*
 * Binds each navigation coordinator implementation to the interface that screens request.
 * factoryOf takes the constructor reference, so Koin fills every constructor parameter with get()
 * from the graph. Factory scope gives a new coordinator on each request, so no state is shared
 * between callers. bind makes each definition resolvable by its interface as well as by its
 * implementation class.
 */
package ru.zentevia.core.di.navigation

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import ru.zentevia.core.ciceroneCoordinator.common.CommonCoordinatorImpl
import ru.zentevia.core.ciceroneCoordinator.profile.SubscriptionsCoordinatorImpl
import ru.zentevia.features.profile.logic.SubscriptionsCoordinator
import unnamed.CommonCoordinator
import ru.zentevia.core.ciceroneCoordinator.basket.BasketSecondStepCoordinatorImpl
import ru.zentevia.core.ciceroneCoordinator.basket.FirstStepCoordinatorImpl
import ru.zentevia.core.ciceroneCoordinator.basket.PickUpPointCoordinatorImpl
import ru.zentevia.core.ciceroneCoordinator.basket.PurchasePaymentWebViewCoordinatorImpl
import ru.zentevia.core.ciceroneCoordinator.basket.PurchaseResultCoordinatorImpl
import ru.zentevia.core.ciceroneCoordinator.emailNotification.EmailNotificationCoordinatorImpl
import unnamed.BasketCoordinator
import unnamed.EmailNotificationCoordinator
import unnamed.FirstStepCoordinator
import unnamed.PickUpPointCoordinator
import unnamed.PurchasePaymentWebViewCoordinator
import unnamed.PurchaseResultCoordinator

val coordinators = module {
  factoryOf(::SubscriptionsCoordinatorImpl).bind<SubscriptionsCoordinator>()
  factoryOf(::CommonCoordinatorImpl).bind<CommonCoordinator>()
  // Requests for BasketCoordinator receive the second-step implementation, not a separate basket
  // class.
  factoryOf(::BasketSecondStepCoordinatorImpl).bind<BasketCoordinator>()
  factoryOf(::EmailNotificationCoordinatorImpl).bind<EmailNotificationCoordinator>()
  factoryOf(::FirstStepCoordinatorImpl).bind<FirstStepCoordinator>()
  factoryOf(::PickUpPointCoordinatorImpl).bind<PickUpPointCoordinator>()
  factoryOf(::PurchasePaymentWebViewCoordinatorImpl).bind<PurchasePaymentWebViewCoordinator>()
  factoryOf(::PurchaseResultCoordinatorImpl).bind<PurchaseResultCoordinator>()
}
