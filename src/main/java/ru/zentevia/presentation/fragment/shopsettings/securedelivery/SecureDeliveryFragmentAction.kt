/*
 * Action run with keyed parameters. The success and error callbacks default to no-ops.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery

interface SecureDeliveryFragmentAction {
    fun perform(params: Map<String, Any>, success: () -> Unit = {}, error: () -> Unit = {})
}
