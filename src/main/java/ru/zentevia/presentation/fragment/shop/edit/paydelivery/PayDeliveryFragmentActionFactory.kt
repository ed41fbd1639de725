/*
 * Builds an ActionProvider from a router, model and view model. It may return null when no
 * provider is available.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery

interface PayDeliveryFragmentActionFactory {
    fun getActionProvider(router: PayDeliveryFragmentContract.Router,
                          model: PayDeliveryFragmentContract.Model,
                          viewModel: PayDeliveryFragmentContract.ViewModel
    ): ActionProvider?
}
