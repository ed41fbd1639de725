/*
 * Registers coordinator implementations in Koin under their feature-side interfaces, so features
 * depend only on the interface.
 */
package ru.zentevia.core.di.koin.navigation

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.zentevia.core.ciceroneCoordinator.navigationScreens.TestCoordinatorImpl
import ru.zentevia.core.ciceroneCoordinator.profile.SubscriptionsCoordinatorImpl
import ru.zentevia.features.catalogue.logic.TestCoordinator
import ru.zentevia.features.profile.logic.SubscriptionsCoordinator

val coordinators = module {

    // Factory builds a new instance per request, resolving constructor arguments from the
    // container by type.
    factory { TestCoordinatorImpl(get()) } bind TestCoordinator::class

    factory { SubscriptionsCoordinatorImpl(get(), get()) } bind SubscriptionsCoordinator::class

}
