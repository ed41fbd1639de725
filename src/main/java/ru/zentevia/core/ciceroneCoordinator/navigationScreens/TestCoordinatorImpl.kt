/*
 * Implements TestCoordinator on CustomRouter. Moving forward builds a test screen from the string
 * argument and navigates to it, and going back calls exit on the router.
 */
package ru.zentevia.core.ciceroneCoordinator.navigationScreens

import ru.zentevia.features.catalogue.logic.TestCoordinator
import ru.zentevia.navigation.navigators.router.CustomRouter

class TestCoordinatorImpl(
    private val router: CustomRouter
) : TestCoordinator {
    override fun navigateToSecondScreen(stringArg: String) {
        val testScreen = NavigationScreens.buildTestScreen(stringArg)
        router.navigateTo(testScreen)
    }

    override fun navigateBack() {
        router.exit()
    }
}
