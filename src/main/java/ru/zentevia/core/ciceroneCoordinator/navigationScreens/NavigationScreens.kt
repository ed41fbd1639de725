package ru.zentevia.core.ciceroneCoordinator.navigationScreens

/**
 * Singleton object that declares no members of its own.
 */
object NavigationScreens
