/*
 * Builds an ActionProvider bound to the given router, model and view model.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery

interface SecureDeliveryFragmentActionFactory {
    fun getActionProvider(
        router: SecureDeliveryFragmentContract.Router,
        model: SecureDeliveryFragmentContract.Model,
        viewModel: SecureDeliveryFragmentContract.ViewModel
    ): ActionProvider
}
