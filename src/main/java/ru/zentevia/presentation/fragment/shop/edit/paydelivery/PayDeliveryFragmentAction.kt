/*
 * A single action that runs with a parameter map and optional callbacks.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery

interface PayDeliveryFragmentAction {
    fun perform(params: Map<String, Any>, success: () -> Unit = { }, error: () -> Unit = { })
}
