package ru.zentevia.core.di.navigation

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import ru.zentevia.core.ciceroneCoordinator.common.CommonCoordinatorImpl
import ru.zentevia.core.ciceroneCoordinator.profile.SubscriptionsCoordinatorImpl
import ru.zentevia.features.profile.logic.SubscriptionsCoordinator
import unnamed.CommonCoordinator

val coordinators = module {
  // Builds a new SubscriptionsCoordinatorImpl on every request, resolvable as
  // SubscriptionsCoordinator.
  factoryOf(::SubscriptionsCoordinatorImpl).bind<SubscriptionsCoordinator>()
  factoryOf(::CommonCoordinatorImpl).bind<CommonCoordinator>()
}
