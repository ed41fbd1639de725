/*
 * Resolves a numeric action id into a runnable secure-delivery action.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery

interface ActionProvider {
    fun findAction(actionId: Int): SecureDeliveryFragmentAction
}
