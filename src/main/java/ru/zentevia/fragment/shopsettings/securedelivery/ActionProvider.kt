/*
 * Looks up an action by its integer id, or returns null when none matches.
 */
package ru.zentevia.fragment.shopsettings.securedelivery

interface ActionProvider {

    fun findAction(actionId: Int): SecureDeliveryFragmentAction?

}
