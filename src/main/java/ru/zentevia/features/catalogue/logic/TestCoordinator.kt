/*
 * Navigation callbacks: open the second screen with a string argument, or go back.
 */
package ru.zentevia.features.catalogue.logic

interface TestCoordinator {
    fun navigateToSecondScreen(stringArg: String)
    fun navigateBack()
}
