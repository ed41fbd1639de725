/*
 * Declares the roles for a shop rules settings screen: a View that renders a State and shows
 * progress, a ViewModel with a single load entry, a Model that delivers item states through
 * callbacks, and a Router with one open method per settings screen. The View's selection methods
 * and the Router's open methods cover the same five rule items, one each.
 */
package ru.zentevia.fragment.shopsettings.shoprules

import ru.zentevia.fragment.shopsettings.shoprules.model.ShopRulesItemState
import ru.zentevia.fragment.shopsettings.shoprules.model.ShopRulesItemStatesData

interface ShopRulesSettingsContract {

    interface View {
        fun updateState(state: State)
        /**
         * Each of these selection methods receives the action to run when its item is chosen,
         * rather than returning an event.
         */
        fun safeDealSettingsSelected(action: () -> Unit)
        fun digitalGoodsSettingsSelected(action: () -> Unit)
        fun payPalSettingsSelected(action: () -> Unit)
        fun paymentByAgreementSettingsSelected(action: () -> Unit)
        fun deliveryByAgreementSettingsSelected(action: () -> Unit)
        fun progressBar(isVisible: Boolean)

        /**
         * Holds one nullable state for each of the five items; all default to null, so a State can
         * be built with only some items known.
         */
        data class State(
            var safeDeal: ShopRulesItemState? = null,
            var digitalGoods: ShopRulesItemState? = null,
            var payPalSettings: ShopRulesItemState? = null,
            var paymentByAgreement: ShopRulesItemState? = null,
            var deliveryByAgreement: ShopRulesItemState? = null,
        )
    }

    interface ViewModel {
        fun load()
    }

    interface Model {
        /**
         * Results arrive through callbacks rather than a return value: consume gets the data, and
         * error is called without any details.
         */
        fun getRulesItemStates(
            consume: (ShopRulesItemStatesData) -> Unit,
            error: () -> Unit,
        )
    }

    interface Router {
        fun openSafeDealSettings()
        fun openDigitalGoodsSettings()
        fun openPayPalSettings()
        fun openPaymentByAgreementSettings()
        fun openDeliveryByAgreementSettings()
    }
}
