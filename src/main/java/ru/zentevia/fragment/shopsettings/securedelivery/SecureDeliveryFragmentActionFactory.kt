/*
 * Builds the ActionProvider for the screen from its router, model and view model.
 */
package ru.zentevia.fragment.shopsettings.securedelivery

interface SecureDeliveryFragmentActionFactory {
    fun getActionProvider(
        router: SecureDeliveryFragmentContract.Router, model: SecureDeliveryFragmentContract.Model,
        viewModel: SecureDeliveryFragmentContract.ViewModel
    ): ActionProvider
}
