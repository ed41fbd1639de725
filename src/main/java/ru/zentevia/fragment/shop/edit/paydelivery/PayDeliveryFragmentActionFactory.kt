/*
 * Builds an ActionProvider from the screen's router, model and view model.
 */
package ru.zentevia.fragment.shop.edit.paydelivery

interface PayDeliveryFragmentActionFactory {
    fun getActionProvider(
            router: PayDeliveryFragmentContract.Router,
            model: PayDeliveryFragmentContract.Model,
            viewModel: PayDeliveryFragmentContract.ViewModel) : ActionProvider
}
