/*
 * Runs with named parameters, then calls success or error; both default to no-ops.
 */
package ru.zentevia.fragment.shop.edit.paydelivery

interface PayDeliveryFragmentAction {
    fun perform(params : Map<String, Any?>, success : () -> Unit = {}, error : () -> Unit = {})
}
