/*
 * A single operation run with named parameters, which reports back through callbacks that do
 * nothing by default.
 */
package ru.zentevia.fragment.shopsettings.securedelivery

interface SecureDeliveryFragmentAction {

    fun perform(params: Map<String, Any?>, success: () -> Unit = {}, error: () -> Unit = {})
}
