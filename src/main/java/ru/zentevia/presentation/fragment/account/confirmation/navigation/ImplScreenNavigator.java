/*
 * Declares an empty final class implementing ConfirmationNavigator, adding no members.
 */
package ru.zentevia.presentation.fragment.account.confirmation.navigation;

import unnamed.ConfirmationNavigator;

public final class ImplScreenNavigator implements ConfirmationNavigator {
}
