/*
 * At construction this wires the view's five row callbacks to the matching router screens. load
 * then fetches rule states from the model and pushes them to the view. The progress bar is shown
 * before each request, and both outcomes hide it again. Calling load again repeats the request and
 * rebuilds the whole view state.
 */
package ru.zentevia.fragment.shopsettings.shoprules.viewmodel

import ru.zentevia.fragment.shopsettings.shoprules.ShopRulesSettingsContract

class ShopRulesSettingsViewModel(
    private val view: ShopRulesSettingsContract.View,
    private val router: ShopRulesSettingsContract.Router,
    private val model: ShopRulesSettingsContract.Model,
) : ShopRulesSettingsContract.ViewModel {

    /**
     * Listeners are registered only here, so they stay bound to the view passed to the
     * constructor, and the view must be able to take them at that point.
     */
    init {
        view.safeDealSettingsSelected {
            router.openSafeDealSettings()
        }
        view.digitalGoodsSettingsSelected {
            router.openDigitalGoodsSettings()
        }
        view.payPalSettingsSelected {
            router.openPayPalSettings()
        }
        view.paymentByAgreementSettingsSelected {
            router.openPaymentByAgreementSettings()
        }
        view.deliveryByAgreementSettingsSelected {
            router.openDeliveryByAgreementSettings()
        }
    }

    override fun load() {
        // Shown before the model is called so that a callback, even one delivered at once, hides
        // it only after it appeared.
        view.progressBar(isVisible = true)
        // On success the whole State is rebuilt, so items missing from data hide their rows;
        // payPalPayment feeds payPalSettings. An error only hides the progress bar.
        model.getRulesItemStates(
            consume = { data ->
                view.progressBar(isVisible = false)
                view.updateState(
                    ShopRulesSettingsContract.View.State(
                        safeDeal = data.safeDeal,
                        digitalGoods = data.digitalGoods,
                        payPalSettings = data.payPalPayment,
                        paymentByAgreement = data.paymentByAgreement,
                        deliveryByAgreement = data.deliveryByAgreement,
                    )
                )
            },
            error = {
                view.progressBar(isVisible = false)
            },
        )
    }
}
