package ru.zentevia.presentation.fragment.bindemail

/**
 * Sealed, so a when over it needs no else branch.
 */
sealed interface NavigationEvent { // Список адресов для навигации

    data object NextPage: NavigationEvent
}
